/*
 * Empty app Glide module; its @GlideModule annotation makes Glide generate the GlideApp API that
 * ImageLoader uses.
 */
package com.dalvero.stickers.emoji.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class OokGlideModule extends AppGlideModule {

}
