/*
 * Opens the history database as SQLite schema version 1. On first creation it makes the
 * translateresultbean table and Room's master table, and it stores the identity hash that
 * RoomOpenHelper checks against the one passed in createOpenHelper on later opens. Each open hands
 * the database to the base class and starts the invalidation tracker, which watches only
 * translateresultbean, so queries observing that table hear about its writes. translateDao builds
 * one TranslateDaoImpl on first call and returns it from then on.
 */
package com.welvalia.imtokapp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.translate.dao.TranslateDao;
import app.translate.dao.TranslateDaoImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * What Room's annotation processor generates for TranslateData: the translateresultbean table and
 * its dao.
 */
public final class TranslateData_Impl extends TranslateData {
    /**
     * volatile, so a thread that skips the lock in translateDao sees the dao only after it is
     * fully built.
     */
    private volatile TranslateDao _translateDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 is the schema version; a file at another version goes through Room's migration
        // handling rather than createAllTables.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // The columns follow TranslateResultBean's fields. `from` and `to` are SQL
                // keywords, so they need the backticks. AUTOINCREMENT keeps SQLite from reusing
                // the id of a deleted row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `translateresultbean` (`type` INTEGER NOT NULL, `from` TEXT, `to` TEXT, `path` TEXT, `createTime` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single master row under key 42, so running this again
                // overwrites the hash instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'translateresultbean-1')");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `translateresultbean`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Set before the tracker starts, because invalidation tracking runs its statements
                // on this database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Every opened schema is reported valid; only the identity-hash check ties the
                // file to this layout.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Configuration cfg = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, "translateresultbean-1", "translateresultbean-1"))
                .build();
        // The factory comes from the configuration, and the file name is config.name, for example
        // "tranate.db" in the history tests.
        return config.sqliteOpenHelperFactory.create(cfg);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        Map<String, String> shadowTables = new HashMap<>();
        Map<String, Set<String>> viewTables = new HashMap<>();
        // There are no shadow or view tables, so writes to translateresultbean are the only thing
        // the tracker reports.
        return new InvalidationTracker(this, shadowTables, viewTables, "translateresultbean");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // This removes rows only. The table, the master row and SQLite's AUTOINCREMENT counter
        // stay, so new ids continue after the highest one ever given out.
        db.execSQL("DELETE FROM `translateresultbean`");
    }

    @Override
    public TranslateDao translateDao() {
        // Double-checked locking: the unsynchronized test keeps later calls lock-free, and the
        // second test stops two first callers from each building a dao.
        if (_translateDao == null) {
            synchronized (this) {
                if (_translateDao == null) {
                    _translateDao = new TranslateDaoImpl(this);
                }
            }
        }
        return _translateDao;
    }
}
