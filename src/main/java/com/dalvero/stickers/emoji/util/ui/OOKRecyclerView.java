/*
 * Wraps a RecyclerView inflated from a layout and adds endless-scroll paging through the Paginate
 * library. The owner sets a LoadMorePostcards listener, configures the list once with
 * setRecyclerView, and then drives the paging state. It sets the loading flag while a page is
 * being fetched, and calls managePagination after each page so paging stops once the listener
 * reports that everything is loaded. Paginate queries this class, as its Callbacks, for the
 * loading and finished flags, and calls onLoadMore, which is forwarded to the listener.
 */
package com.dalvero.stickers.emoji.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.paginate.Paginate;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseViewHolder;

public class OOKRecyclerView extends FrameLayout implements Paginate.Callbacks {

    private Paginate paginate;
    /**
     * Reported to Paginate through isLoading. The owner sets it true while a page is fetched and
     * false afterwards; while it is false, Paginate may call onLoadMore again on the next scroll
     * past the threshold.
     */
    private boolean isLoadingMore = false;
    private LoadMorePostcards listener;

    RecyclerView recyclerView;

    public interface LoadMorePostcards {
        void onLoadMore();

        boolean hasLoadedAllItems();
    }

    public OOKRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public OOKRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OOKRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ook_recycler_view, this);

        recyclerView = findViewById(R.id.recycler_view);
    }

    public void setListener(LoadMorePostcards listener) {
        this.listener = listener;
    }

    public void setIsLoadingMore(boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
    }

    /**
     * The layout manager is set before the adapter, and pagination is bound last because
     * enablePagination binds only when an adapter is present. Each call adds the decoration and
     * scroll listener again, so calling it twice on one view stacks them.
     */
    public void setRecyclerView(RecyclerView.Adapter<BaseViewHolder> adapter,
                                RecyclerView.OnScrollListener onScrollListener,
                                RecyclerView.LayoutManager layoutManager,
                                RecyclerView.ItemDecoration itemDecoration,
                                boolean nestedScrolling) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(nestedScrolling);

        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        if (onScrollListener != null) {
            recyclerView.addOnScrollListener(onScrollListener);
        }

        enablePagination();
    }

    /**
     * Any existing Paginate instance is unbound first, so repeated calls such as those from
     * managePagination leave one instance watching the list. A threshold of 2 fires onLoadMore
     * when the list scrolls within two items of its end, and no loading row is appended to the
     * adapter.
     */
    private void enablePagination() {
        if (paginate != null) {
            paginate.unbind();
        }
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            paginate = Paginate.with(recyclerView, this)
                    .setLoadingTriggerThreshold(2)
                    .addLoadingListItem(false)
                    .build();
        }
    }

    /**
     * The paginate reference is kept, so a later enablePagination unbinds it again before
     * rebinding.
     */
    public void disablePagination() {
        if (paginate != null) {
            paginate.unbind();
        }
    }

    @Override
    public void onLoadMore() {
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public boolean isLoading() {
        return isLoadingMore;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // Without a listener, the list is never treated as fully loaded.
        return listener != null && listener.hasLoadedAllItems();
    }

    /**
     * Call this after each page arrives. When the listener reports all items loaded, paging is
     * unbound; otherwise it is rebuilt against the current adapter.
     */
    public void managePagination() {
        if (hasLoadedAllItems()) {
            disablePagination();
        } else {
            enablePagination();
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
