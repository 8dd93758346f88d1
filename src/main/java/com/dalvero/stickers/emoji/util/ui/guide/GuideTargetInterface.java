/*
 * Lets a target supply its own highlight bounds and cut-out shape.
 */
package com.dalvero.stickers.emoji.util.ui.guide;

import android.graphics.Path;
import android.graphics.RectF;

public interface GuideTargetInterface {
    RectF boundingRect();

    Path guidePath();
}
