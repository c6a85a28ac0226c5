package app.dispatch

import A.g_2

import D.h0_2

import K5.r_2

import U.q_2

import Z5.i_2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.graphics.PointF
import android.os.Parcel
import android.util.Size
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.camera.core.ImageProcessingUtil

import b2.j_2

import com.google.android.gms.internal.ads.I5_2
import com.landanor.velberel.camera.CaptureColorActivity

import d0.p_2
import d0.y_2

import f0.r0_2

import g4.h

import h4.m_2

import j.H_2
import j.z_2

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min

import o.D_2
import o.l_2
import o.w_2

import p.k
import p.n_2

import s6.P_2
import s6.f_2

import t4.I_2
import t4.J_2
import t4.u_2
import t4.v_2

import t6.s_2

/**
 * The meaning of target depends on kind, and each method casts it to the type its kind expects, so
 * a wrong kind fails with ClassCastException.
 */
class TaggedDelegate(@JvmField val kind: Int, @JvmField var target: Any?) : j_2, p_2, w_2, o.j_2, h, s6.e_2, n_2, Q5.p_2, Q5.w_2, J_2, I_2, w3.b_2 {

    /**
     * Only kind 24 gets a fresh map, which add, remove and removeScope need; other kinds get the
     * byte array.
     */
    constructor(kind: Int): this(kind, when (kind) {
        24 -> a0.z_2<Any, Any>()
        else -> "\"[OBJECT]\"".toByteArray(Charsets.UTF_8)
    })

    constructor(name: String): this(3, com.bugsnag.android.r_2(name))
    constructor(owner: com.google.android.gms.internal.ads.v_2, factory: f6.a_2<*>): this(14, m2.P_2(m2.r0_2(factory, null), owner).e)
    constructor(context: Context): this(2, context.applicationContext)
    constructor(block: f6.e_2): this(25, block as i_2)
    constructor(value: Float): this(5, y_2(value, 0.01f))
    /**
     * The flag is ignored and target starts as null.
     */
    constructor(kind: Int, flag: Boolean): this(kind, null)

    override fun a_4(): Any = when(kind) {
        26 -> t4.c_2((target as t4.b_2).X as t4.b_2)
        else -> {
            val provider = u_2.b
            v_2.c(provider)
            t4.j_2(target as TaggedDelegate, provider)
        }
    }

    override fun b(callback: y6.b_2) {
        val threadFactory = b2.a_2("EmojiCompatInitializer")
        // There are no core threads and idle threads may time out, so the single worker ends after
        // 15 idle seconds.
        val executor = ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory).also { it.allowCoreThreadTimeOut(true) }

