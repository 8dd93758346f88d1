package com.dalvero.stickers.emoji.persistence.repositories;

import androidx.lifecycle.LiveData;

import com.dalvero.stickers.emoji.persistence.models.ActivityLog;

import java.util.List;

public interface ActivityLogDAO {

    void save(ActivityLog activityLog);

    LiveData<List<ActivityLog>> getAll();

    void clear();

    /**
     * LiveData delivers the count to observers and pushes later changes.
     */
    LiveData<Integer> count();
}
