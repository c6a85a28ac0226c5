/*
 * Builds a Handler on the main looper whose messages are asynchronous where the platform allows
 * it, and keeps one wrapped instance in the companion. From API 28 it calls Handler.createAsync
 * reflectively. Below that it tries the hidden (Looper, Callback, boolean) constructor, and it
 * falls back to a plain Handler when that constructor is missing.
 */
package app.main.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

abstract class MainHandlerProvider {

    companion object {

        @JvmField
        val DEFAULT_FLAGS = 0

        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * Any exception while building the handler leaves mainHandler null instead of failing the
         * companion's initialization.
         */
        private val mainHandler: MainHandlerWrapper? = runCatching {
            MainHandlerWrapper(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()

        @JvmStatic
        fun createMainHandler(mainLooper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // the async factory is looked up reflectively
                val createAsync = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java,
                ).invoke(null, mainLooper)
                return createAsync as Handler
            }
            val constructor: Constructor<Handler>
            try {
                constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java,
                )
            } catch (ignored: NoSuchMethodException) {
                // No hidden async constructor: fall back to a plain Handler.
                return Handler(mainLooper)
            }
            // Passing true sets the async flag, and the null argument means no callback.
            return constructor.newInstance(mainLooper, null, true)
        }
    }
}
