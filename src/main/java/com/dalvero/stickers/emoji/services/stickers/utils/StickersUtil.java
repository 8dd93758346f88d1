/*
 * UI helpers for sticker packs: a free-pack check, a toast visibility check, and an endless
 * two-step animation that flips a label between two texts. Each started pair is stored per pack
 * tag in a static map, so stopStickersPackAnimationById can later cancel that loop and free the
 * tag.
 */
package com.dalvero.stickers.emoji.services.stickers.utils;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class StickersUtil {

    /**
     * Maps a pack tag to the fall-down and fall-up animations looping for it.
     */
    private  static  final Map<String, List<Animation>> stickersAnimations = new ArrayMap<>();

    private StickersUtil(){
    }

    public static boolean isFree(StickersPack stickerPack) {
        return stickerPack!=null&&stickerPack.checkIsFree();
    }

    public static boolean isToastNotRunning(Toast toast) {
        // True for a null toast or one whose view exists but isn't visible; a toast whose
        // getView() is null gives false.
        return toast == null || toast.getView() != null && toast.getView().getWindowVisibility() != View.VISIBLE;
    }



    public static void setupFallDownTextAnimation(TextView textView, String startText, String endText, String stickerTag) {
        Context context=textView.getContext();
        Animation fallDownAnimation = AnimationUtils.loadAnimation(context, R.anim.text_fall_dawn);
        Animation fallUpAnimation = AnimationUtils.loadAnimation(context, R.anim.text_fall_up);
        // Both halves wait 1000 ms before running, so each text change is separated by about a
        // second of pause.
        int startDelay = 1000;
        fallDownAnimation.setStartOffset(startDelay);
        fallUpAnimation.setStartOffset(startDelay);

        fallDownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Down and up hand over to each other on end, so the loop runs until the
                // animations are cancelled.
                textView.startAnimation(fallUpAnimation);
            }
        });

        fallUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                // Toggles the label: if it shows startText, endText is set in the new-pack colour;
                // otherwise startText in grey.
                String nextText = (textView.getText().equals(startText)) ? endText : startText;
                int labelColour=(nextText.equals(endText)) ? R.color.colorNewStickersPack:R.color.colorGreyPeriod;
                textView.setTextColor(ContextCompat.getColor(context,labelColour));
                textView.setText(nextText);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                textView.startAnimation(fallDownAnimation);
            }
        });

        textView.startAnimation(fallDownAnimation);

        // Only the first pair registered for a tag is stored; a later call for the same tag starts
        // new animations but keeps the earlier pair in the map.
        runStickersPackAnimation(stickerTag, Arrays.asList(fallDownAnimation, fallUpAnimation));
    }

    private  static  void runStickersPackAnimation(String stickerPackTag, List<Animation> animations){
        if(stickersAnimations.get(stickerPackTag)==null) {
            stickersAnimations.put(stickerPackTag, animations);
        }
    }

    public static void stopStickersPackAnimationById(String stickerPackIdentifier){
        if(stickerPackIdentifier!=null) {
            List<Animation>animations=stickersAnimations.get(stickerPackIdentifier);
            if(animations!=null){
                for (Animation animation: animations) {
                    animation.cancel();
                }
                // Removing the tag lets a later setup for it register again; null or unknown ids
                // do nothing.
                stickersAnimations.remove(stickerPackIdentifier);
            }
        }
    }
}
