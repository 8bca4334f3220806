/*
 * Builds the app's settings database once and keeps it in AppDatabase.instance: the file
 * app_database at schema version 4, with the migrations 1-2, 2-3, 3-4 and the settings callback.
 */
package com.renlevan.pawplay.data;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;

public final class DatabaseBuilder {
    public static AppDatabase get(Context context) {
        AppDatabase database = AppDatabase.instance;
        if (database != null) {
            return database;
        }
        synchronized (AppDatabase.class) {
            database = AppDatabase.instance;
            if (database == null) {
                database = new AppDatabase_Impl();
                database.init(context.getApplicationContext(), "app_database",
                        Arrays.asList(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4),
                        Collections.singletonList(AppDatabase.CALLBACK));
                AppDatabase.instance = database;
            }
            return database;
        }
    }
}
