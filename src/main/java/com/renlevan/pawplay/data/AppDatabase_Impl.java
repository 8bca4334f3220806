/*
 * Concrete database that hands out the settings DAO on demand, gives its change tracker the
 * video_settings table, requires no auto-migrations and lists a single type-converter entry.
 */
package com.renlevan.pawplay.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import unnamed.ChangeTracker;
import unnamed.ClassRefs;
import unnamed.OpenHelper;
import unnamed.OpenHelperImpl;
import unnamed.ReportScheduler;
import unnamed.SettingsDao;
import unnamed.SyncLazy;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * settingsDao casts whatever this holder yields to SettingsDao.
     */
    public final SyncLazy daoLazy = new SyncLazy(new ReportScheduler(this, (byte) 0));

    @Override
    public final ChangeTracker createInvalidationTracker() {
        // Both maps are passed empty, and video_settings is the only table name given.
        return new ChangeTracker(this, new LinkedHashMap<String, String>(), new LinkedHashMap<String, Set<String>>(), "video_settings");
    }

    @Override
    public final OpenHelper createOpenHelper() {
        return new OpenHelperImpl(this);
    }

    @Override
    public final SettingsDao settingsDao() {
        return (SettingsDao) this.daoLazy.getValue();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // A fresh empty set on every call, so no auto-migration specs are required.
        return new LinkedHashSet();
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // The given specs map is ignored and the list is always empty.
        return new ArrayList();
    }

    @Override
    public final LinkedHashMap getTypeConverters() {
        LinkedHashMap result = new LinkedHashMap();
        // The single entry is keyed by the SettingsDao type reference and maps to
        // Kotlin's empty list.
        result.put(ClassRefs.of(SettingsDao.class), CollectionsKt.emptyList());
        return result;
    }
}
