/*
 * Sets the contract for sending activity logs to the server, either one at a time or as a batch
 * whose success reaches the caller through a callback.
 */
package com.dalvero.stickers.emoji.net;

import com.dalvero.stickers.emoji.net.models.activity.ActivityBody;
import com.dalvero.stickers.emoji.persistence.models.ActivityLog;

import java.util.List;

public interface ActivityApiDAO {

    void logAction(ActivityBody activityBody);
    void logListOfActions(List<ActivityLog> logList, ActivityApiDAOResponse responseCallback);

    interface ActivityApiDAOResponse{
        public void didLogWithSuccess();
    }


}
