package app.task.queue

import kotlinx.coroutines.internal.ArrayQueue

abstract class EventLoop : EventLoopBase() {
    @JvmField
    var taskQueue: ArrayQueue<Task<*>>? = null

    // Unconfined uses are counted in the upper 32 bits, the others in the lower bits.
    @JvmField
    var refCount = 0L

    @JvmField
    var shutdownRequested = false

    /**
     * The index mask wraps only when capacity is a power of two, and doubling keeps that true. For
     * example, with size 16 and tail 15, (15 + 1) and 15 = 0.
     */
    fun enqueue(task: Task<*>) {
        val queue = taskQueue ?:
        ArrayQueue<Task<*>>().also { taskQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        queue.tail = (tail + 1) and (elements.size - 1)
        // The ring buffer is full: double it and move the elements to the front.
        if (queue.tail == queue.head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Order is kept by copying head..end first, then 0..head. For example, with size 4 and
            // head 2, the new array is [old2, old3, old0, old1], head = 0, tail = 4.
            elements.copyInto(newElements, startIndex = queue.head)
            queue.elements.copyInto(newElements, destinationOffset = queue.elements.size - queue.head, endIndex = queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    /** Runs the next queued task; returns `false` when there is none. */
    fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        if (head == queue.tail) return false
        val elements = queue.elements
        val element = elements[head]
        // Clearing the slot stops the array from holding the task after it runs.
        elements[head] = null
        queue.head = (head + 1) and (elements.size - 1)
        val task = element as Task<*>
        task.run()
        return true
    }

    open fun shutdown() {}

    /**
     * Removes one unconfined use. shutdown runs only when the whole count is zero or below and a
     * confined acquire has set shutdownRequested.
     */
    fun release() {
        refCount -= 1L shl 32
        if (refCount > 0) return
        if (shutdownRequested) shutdown()
    }

    fun acquire(unconfined: Boolean) {
        // For example, one unconfined use and two confined uses give 0x1_00000002.
        refCount += if (unconfined) 1L shl 32 else 1L
        if (!unconfined) shutdownRequested = true
    }
}
