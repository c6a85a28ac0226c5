/*
 * Runs one of 29 small actions chosen by an integer kind, each casting the shared target to the
 * type that branch expects. Some branches build and return a value: a SQLiteOpenHelper, an
 * InputMethodManager, a BaseInputConnection, a grouped map, or a Shader or null. Others change
 * fields on the target and return Unit, and kinds 13, 14 and 16 return a Boolean. Branches read
 * target and a few static members and keep no state of their own between calls. A kind paired with
 * a target of the wrong type fails with a ClassCastException at the branch's cast.
 */
package app.ui.internal

import B0.l_2

import D2.d_2
import D2.g_2
import D2.i_2

import E5.n_2

import G5.z_2

import O0.I_2

import U5.s_2

import Y0.P_2

import a1.E_2
import a1.K
import a1.M_2
import a1.b0_2

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Shader
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.T_2
import androidx.lifecycle.c0_2

import b1.g0_2

import c0.G_2

import d0.t_2

import e0.D_2
import e0.q_2

import f0.j0_2

import java.io.File
import java.util.concurrent.CancellationException

import n0.U_2
import n0.Y_2

import p0.B0_2
import p0.N_2
import p0.V_2
import p0.W_2
import p0.f0_2
import p0.l0_2
import p0.r0_2

import p6.y_2

import z0.m_2

