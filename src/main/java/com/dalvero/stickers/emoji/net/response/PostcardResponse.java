/*
 * Binds the shared response envelope to a single PostcardData payload read from the data key.
 */
package com.dalvero.stickers.emoji.net.response;

import com.dalvero.stickers.emoji.net.models.PostcardData;

public class PostcardResponse extends BaseResponse<PostcardData> {

    public PostcardResponse(PostcardData data) {
        super(data);
    }
}
