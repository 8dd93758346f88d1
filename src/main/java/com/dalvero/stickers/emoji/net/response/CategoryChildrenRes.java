/*
 * Binds the shared response envelope to a single CategoryChild payload read from the data key.
 */
package com.dalvero.stickers.emoji.net.response;

import com.dalvero.stickers.emoji.net.models.CategoryChild;

public class CategoryChildrenRes extends BaseResponse<CategoryChild> {

    public CategoryChildrenRes(CategoryChild data) {
        super(data);
    }

}
