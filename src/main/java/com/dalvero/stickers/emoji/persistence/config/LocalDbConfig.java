/*
 * Declares the Room database that holds ActivityLog rows and hands out their DAO; Room builds the
 * concrete class from this abstract one.
 */
package com.dalvero.stickers.emoji.persistence.config;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dalvero.stickers.emoji.persistence.models.ActivityLog;
import com.dalvero.stickers.emoji.persistence.repositories.ActivityLogDAO;

@Database(entities = {ActivityLog.class}, version = LocalDbConfig.DB_VERSION, exportSchema = false)
public abstract class LocalDbConfig extends RoomDatabase {

    // Room compares this with the stored schema, so it must rise whenever the ActivityLog table
    // changes shape.
    static final int DB_VERSION = 3;

    public abstract ActivityLogDAO getActivityLogDao();

}
