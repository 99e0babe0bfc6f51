package com.velnora.clockme_in.db

import org.robolectric.RuntimeEnvironment

/** Drops the shared instance (each test has a fresh app and files dir) and opens clockme.db anew. */
fun freshDatabase(): AppDatabase {
    AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    return AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
}
