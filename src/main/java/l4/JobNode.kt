/*
 * A job list node that always reports itself active and has no list of its own; disposing it
 * removes it from its attached job.
 */
package l4

import p4.LockFreeLinkedListNode

internal abstract class JobNode : LockFreeLinkedListNode(), Incomplete, DisposableHandle {
    /**
     * This must be set before dispose or toString is called.
     */
    lateinit var job: JobSupport

    final override val isActive: Boolean get() = true

    final override val list: NodeList? get() = null

    final override fun dispose() { job.removeNode(this) }

    public abstract fun invoke(cause: Throwable?)

    public abstract val onCancelling: Boolean

    final override fun toString(): String =
        javaClass.simpleName + "@" + hexAddress + "[job@" + job.hexAddress + "]"
}
