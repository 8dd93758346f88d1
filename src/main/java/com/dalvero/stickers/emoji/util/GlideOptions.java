/*
 * A RequestOptions subtype that adds no members of its own.
 */
package com.dalvero.stickers.emoji.util;

import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
}
