/*
 * Room data-access interface for activity_logs. It inserts one log, deletes every row or a given
 * list, and exposes the whole table and its row count as LiveData that re-emits after each table
 * change.
 */
package com.dalvero.stickers.emoji.persistence.repositories;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.dalvero.stickers.emoji.persistence.models.ActivityLog;

import java.util.List;

@Dao
public interface ActivityLogDAO {

    @Insert
    void save(ActivityLog activityLog);

    @Query("SELECT * FROM activity_logs")
    LiveData<List<ActivityLog>> getAll();

    @Query("DELETE FROM activity_logs")
    void clear();

    /**
     * Room matches rows by primary key, so only entries whose id is set can be removed.
     */
    @Delete
    void delete(List<ActivityLog> activityLogs);

    @Query("SELECT COUNT(*) FROM activity_logs")
    LiveData<Integer> count();
}
