package com.welvalia.imtokapp.db;

import androidx.room.RoomDatabase;

import app.translate.dao.TranslateDao;

/**
 * The history database; Room builds TranslateData_Impl by name.
 */
public abstract class TranslateData extends RoomDatabase {
    public static TranslateData instance;

    public abstract TranslateDao translateDao();
}
