package store

/** Replaces the stored data with what the steps make of it. */
interface Updater {
    suspend fun update(steps: ApplySteps): Any?
}
