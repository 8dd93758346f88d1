/*
 * Binds the shared response envelope to a list of Category payloads, so data holds a JSON array.
 */
package com.dalvero.stickers.emoji.net.response;

import com.dalvero.stickers.emoji.net.models.Category;

import java.util.List;

public class PostcardCategoriesResponse  extends BaseResponse<List<Category>>{

    public PostcardCategoriesResponse(List<Category> data) {
        super(data);
    }
}
