package coroutine

import request.ValueRequest

/** Loads values from its source. */
class ValueLoader(@JvmField val source: ValueSource)

/** Where a loader's values come from. */
fun interface ValueSource {
    /**
     * Suspends until the value is loaded; the result may be null.
     */
    suspend fun load(request: ValueRequest): Any?
}
