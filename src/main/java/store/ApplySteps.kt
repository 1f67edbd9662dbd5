package store

import kotlin.coroutines.Continuation

/**
 * Runs each migration that wants the data on the result of the one before, and queues its clean-up
 * in cleanUps.
 */
class ApplySteps(
    val migrations: List<*>,
    val cleanUps: ArrayList<suspend () -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (migration in migrations) {
            // An entry that is not a DataMigration throws ClassCastException here.
            migration as DataMigration
            // Each migration is asked about the output of the last one that ran, in list order,
            // not about startingData.
            if (migration.shouldMigrate(data)) {
                // Clean-up is queued before migrate runs, so it stays queued even when migrate
                // throws.
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}
