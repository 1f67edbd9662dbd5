package coroutine

import request.ValueRequest

// Loads the value for the request through the loader's source and returns the result.
suspend fun Value_loading_coroutine(scope: ValueLoader, value: ValueRequest): Any? {
    // Suspends until load completes and returns its result unchanged, null included.
    return scope.source.load(value)
}
