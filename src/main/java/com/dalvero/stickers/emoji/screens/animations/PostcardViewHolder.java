/*
 * Shows one postcard thumbnail and turns a tap into opening its detail screen. bind starts the
 * thumbnail load with a ThumbView that the loader can switch between progress, image and error
 * states. It also routes taps on both the image and the error icon to one click handler. A click
 * goes ahead only if the executor service allows it: it stamps the postcard with its list index,
 * logs the click and starts a timer. When the timer finishes, the selected postcard goes to
 * DetailCallback.
 */
package com.dalvero.stickers.emoji.screens.animations;

import android.view.View;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseViewHolder;
import com.dalvero.stickers.emoji.databinding.PostcardItemBinding;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.screens.animations.items.ContentItem;
import com.dalvero.stickers.emoji.screens.detail.DetailCallback;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.activitylog.UserLog;
import com.dalvero.stickers.emoji.services.activitylog.UserLogUtil;
import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorService;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.TaskTimer;

public class PostcardViewHolder extends BaseViewHolder<ContentItem> implements TaskTimer.TaskTimerInterface {
    private final PostcardItemBinding binding;
    private final DetailCallback detailCallback;
    private final ImageLoader imageLoader;
    private final boolean related;
    private final ActivityLogService logService;
    private final TaskTimer postcardDetailsTimer = new TaskTimer();
    /**
     * Set on click and read when the timer finishes; it links the two callbacks.
     */
    private Postcard selectedPostcard;
    private final ScheduleExecutorService executorService;

    public PostcardViewHolder(PostcardItemBinding itemView,
                              DetailCallback detailCallback,
                              ImageLoader imageLoader,
                              boolean related, ActivityLogService logService,
                              ScheduleExecutorService executorService) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.detailCallback = detailCallback;
        this.imageLoader = imageLoader;
        this.related = related;
        this.logService = logService;
        this.executorService = executorService;
    }

    @Override
    public void bind(ContentItem data) {
        Postcard postcard = data.getData();
        // Reset on every bind, because a recycled cell may still have the spinner hidden from an
        // earlier load.
        binding.progressBar.setVisibility(View.VISIBLE);
        final int[] id = {0};

        imageLoader.loadThumbsImg(binding.postcardImage,
                postcard.getImage(),
                new ThumbView(binding.progressBar,
                        binding.errorIcon,
                        binding.postcardImage),
                id,
                R.color.placeholder_color,
                "PostcardItem");

        binding.postcardImage.setContentDescription(postcard.getTitle());
        // The error icon opens the postcard too, so a failed thumbnail can still be tapped.
        // data.getPosition() is the postcard's index among postcards only, not its row.
        binding.errorIcon.setOnClickListener(view -> setSelectedPostcard(data.getPosition(), postcard));
        binding.postcardImage.setOnClickListener(view -> setSelectedPostcard(data.getPosition(), postcard));
    }

    private void setSelectedPostcard(int position, Postcard postcard) {
        // When waitForExecutor returns false the tap is dropped: no position, log or timer.
        if(executorService.waitForExecutor()) {
            postcard.setPosition(position);
            selectedPostcard = postcard;
            // The name is derived from the postcard index and goes to both the click log and the
            // timer, which hands it back as prevPage.
            String actionName = UserLogUtil.getPrevAction(position);
            logPostcardClick(actionName, postcard);
            this.postcardDetailsTimer.startTimer(this, actionName);
        }
    }

    private void logPostcardClick(String prevPage, Postcard postcard) {
        // getBindingAdapterPosition counts header rows as well; the logged number is one-based, so
        // row 4 logs with suffix 5. Only rows up to 30 are logged this way.
        if (getBindingAdapterPosition() <= 30) {
            logService.logToYandex(UserLog.OPEN_POSTCARD
                    + logService.getCurrentFragmentName()
                    + (getBindingAdapterPosition() + 1));
        }
        if (postcard != null) {
            // The postcard id is sent as a one-element unmodifiable list.
            logService.logUserActions(
                    UserLog.OPEN_POSTCARD.initPostcardLogs(prevPage,
                    ListBackportUtil.listOf(Integer.valueOf(postcard.getId()))));
        }
    }

    @Override
    public void onTimerTaskFinish(String prevPage) {
        // Receives the last postcard stored by setSelectedPostcard before its timer started.
        detailCallback.postcardCallback(selectedPostcard, prevPage);

        if (related) {
            // Only the related-postcards variant logs this extra event.
            logService.logToRemoteProviders("openAnimationPageFromSimilar");
        }
    }
}