        executor.execute(g_2(this, callback, executor, 8))
    }

    override fun accept(client: Any?, completion: Any?) {
        val apiClient: h4.e_2 = client as j4.d_2
        val taskSource = completion as z4.e_2
        val service: I5_2 = apiClient.t() as j4.a_2
        val parcel = Parcel.obtain()

        parcel.writeInterfaceToken(service.Y)
        // A 0 marks a null parcelable; a 1 marks that the parcelable's own fields follow.
        val parcelable = target as m_2?
        if (parcelable == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcelable.writeToParcel(parcel, 0)
        }
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not
            // wait.
            service.X.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even when transact throws.
            parcel.recycle()
        }
        // The task completes with null once the one-way call is sent.
        taskSource.a.f(null)
    }

    override suspend fun d(collector: f_2) {
        when(kind) {
            13 -> (target as P_2).d(m2.l_2(collector, 0))
            else -> {
                val safeCollector = s_2(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (target as suspend (s_2) -> Unit).invoke(safeCollector)
                } finally {
                    // Runs even if the block throws or is cancelled.
                    safeCollector.n()
                }
            }
        }
    }

    override fun get(): Any {
        val context = (target as t0.e_2).C as Context
        return v3.d_2(
            context,
            X4.e_2(),
            e4.j_2(3))
    }

    override fun get(index: Int): d0.x_2 = target as y_2

    override fun c(menu: l_2, allMenusAreClosing: Boolean) {
        when(kind) {
            10 -> (target as z_2).q(menu)
            else -> {
                if (menu is D_2) menu.z.k().c(false)
                (target as k).apply {
                    e0?.c(menu, allMenusAreClosing)
                }
            }
        }
    }

    override fun f0(menu: l_2) {
        (target as H_2).let {
            val callback = it.f

            // 108 is the support action bar panel feature id
            if (it.e.a.p()) callback.onPanelClosed(108, menu)
            else if (callback.onPreparePanel(0, null, menu)) callback.onMenuOpened(108, menu)
        }
    }

    override fun N(menu: l_2, item: MenuItem): Boolean = false

    override fun h(subMenu: l_2): Boolean {
        when(kind) {
            10 -> {
                (target as z_2).l0.callback?.onMenuOpened(108, subMenu)
                return true
            }
            else -> {
                val presenter = target as k
                if (subMenu === presenter.Y) return false
                presenter.y0 = (subMenu as D_2).A.a
                return (presenter.e0?.h(subMenu) ?: false)
            }
        }
    }

    override fun g(view: View) {
        when(kind) {
            21 -> {
                val viewModel = target as r_2
                // Text that does not parse or is below 5 is ignored; the height falls back to 10
                // when no size is set.
                val width = (view as EditText).text.toString().toIntOrNull()?.takeIf { it >= 5 }
                if (width != null) {
                    val canvasSize = viewModel.h
                    canvasSize.k(Size(width, (canvasSize.d() as Size?)?.height ?: 10))
                    viewModel.h()
                }
            }
            else -> {
                val viewModel = target as r5.u_2
                val maxWidth = viewModel.j.width()
                // Text that does not parse or is wider than maxWidth posts null rather than being
                // skipped.
                val value = (view as? TextView)?.text?.toString()?.toIntOrNull()?.takeIf { it <= maxWidth }
                viewModel.d.k(value)
            }
        }
    }

    fun logInvalidConfig(key: String) {
        (target as com.bugsnag.android.r_2).r.b("Invalid null value supplied to config.$key, ignoring")
    }

    fun onProductDetailsResponse(result: e3.e_2, products: List<*>) {
        val continuation = target as X5.j_2
        // A result code of 0 is treated as success; any other code resumes with a failure built
        // from result.b.
        if (result.a == 0) {
            continuation.g(products)
            return
        }
        continuation.g(a.a_2.k(D.l_2(result.b)))
    }

    @Suppress("UNCHECKED_CAST")
    fun add(key: Any, scope: Any) {
        val map = target as a0.z_2<Any, Any>
        val index = map.d(key)
        val absent = index < 0
        val existing = if (absent) null else map.c[index]
        var value: Any = scope
        if (existing != null) {
            if (existing is a0.D_2<*>) {
                (existing as a0.D_2<Any>).a(scope)
                value = existing
            } else if (existing !== scope) {
                val set = a0.D_2<Any>()
                set.a(existing)
                set.a(scope)
                value = set
            } else {
                // Adding the same instance again leaves the single value unchanged.
                value = existing
            }
        }
        if (absent) {
            // A negative index encodes the free slot to insert into
            val insertIndex = index.inv()
            // For example, an index of -4 inverts to slot 3.
            map.b[insertIndex] = key
            map.c[insertIndex] = value
            return
        }
        map.c[index] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun remove(key: Any, scope: Any): Boolean {
        val map = target as a0.z_2<Any, Any>
        val existing = map.e(key) ?: return false
        if (existing is a0.D_2<*>) {
            val set = existing as a0.D_2<Any>
            val removed = set.j(scope)
            // The key is dropped once its set empties, so the map never holds empty sets.
            if (removed && set.g()) {
                map.g(key)
            }
            return removed
        }
        // Single values match here by equality, while removeScope matches them by identity.
        if (existing == scope) {
            map.g(key)
            return true
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    fun removeScope(scope: Any) {
        val map = target as a0.z_2<Any, Any>
        val metadata = map.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // Skip groups whose control bytes are all empty or deleted
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Every group before lastIndex scans 8 slots; the group at lastIndex scans 7.
                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                    for (slot in 0 until count) {
                        // A clear high bit in the low control byte marks a full slot.
                        if ((slots and 0xffL) < 128L) {
                            // Eight slots per group, so group 2, slot 5 is index 21.
                            val index = (group shl 3) + slot
                            val value = map.c[index]
                            val empty = if (value is a0.D_2<*>) {
                                val set = value as a0.D_2<Any>
                                set.j(scope)
                                set.g()
                            } else {
                                value === scope
                            }
                            if (empty) {
                                map.h(index)
                            }
                        }
                        // Moves the next slot's control byte into the low byte.
                        slots = slots shr 8
                    }
                    // A short group can only be the last one, so the scan ends here.
                    if (count != 8) {
                        return
                    }
                }
                if (group == lastIndex) {
                    return
                }
                group++
            }
        }
    }

    fun publishAverageColor(image: h0_2) {
        val bitmap: Bitmap?
        when (image.x()) {
            PixelFormat.RGBA_8888 -> {
                bitmap = Bitmap.createBitmap(image.getWidth(), image.b(), Bitmap.Config.ARGB_8888)
                image.d()[0].k0().rewind()
                ImageProcessingUtil.d(bitmap, image.d()[0].k0(), image.d()[0].m0())
            }

            // 4101 is ImageFormat.JPEG_R
            ImageFormat.JPEG, 4101 -> {
                val format = image.x()
                if (format != ImageFormat.JPEG && format != 4101) {
                    throw IllegalArgumentException("Incorrect image format of the input image proxy: " + image.x())
                }
                val buffer = image.d()[0].k0()
                val data = ByteArray(buffer.capacity())
                buffer.rewind()
                buffer[data]
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, null)
                bitmap ?:
                throw UnsupportedOperationException("Decode jpeg byte array failed")
            }

            ImageFormat.YUV_420_888 -> {
                bitmap = ImageProcessingUtil.b(image)
            }

            else -> throw IllegalArgumentException(
                "Incorrect image format of the input image proxy: " + image.x() + ", only ImageFormat.YUV_420_888 and PixelFormat.RGBA_8888 are supported"
            )
        }
        // Without a usable bitmap, nothing is published.
        if (bitmap == null || bitmap.isRecycled) return
        val rotationDegrees = image.e0.c()
        val activity = target as CaptureColorActivity
        // The touch point is in 0..1 coordinates and is rotated into the bitmap's frame; at 90
        // degrees, (0.2, 0.3) becomes (0.3, 0.8).
        val lastTouchPoint = activity.lastTouchPoint.let {
            if (it == null) null
            else when (rotationDegrees) {
                90 -> PointF(it.y, 1f - it.x)
                180 -> PointF(1f - it.x, 1f - it.y)
                270 -> PointF(1f - it.y, it.x)
                else -> it
            }
        }

        val averageR = g6.s_2()
        val averageG = g6.s_2()
        val averageB = g6.s_2()
        var count = 0
        if(lastTouchPoint == null) {
            // Default to sampling across the whole image
            for (x in 0 until bitmap.width step 20) {
                for (y in 0 until bitmap.height step 20) {
                    bitmap.getPixel(x, y).also {
                        averageR.C += Color.red(it)
                        averageG.C += Color.green(it)
                        averageB.C += Color.blue(it)
                    }
                    count++
                }
            }
        } else {
            val centerX = (lastTouchPoint.x * bitmap.width)
            val centerY = (lastTouchPoint.y * bitmap.height)
            // Radii come from the display orientation, so at 90 and 270 degrees the bitmap's width
            // and height swap roles; a width of 640 gives a radius of 32.
            val radiusX = when (rotationDegrees) {
                90, 270 -> bitmap.height
                else -> bitmap.width
            } / 20
            val radiusY = when (rotationDegrees) {
                90, 270 -> bitmap.width
                else -> bitmap.height
            } / 20
            // The box is clipped to the bitmap, so a touch near an edge samples fewer pixels.
            for (x in max((centerX - radiusX).toInt(), 0) until min((centerX + radiusX).toInt(), bitmap.width)) {
                for (y in max((centerY - radiusY).toInt(), 0) until min((centerY + radiusY).toInt(), bitmap.height)) {
                    bitmap.getPixel(x, y).also {
                        averageR.C += Color.red(it)
                        averageG.C += Color.green(it)
                        averageB.C += Color.blue(it)
                    }
                    count++
                }
            }
        }
        averageR.C /= count
        averageG.C /= count
        averageB.C /= count
        activity.runOnUiThread(q_2(activity, averageR, averageG, averageB, 1))
    }

    suspend fun awaitDuration(consumed: Long, available: Long): t1.n_2 {
        val result = (target as r0_2).b(available)
        return t1.n_2(t1.n_2.d(available, (result as t1.n_2).a))
    }

}
