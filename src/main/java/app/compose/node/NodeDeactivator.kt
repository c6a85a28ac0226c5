/*
 * Supplies a node behavior whose lifecycle dispatch takes the holder's tertiary value as a
 * ComposeNodeLifecycleCallback and calls its a(); DEFAULT is one shared instance built with 0, 0,
 * 3.
 */
package app.compose.node

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import app.appbar.behavior.BehaviorHost
import app.node.info.NodeInfo
import app.shared.MultiHolder
import p0.z0_2

class NodeDeactivator(change: Int, deactivate: Int, activate: Int) :
    AbstractNodeBehavior(change, deactivate, activate) {
    /**
     * The cast throws ClassCastException when the tertiary value has any other type.
     */
    override fun dispatchLifecycle(
        host: BehaviorHost,
        holder: MultiHolder,
        slots: z0_2,
        info: NodeInfo,
    ) {
        (holder.getTertiary() as ComposeNodeLifecycleCallback).a()
    }

    companion object {
        @JvmField
        val DEFAULT = NodeDeactivator(0, 0, 3)
    }
}
