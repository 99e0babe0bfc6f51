package com.velnora.clockme_in.db

import org.robolectric.RuntimeEnvironment

/** Drops the shared instance, which outlives each test's app: the next getDatabase opens clockme.db anew in this test's files dir. */
fun dropDatabase() = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)

/** Drops the shared instance and opens clockme.db anew. */
fun freshDatabase(): AppDatabase {
    // The instance is cleared by reflection on INSTANCE, so renaming that field breaks every
    // database test.
    dropDatabase()
    return AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
}
