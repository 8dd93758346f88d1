/*
 * Reports which postcards in a grid RecyclerView the user has seen and passes touches and scrolls
 * on to an optional Listener. It acts as the scroll listener, item-touch listener and child-attach
 * listener at once. Logs are sent when scrolling comes to rest and when a child item is tapped.
 * Static state in UserLogUtil links the calls: onScrolled records a baseline position while the
 * stored one is -1, and logPostcards walks from the stored first position to the newly visible
 * item, splits postcards around that baseline, then moves the first position forward so the next
 * pass starts there.
 */
package com.dalvero.stickers.emoji.common.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.activitylog.UserLog;
import com.dalvero.stickers.emoji.services.activitylog.UserLogUtil;
import com.dalvero.stickers.emoji.util.PageUtil;
import com.dalvero.stickers.emoji.util.RecyclerViewUtil;
import com.dalvero.stickers.emoji.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class PostcardsScrollListener
        extends RecyclerView.OnScrollListener
        implements RecyclerView.OnItemTouchListener, RecyclerView.OnChildAttachStateChangeListener {

    private final Activity activity;
    private final RecyclerView recycleView;
    private final PostcardAdapterInterface adapter;
    private final ActivityLogService log;
    private final Listener listener;
    private final String prevPage;
    private final String prevPageId;
    /**
     * Built in the constructor; it is used only to recognise single taps on a child in
     * onInterceptTouchEvent.
     */
    private GestureDetector gestureDetector;
    /**
     * Defaults to true; when false, logging on idle scroll is skipped but tap logging still runs.
     */
    private boolean needToSendLogsOnScroll = true;

    public PostcardsScrollListener(
            Activity activity, RecyclerView recycleView, PostcardAdapterInterface adapter,
            ActivityLogService log, String prevPage, String prevPageId, Listener listener) {
        this.activity = activity;
        this.log = log;
        this.adapter = adapter;
        this.listener = listener;
        this.recycleView = recycleView;
        this.prevPage = prevPage;
        this.prevPageId = prevPageId;

        // Stored statically in UserLogUtil; logPostcards uses this listener's own page name.
        UserLogUtil.setPrevPage(prevPage);
        UserLogUtil.setPrevPageId(prevPageId);
        setupGestureDetector(activity);
    }

    public PostcardsScrollListener(
            Activity activity, RecyclerView recycleView, PostcardAdapterInterface adapter,
            ActivityLogService log, String prevPage, String prevPageId, Listener listener,
            boolean needToSendLogsOnScroll) {
        // The delegating call performs the UserLogUtil setup first, and only then is the default
        // flag overwritten.
        this(activity, recycleView, adapter, log, prevPage, prevPageId, listener);
        this.needToSendLogsOnScroll = needToSendLogsOnScroll;
    }

    /**
     * onSingleTapUp returns true, so gestureDetector.onTouchEvent reports true on the up event of
     * a tap; drags and long presses return false and log nothing.
     */
    private void setupGestureDetector(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    /**
     * Returns the view's Integer tag, or -1 when the tag is missing or of another type (a String
     * tag gives -1).
     */
    private int getViewTag(View view) {
        int itemCount = -1;
        if (view.getTag() instanceof Integer) {
            itemCount = (int) (view.getTag());

        }
        return itemCount;
    }

    /**
     * Keeps the largest integer tag seen on any attached child as the RecyclerView's own tag; for
     * example, a recycler tag of 5 becomes 8 when a child tagged 8 attaches, while a child tagged
     * 3 or untagged (-1) changes nothing.
     */
    public void onChildViewAttachedToWindow(View view) {
        if (getViewTag(view) > getViewTag(recycleView)) {
            recycleView.setTag(view.getTag());
        }
    }

    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    /**
     * Returns false in every case, so the RecyclerView never takes over the gesture. With no
     * listener, no logging or focus clearing happens either.
     */
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (listener != null) {
            // Because of the short-circuit, the detector sees only events that land on a child
            // view.
            if (child != null && gestureDetector.onTouchEvent(e)) {
                int childAdapterPosition = rv.getChildAdapterPosition(child);
                logPostcards(childAdapterPosition);
            }
            UIUtils.clearFocus(activity);
            listener.onInterceptTouchEvent(rv, e);
        }

        return false;
    }

    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast requires a GridLayoutManager; any other LayoutManager type throws
        // ClassCastException here.
        GridLayoutManager layoutManager = ((GridLayoutManager) recyclerView.getLayoutManager());
        // The baseline is stored only while it is -1. On the postcard detail page it is fixed at 3
        // instead of being measured.
        if (UserLogUtil.getLastVisibleItemBeforeScroll() == -1 && layoutManager != null) {
            UserLogUtil.setLastVisibleItemBeforeScroll(PageUtil.isPostcardDetailPage() ?
                    3 :
                    layoutManager.findLastCompletelyVisibleItemPosition());
        }
        if (listener != null) {
            listener.onScrolled(recyclerView);
        }
    }

    public void onChildViewDetachedFromWindow(View view) {
    }

    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Logging uses the last completely visible position once the list stops; the start of a
        // drag clears focus instead.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && needToSendLogsOnScroll) {
            int lastCompletelyVisibleItem = RecyclerViewUtil.getCompletelyVisibleItemPosition(recyclerView, "last");
            logPostcards(lastCompletelyVisibleItem);
        }
        if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
            UIUtils.clearFocus(activity);
        }
    }

    /**
     * The body is posted to the main looper, so it reads the adapter and UserLogUtil when the
     * message runs, not at call time.
     */
    private void logPostcards(int lastVisibleItem) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Postcards up to the last item visible before scrolling count as viewed, the rest as scrolled.
            List<Integer> viewedPostcards = new ArrayList<>();
            List<Integer> scrolledPostcards = new ArrayList<>();
            // On list pages the last visible item is excluded. For example, with first position 0,
            // lastVisibleItem 6 and baseline 3, the loop covers 0..5, so 0–3 are viewed and 4–5
            // are scrolled.
            int loadByIndex = PageUtil.isPostcardDetailPage() ? lastVisibleItem : lastVisibleItem - 1;
            int index = UserLogUtil.getFirstPosition(prevPage, prevPageId);
            for (int i = index; i <= loadByIndex; i++) {
                Postcard postcard = adapter.getPostcard(i);
                // Null and ad entries are skipped, but their indices still count toward the range.
                if (postcard != null && !postcard.isAd()) {
                    if (i > UserLogUtil.getLastVisibleItemBeforeScroll()) {
                        scrolledPostcards.add(Integer.valueOf(postcard.getId()));
                    } else {
                        viewedPostcards.add(Integer.valueOf(postcard.getId()));
                    }
                }
            }
            logUserActions(prevPage, lastVisibleItem, viewedPostcards);
            // Scrolled postcards go under the page name with "Scroll" appended.
            logUserActions(prevPage + "Scroll", lastVisibleItem, scrolledPostcards);
        });
    }

    /**
     * Empty lists send nothing. The first position moves to lastVisibleItem only after a send, and
     * it is keyed by the fields, not by the parameter, which may carry the "Scroll" suffix.
     */
    private void logUserActions(String prevPage, int lastVisibleItem, List<Integer> viewedPostcards) {
        if (!viewedPostcards.isEmpty()) {
            log.logUserActions(UserLog.VIEW_POSTCARD.initPostcardLogs(prevPage, viewedPostcards));
            UserLogUtil.setFirstPosition(this.prevPage, this.prevPageId, lastVisibleItem);
        }
    }

    /**
     * Both callbacks run after this class has done its own logging or baseline work for the same
     * event.
     */
    public interface Listener {
        void onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e);

        void onScrolled(@NonNull RecyclerView recyclerView);
    }
}
