/*
 * Binds the shared response envelope to a StickersData page of packs read from the data key.
 */
package com.dalvero.stickers.emoji.net.response;

import com.dalvero.stickers.emoji.net.models.stickers.StickersData;

public class StickersRes extends BaseResponse<StickersData> {

    public StickersRes(StickersData data) {
        super(data);
    }

}
