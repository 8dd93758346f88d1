/*
 * Binds the shared response envelope to a ConfigData payload read from the data key.
 */
package com.dalvero.stickers.emoji.net.response;

import com.dalvero.stickers.emoji.net.models.adsmodel.ConfigData;

public class ConfigRes extends BaseResponse<ConfigData> {

    public ConfigRes(ConfigData data) {
        super(data);
    }

}
