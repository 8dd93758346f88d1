/*
 * Binds the shared response envelope to a PostcardsData payload read from the data key.
 */
package com.dalvero.stickers.emoji.net.response;

import com.dalvero.stickers.emoji.net.models.PostcardsData;

public class PostcardsResponse extends BaseResponse<PostcardsData> {

    public PostcardsResponse(PostcardsData data) {
        super(data);
    }
}
