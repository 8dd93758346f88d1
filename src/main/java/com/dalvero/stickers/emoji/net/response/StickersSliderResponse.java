/*
 * Binds the shared response envelope to a list of Postcard items, so data holds a JSON array.
 */
package com.dalvero.stickers.emoji.net.response;

import com.dalvero.stickers.emoji.net.models.Postcard;

import java.util.List;

public class StickersSliderResponse extends BaseResponse<List<Postcard>> {

    public StickersSliderResponse(List<Postcard> data) {
        super(data);
    }
}
