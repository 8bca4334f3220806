/*
 * Abstract database type with one settings DAO, a shared instance slot, a settings callback and
 * the schema migrations kept beside it.
 */
package com.renlevan.pawplay.data;

import unnamed.BaseDatabase;
import unnamed.SchemaMigration;
import unnamed.SettingsCallback;
import unnamed.SettingsDao;

public abstract class AppDatabase extends BaseDatabase {
    public abstract SettingsDao settingsDao();

    /**
     * Volatile, so a write from one thread is seen by reads on other threads.
     */
    public static volatile AppDatabase instance = null;

    public static final SettingsCallback CALLBACK = new SettingsCallback((byte) 21);

    /**
     * The three steps chain version 1 to 2, 2 to 3 and 3 to 4.
     */
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, (byte) 0);
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, (byte) 1);
    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, (byte) 2);
}
