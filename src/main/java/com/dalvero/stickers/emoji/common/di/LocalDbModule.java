/*
 * Provides one Room database per application scope and takes the activity-log DAO from that same
 * instance.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import androidx.room.Room;

import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;
import com.dalvero.stickers.emoji.persistence.config.LocalDbConfig;
import com.dalvero.stickers.emoji.persistence.repositories.ActivityLogDAO;

import dagger.Module;
import dagger.Provides;

@Module
public class LocalDbModule {

    private static final String DB_NAME = "my_stickers_db";

    @ApplicationScope
    @Provides
    LocalDbConfig providesRoomDatabase(Context context) {
        // When a schema version has no migration, Room drops and rebuilds the tables, losing
        // stored rows. Allowing main-thread queries lets DAO calls skip Room's thread check.
        return Room.databaseBuilder(context, LocalDbConfig.class, DB_NAME)
                .fallbackToDestructiveMigration().allowMainThreadQueries()
                .build();
    }

    @ApplicationScope
    @Provides
    ActivityLogDAO providesActivityDao(LocalDbConfig db) {
        return db.getActivityLogDao();
    }

}
