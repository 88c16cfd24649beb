/*
 * Holds up to maxSize released objects and hands them back last-in, first-out. Slots below size
 * are occupied, and size is also the next free slot. Objects released into a full pool are
 * dropped.
 */
package app.util.pool

/**
 * A simple stack based object pool.
 */
open class ObjectPool @JvmOverloads constructor(maxSize: Int = 256) {

    @JvmField
    var size: Int = 0

    @JvmField
    val items: Array<Any?>

    init {
        if (maxSize <= 0)
            throw IllegalArgumentException("The max pool size must be > 0")
        items = arrayOfNulls<Any>(maxSize)
    }

    open fun acquire(): Any? {
        if (size > 0) {
            val idx = size - 1
            val instance = items[idx] as Any
            // Clearing the slot stops the pool from keeping a reference to an object it has handed
            // out.
            items[idx] = null
            size--

            return instance
        }
        return null
    }

    open fun releasePoolItems(instance: Any) {

        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    /**
     * Uses a linear identity scan, throws on a duplicate release and returns false when the pool
     * is full.
     */
    open fun tryRelease(instance: Any): Boolean {
        var found = false

        for (i in 0 until size)
            if (items[i] === instance) {
                found = true
                break
            }

        if (found)
            throw IllegalStateException("Already in the pool!")


        if (size < items.size) {
            items[size] = instance
            size++

            return true
        }

        return false
    }


}
