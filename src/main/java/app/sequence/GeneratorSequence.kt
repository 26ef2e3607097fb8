package app.sequence

/**
 * A sequence whose first value comes from [getInitialValue] and every following one from
 * [getNextValue] applied to the previous value. It ends at the first null value.
 */
internal class GeneratorSequence<T : Any>(private val getInitialValue: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {

    // Pending: the last value was handed out by next() and the following one is not computed yet
    private enum class State {
        Initial, Pending, Finished, Next
    }

    /**
     * Each call starts a fresh iteration, so getInitialValue is invoked again per iterator.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextState: State = State.Initial
        private var nextValue: T? = null

        private fun calcNext() {
            // In Pending, nextValue still holds the value last returned, which was non-null, so
            // the !! holds.
            nextValue = if (nextState == State.Initial) getInitialValue() else getNextValue(nextValue!!)
            nextState = if (nextValue == null) State.Finished else State.Next
        }

        override fun next(): T {
            // After hasNext() the state is Next, so next() returns the value already computed
            // without calling the generator again.
            if (nextState == State.Initial || nextState == State.Pending) calcNext()
            if (nextState == State.Finished) throw NoSuchElementException()
            val result = nextValue as T
            nextState = State.Pending
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == State.Initial || nextState == State.Pending) calcNext()
            return nextState == State.Next
        }
    }
}
