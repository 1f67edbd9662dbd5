package store

/** One step that moves stored data to a newer shape. */
interface DataMigration {
    /**
     * The data may already have been changed by earlier steps in the list.
     */
    suspend fun shouldMigrate(data: Any?): Boolean

    suspend fun migrate(data: Any?): Any?

    suspend fun cleanUp()
}
