package com.dalvero.stickers.emoji.persistence.config;

import androidx.room.RoomDatabase;

import com.dalvero.stickers.emoji.persistence.repositories.ActivityLogDAO;

public abstract class LocalDbConfig extends RoomDatabase {

    /**
     * Schema version constant, visible only inside this config package.
     */
    static final int DB_VERSION = 3;

    public abstract ActivityLogDAO getActivityLogDao();

}