// One class for many small lambdas; kind selects which body runs on target.
class DispatchingLambda(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    /**
     * Any kind outside 0 to 28, including a negative one, falls to the else branch and returns
     * target cast to s1.j_2.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val sdkInt = Build.VERSION.SDK_INT
                val openHelper = target as i_2
                val helper: SQLiteOpenHelper
                // The helper gets a path under noBackupFilesDir only on API 23 or later, when X is
                // non-null and Z is true. In every other case X goes in unchanged, and that
                // includes a null X. For example, with SDK 26, X = "db" and Z true, the name
                // passed is File(noBackupFilesDir, "db").absolutePath.
                if (sdkInt >= 23 && openHelper.X != null && openHelper.Z) {
                    val context = openHelper.C
                    val noBackupFilesDir = context.noBackupFilesDir
                    val name = openHelper.X
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    val refHolder = d_2()
                    val callback = openHelper.Y
                    helper = g_2(context, absolutePath, refHolder, callback)
                } else {
                    val context = openHelper.C
                    val refHolder = d_2()
                    val name = openHelper.X
                    val callback = openHelper.Y
                    helper = g_2(context, name, refHolder, callback)
                }
                // Write-ahead logging is set from f0 after either construction path, so both
                // branches get the same setting.
                helper.setWriteAheadLoggingEnabled(openHelper.f0)
                helper
            }
            1 -> target as n_2
            // Runs the nested lambda and casts its result, so the nested kind must produce a c0_2
            // or the cast throws.
            2 -> (target as DispatchingLambda).invoke() as c0_2
            3 -> {
                val owner = target as I_2
                val expected = owner.l0
                val state = owner.i0
                // Bumps c only while it still equals owner.l0, so a second run after the bump does
                // nothing. For example, l0 = 4 and c = 4 sets c to 5; a rerun then finds 5 ≠ 4 and
                // skips.
                if (expected == (m_2.u(state.X, state) as B0_2).c) {
                    state.g((m_2.u(state.X, state) as B0_2).c + 1)
                }
                Unit
            }
            4 -> (target as z_2).Z as y_2
            5 -> (target as T0.e_2).g0()
            6 -> {
                val owner = (target as P_2).a()
                val layoutNode = owner.C
                val current = (layoutNode.n() as r0.a_2).C.Y
                // When m0 differs from the value read through the layout node, every entry in e0
                // gets d = true. The node is also passed to E_2.O(layoutNode, false, 7) unless its
                // v0.d is already set. m0 is not updated here, so each call repeats this work
                // until one side changes elsewhere.
                if (owner.m0 != current) {
                    val iterator = owner.e0.entries.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next().value as Y0.m_2).d = true
                    }
                    if (!layoutNode.v0.d) {
                        E_2.O(layoutNode, false, 7)
                    }
                }
                Unit
            }
            7 -> {
                val invalidator = target as Z0.d_2
                invalidator.f = false
                // Both passes hand this set to Z0.d_2.b, and it is iterated only after both lists
                // are done. Because it is a HashSet, a node gathered in both passes still gets i0
                // once.
                val set = HashSet<a1.c_2>()
                val layoutNodes = invalidator.d
                val layoutNodeCount = layoutNodes.Y
                val layoutNodeStates = invalidator.e
                // d and e are walked in step by index, with entry i of d paired with entry i of e.
                // The count comes from d alone, so e must hold at least that many entries.
                if (layoutNodeCount > 0) {
                    val content = layoutNodes.C
                    var index = 0
                    do {
                        val layoutNode = content[index] as E_2
                        val state = layoutNodeStates.C[index] as Z0.g_2
                        val head = layoutNode.u0.f0 as l_2
                        // Heads whose m0 is false are skipped, and j is still called on both lists
                        // afterwards.
                        if (head.m0) {
                            Z0.d_2.b(head, state, set)
                        }
                    } while (++index < layoutNodeCount)
                }
                layoutNodes.j()
                layoutNodeStates.j()
                val nodes = invalidator.b
                val nodeCount = nodes.Y
                val nodeStates = invalidator.c
                if (nodeCount > 0) {
                    val content = nodes.C
                    var index = 0
                    do {
                        val node: l_2 = content[index] as a1.c_2
                        val state = nodeStates.C[index] as Z0.g_2
                        if (node.m0) {
                            Z0.d_2.b(node, state, set)
                        }
                    } while (++index < nodeCount)
                }
                nodes.j()
                nodeStates.j()
                // HashSet iteration order is unspecified, so i0 calls on different nodes happen in
                // no fixed order.
                for (node in set) {
                    node.i0()
                }
                Unit
            }
            8 -> {
                val delegate = (target as E_2).v0
                // r is always flagged. s is optional, and when it is null only r gets marked.
                delegate.r.t0 = true
                val lookahead = delegate.s
                if (lookahead != null) {
                    lookahead.r0 = true
                }
                Unit
            }
            9 -> {
                val measurePass = target as K
                val delegate = measurePass.C0
                // k is zeroed before any child is touched.
                delegate.k = 0
                val resetChildren = delegate.a.t()
                val resetCount = resetChildren.Y
                if (resetCount > 0) {
                    val content = resetChildren.C
                    var index = 0
                    do {
                        val child = (content[index] as E_2).v0.r
                        // Each child's h0 moves into g0 and h0 resets to Int.MAX_VALUE. A k0 of 2
                        // becomes 3, and any other k0 stays as it is. For example, h0 = 3 leaves
                        // g0 = 3 and h0 = MAX.
                        child.g0 = child.h0
                        child.h0 = Int.MAX_VALUE
                        child.q0 = false
                        if (child.k0 == 2) {
                            child.k0 = 3
                        }
                    } while (++index < resetCount)
                }
                val layoutDelegate = measurePass.C0
                val lineChildren = layoutDelegate.a.t()
                val lineCount = lineChildren.Y
                // r0.d is cleared on every child before W().c() runs, and it is copied into e only
                // afterwards. So e ends up with the d value as it stands after c().
                if (lineCount > 0) {
                    val content = lineChildren.C
                    var index = 0
                    do {
                        (content[index] as E_2).v0.r.r0.d = false
                    } while (++index < lineCount)
                }
                measurePass.f().W().c()
                val layoutNode = layoutDelegate.a
                val orderChildren = layoutNode.t()
                val orderCount = orderChildren.Y
                if (orderCount > 0) {
                    val content = orderChildren.C
                    var index = 0
                    do {
                        val child = content[index] as E_2
                        // A child whose saved g0 no longer equals r() makes the parent run G() and
                        // w(), once per mismatching child. If r() is also Int.MAX_VALUE, the child
                        // gets P(). For example, g0 = 3 and r() = MAX triggers all three calls.
                        if (child.v0.r.g0 != child.r()) {
                            layoutNode.G()
                            layoutNode.w()
                            if (child.r() == Int.MAX_VALUE) {
                                child.v0.r.P()
                            }
                        }
                    } while (++index < orderCount)
                }
                val copyChildren = layoutNode.t()
                val copyCount = copyChildren.Y
                if (copyCount > 0) {
                    val content = copyChildren.C
                    var index = 0
                    do {
                        val alignmentLines = (content[index] as E_2).v0.r.r0
                        alignmentLines.e = alignmentLines.d
                    } while (++index < copyCount)
                }
                Unit
            }
            10 -> {
                val delegate = target as M_2
                delegate.a().b(delegate.t)
                Unit
            }
            11 -> {
                // i on the target runs with E0 before o0 is recomputed from j0, l0, n0 and m0 of
                // that same object.
                val scope = b0_2.E0
                (target as f6.c_2).i(scope)
                scope.o0 = scope.j0.h(scope.l0, scope.n0, scope.m0)
                Unit
            }
            12 -> T_2.h(target as c0_2)
            13 -> {
                (target as q_2).t0.a()
                true
            }
            14 -> {
                // Checks this node, then its children, for the first node of kind 0x400.
                val self: l_2 = target as D_2
                // The search first follows the chain that starts at self.C. Once that chain runs
                // out and node is null, it moves on to the subtree under root.
                var node: l_2? = self.C
                var stack: r0.d_2? = null
                while (true) {
                    // direction is read again on each pass and is passed with the constant 7 into
                    // every G0.c_2.i call below.
                    val direction = G0.h.f0
                    val current = node
                    if (current == null) {
                        val root = self.C
                        // An unattached root throws before any child is examined.
                        if (!root.m0) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // The search list starts with room for 16 entries. It is seeded through
                        // a1.f_2.b when root has no f0_3, and with that f0_3 node otherwise. The
                        // loop reads entry Y - 1 while o() holds.
                        val branches = r0.d_2(arrayOfNulls<l_2>(16))
                        val child = root.f0_3
                        if (child == null) {
                            a1.f_2.b(branches, root)
                        } else {
                            branches.d(child)
                        }
                        while (branches.o()) {
                            val top = branches.q(branches.Y - 1) as l_2
                            // An entry whose Z lacks bit 0x400 is not scanned itself. It goes back
                            // to a1.f_2.b with the list. Z is tested on the entry, while Y is
                            // tested on each sibling along f0_3.
                            if ((top.Z and 0x400) == 0) {
                                a1.f_2.b(branches, top)
                                continue
                            }
                            var candidate: l_2? = top
                            while (candidate != null) {
                                // The first sibling with bit 0x400 in Y is resolved, and then the
                                // scan breaks. Later siblings in that chain are never visited.
                                if ((candidate.Y and 0x400) != 0) {
                                    var nested: r0.d_2? = null
                                    while (candidate != null) {
                                        if (candidate is G0.q_2) {
                                            if (candidate.g0().a) {
                                                // When g0().a is true, B's result decides and null
                                                // maps to false. Otherwise i(candidate, 7,
                                                // direction) gives the answer.
                                                val handled = G0.c_2.B(candidate) ?: return false
                                                return handled
                                            }
                                            return G0.c_2.i(candidate, 7, direction)
                                        }
                                        if ((candidate.Y and 0x400) != 0 && candidate is a1.m_2) {
                                            var delegate: l_2? = candidate.o0
                                            // One matching delegate replaces candidate and
                                            // resolution restarts on it. Take delegates A (match),
                                            // B (no), C (match): candidate becomes A, then C
                                            // causes A and C to be pushed onto nested, candidate
                                            // becomes null, and the next one comes from
                                            // a1.f_2.e(nested).
                                            var matches = 0
                                            while (delegate != null) {
                                                if ((delegate.Y and 0x400) != 0) {
                                                    if (++matches == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (nested == null) {
                                                            nested = r0.d_2(arrayOfNulls<l_2>(16))
                                                        }
                                                        if (candidate != null) {
                                                            nested.d(candidate)
                                                            candidate = null
                                                        }
                                                        nested.d(delegate)
                                                    }
                                                }
                                                delegate = delegate.f0_3
                                            }
                                            if (matches == 1) {
                                                continue
                                            }
                                        }
                                        candidate = a1.f_2.e(nested)
                                    }
                                    break
                                }
                                candidate = candidate.f0_3
                            }
                        }
                        // Running out of entries with no hit returns false.
                        return false
                    }
                    if (current !is G0.q_2) {
                        if ((current.Y and 0x400) != 0 && current is a1.m_2) {
                            var delegate: l_2? = current.o0
                            // Follows the same delegate rule as the subtree search, with stack in
                            // place of nested.
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.Y and 0x400) != 0) {
                                    if (++matches == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = r0.d_2(arrayOfNulls<l_2>(16))
                                        }
                                        if (node != null) {
                                            stack.d(node)
                                            node = null
                                        }
                                        stack.d(delegate)
                                    }
                                }
                                delegate = delegate.f0_3
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        node = a1.f_2.e(stack)
                        continue
                    }
                    // A G0.q_2 found on the first chain is decided the same way: i with 7 and
                    // direction when g0().a is false, otherwise B, with null treated as false.
                    if (!current.g0().a) {
                        return G0.c_2.i(current, 7, direction)
                    }
                    val handled = G0.c_2.B(current) ?: return false
                    return handled
                }
            }
            15 -> {
                val local = g0_2.f
                val node = target as j0_2
                // Reads the value stored under key g0_2.f for this node and casts it to t1.b_2.
                // The new t_2 holder then replaces whatever A0.X held before.
                val density = a1.f_2.h(node, local) as t1.b_2
                val callback = G_2(density)
                val holder = t_2(0, callback)
                node.A0.X = holder
                Unit
            }
            16 -> {
                val node = target as l0.g_2
                // y0 is cleared before n, m and l run on the node, and the branch returns true.
                node.y0 = null
                a1.f_2.n(node)
                a1.f_2.m(node)
                a1.f_2.l(node)
                true
            }
            17 -> {
                val flow = (target as m2.e_2).l
                // Sends Unit through o on the target's l.
                flow.o(Unit)
                Unit
            }
            18 -> U_2.a(target as U_2).o(n0.T_2.b)
            19 -> {
                val entry = target as Y_2
                // Nothing happens unless a is set. Even then, p(scope, null) runs only when both c
                // and its b are non-null.
                if (entry.a != null) {
                    s_2.Z(entry.b, n0.i_2(1, 6))
                    val scope = entry.c
                    if (scope != null) {
                        val composition = scope.b
                        if (composition != null) {
                            composition.p(scope, null)
                        }
                    }
                }
                Unit
            }
            20 -> {
                // The literal matches Context.INPUT_METHOD_SERVICE. The cast throws if
                // getSystemService returns null.
                val systemService = ((target as q4.h).X as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            21 -> {
                val view = (target as m2.m_2).X as View
                // fullEditor is false, so the connection does not act as a full editor over the
                // view.
                BaseInputConnection(view, false)
            }
            22 -> {
                val owner = target as o0.a_2
                // Flips the Boolean held in j0. A value that is not a Boolean makes the cast
                // throw.
                val toggled = !(owner.j0.value as Boolean)
                owner.j0.value = toggled
                Unit
            }
            23 -> {
                a1.f_2.l(target as o0.b_2)
                Unit
            }
            24 -> (target as W_2).value as o0.h
            25 -> {
                val pending = target as f0_2
                val size = pending.a.size
                // The map is sized for one slot per key info, which covers the case where every
                // key is distinct.
                val map = a0.z_2(size)
                val keyInfos = pending.a
                val count = keyInfos.size
                for (index in 0 until count) {
                    val keyInfo = keyInfos[index] as N_2
                    var value: Any = keyInfo
                    val objectKey = keyInfo.b
                    val keyValue = keyInfo.a
                    // The key is a alone when b is null, and otherwise a p0.M_2 pairing a with b.
                    val key: Any = if (objectKey != null) {
                        p0.M_2(keyValue, keyInfo.b)
                    } else {
                        keyValue
                    }
                    val slot = map.d(key)
                    // d returns a negative slot on a miss, and its bitwise complement is where the
                    // key goes. For example, a slot of -3 inserts at index 2.
                    val absent = slot < 0
                    val existing: Any? = if (absent) {
                        null
                    } else {
                        map.c[slot]
                    }
                    // The first hit stores the N_2 itself. A second one replaces the stored value
                    // with U5.n_2.S(existing, value), and a stored MutableList gets later entries
                    // appended.
                    if (existing != null) {
                        if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val list = existing as MutableList<Any?>
                            list.add(value)
                            value = list
                        } else {
                            value = U5.n_2.S(existing, value)
                        }
                    }
                    if (absent) {
                        val insertAt = slot.inv()
                        map.b[insertAt] = key
                        map.c[insertAt] = value
                    } else {
                        map.c[slot] = value
                    }
                }
                V_2(map)
            }
            26 -> {
                val recomposer = target as r0_2
                // The awaiter is taken under the lock on b. If r is at or below ShuttingDown, the
                // branch throws a CancellationException whose cause is d.
                val continuation = synchronized(recomposer.b) {
                    val awaiter = recomposer.x()
                    if ((recomposer.r.value as l0_2) <= l0_2.ShuttingDown) {
                        val cause = recomposer.d
                        val error: Throwable = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        error.initCause(cause)
                        throw error
                    }
                    awaiter
                }
                // A null awaiter means there is nothing to resume. Otherwise it is resumed with
                // Unit after the lock is released.
                if (continuation != null) {
                    (continuation as p6.l_2).g(Unit)
                }
                Unit
            }
            27 -> {
                val source = target as q3.a_2
                I2.c_2(2, source)
            }
            28 -> {
                var shader: Shader? = null
                val span = target as r1.b_2
                // Returns null when c's packed value equals that fixed constant or when H0.f_2.e
                // accepts it. Otherwise a.A builds the shader from the size.
                if ((span.c.value as H0.f_2).a != 9205357640488583168L) {
                    val sizeState = span.c
                    if (!H0.f_2.e((sizeState.value as H0.f_2).a)) {
                        val size = (sizeState.value as H0.f_2).a
                        shader = span.a.A(size)
                    }
                }
                shader
            }
            else -> target as s1.j_2
        }
    }
}
