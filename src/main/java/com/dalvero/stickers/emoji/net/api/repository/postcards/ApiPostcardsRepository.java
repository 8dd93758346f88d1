/*
 * Loads paged postcard lists for the home feed and for category lists, and also loads the sticker
 * slider menu. getPostcards picks its endpoint from two inputs: the current fragment's class name,
 * read from MainConfigs, and whether a category slug was given. Its page size scales with the
 * grid's column count. The caller passes one-element arrays for the page and total page count.
 * Each successful load advances page[0] and stores the server's total, so reusing the same arrays
 * continues paging. Failures are logged to the activity log service and reported through
 * NetworkState.
 */
package com.dalvero.stickers.emoji.net.api.repository.postcards;

import android.content.Context;

import com.google.common.base.Strings;
import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.net.response.PostcardsResponse;
import com.dalvero.stickers.emoji.net.response.StickersSliderResponse;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.PageUtil;
import com.dalvero.stickers.emoji.util.SizingUtility;
import com.dalvero.stickers.emoji.util.date.DateUtils;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings({"squid:S1135", "squid:S1192"})
public class ApiPostcardsRepository {
    // A per-column multiplier. The real request size is pageLimit, not this value.
    @SuppressWarnings("WeakerAccess")
    public static final int PAGE_SIZE = 12;

    protected Context context;
    private final ApiManager apiManager;
    private final AppPerformanceService performanceService;
    private final ActivityLogService logService;
    // Fixed at construction. For example, 3 columns give 3 * 12 = 36 postcards per request; later
    // column changes are not picked up.
    private final int pageLimit;

    public ApiPostcardsRepository(Context context, ApiManager apiManager, AppPerformanceService performanceService, ActivityLogService logService) {
        this.context = context;
        this.apiManager = apiManager;
        this.performanceService = performanceService;
        this.logService = logService;
        int noOfColumns = SizingUtility.calculateNoOfColumns(context);
        pageLimit = noOfColumns * PAGE_SIZE;
    }

    // page and totalPages are in-out holders shared with the caller, and only their element 0 is
    // used. A null link means the home feed on the animations and detail screens.
    public void getPostcards(
            final int[] totalPages,
            final int[] page,
            final String date,
            final String time,
            final String link,
            final LoadDataInterface<PostcardsData> callback) {

        // The metric key is chosen from the link and the current screen before the request is
        // built. A separate PostcardQueryType is then used for logging.
        final PerformanceKeys event = getPerformanceEvent(link);
        performanceService.startMetric(event);

        // page[0] is read now. It changes only after a successful response, so a retry after a
        // failure asks for the same page.
        Call<PostcardsResponse> postcardsReq = getPostcardsReq(page[0], date, time, link);
        final PostcardQueryType queryType = getPostcardQueryType(link);
        // When the current fragment matches none of the known screens, no request is built. Then
        // neither callback runs and the metric stays started.
        if (postcardsReq != null) {
            postcardsReq.enqueue(new Callback<PostcardsResponse>() {
                @Override
                public void onResponse(Call<PostcardsResponse> call, Response<PostcardsResponse> res) {
                    if (!NetworkUtil.isSuccessful(res)) {
                        // The query type name is upper case here but lowered in onFailure. HOME
                        // therefore logs api_postcards_req_failed_HOME here and
                        // api_postcards_req_failed_home there.
                        logService.logToYandex("api_postcards_req_failed_" + queryType.name(), NetworkUtil.getRequestErrorEvent(res));
                        // The flag is true only while page[0] is 0 or 1, the first pages.
                        callback.onFails(new NetworkState(res, page[0] < 2));
                        return;
                    }

                    // A successful status with a null body or null data reaches no callback at
                    // all.
                    PostcardsData data = res.body() != null ? res.body().getData() : null;

                    if (data != null) {
                        int size = 0;
                        if (data.getPostcards() != null) {
                            size = data.getPostcards().size();
                        }

                        // The page counter is advanced before it is stored in data. Starting from
                        // page[0] = 1, the response is tagged page 2, and the next call requests
                        // page 2.
                        page[0]++;
                        data.setPage(page[0]);
                        // Overwrites the caller's total with the server value on every successful
                        // page.
                        totalPages[0] = data.getTotalPages();
                        LogUtil.d("PostcardsRepository", "onSuccess: " + size);
                        performanceService.stopMetric(event);
                        callback.onSuccess(data);
                    }
                }

                @Override
                public void onFailure(Call<PostcardsResponse> call, Throwable t) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("cause", "" + t.getMessage());
                    String queryTypeName = queryType.name().toLowerCase();

                    logService.logToYandex("api_postcards_req_failed_" + queryTypeName, map);
                    // page[0] is unchanged by a failure, so the URL it reports names the page that
                    // was actually requested.
                    NetworkState networkState = getNetworkState(page[0], date, time, t, link);
                    callback.onFails(networkState);
                }
            });
        }
    }

    // Rebuilds a request URL for the error report from the current fragment name. Only the
    // animations and category-list screens get a URL; the detail screen and unknown screens get an
    // empty one. The animations case always reports the home URL, even when a slug made the real
    // request get-by.
    private NetworkState getNetworkState(int page,
                                         String date,
                                         String time,
                                         Throwable t,
                                         String link) {
        if (Strings.isNullOrEmpty(MainConfigs.getCurrentFragment())) {
            return new NetworkState("", t);
        }

        switch (MainConfigs.getCurrentFragment()) {
            case "com.dalvero.stickers.emoji.screens.animations.AnimationsFragment":
                // For example, page 1, a limit of 36, and the given date and time fill the four
                // placeholders of the home feed query.
                String url = String.format("https://api.cardservice.example/v0/postcards/categories/page/home?page=%s&limit=%s&date=%s&time=%s", page, pageLimit, date, time);
                return new NetworkState(url, t, page < 2);

            case "com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment":
                // This report URL carries only the slug. The real request also sent limit and
                // page.
                url = String.format("https://api.cardservice.example/v0/postcards/get-by?fullSlug=%s", link);
                return new NetworkState(url, t, page < 2);
            default:
                return new NetworkState("", t);
        }
    }

    private Call<PostcardsResponse> getPostcardsReq(int page,
                                                    String date,
                                                    String time,
                                                    String categoryFullSlug) {
        // No current fragment yet counts as an unmatched one.
        switch (Strings.nullToEmpty(MainConfigs.getCurrentFragment())) {
            case "com.dalvero.stickers.emoji.screens.animations.AnimationsFragment":
            case "com.dalvero.stickers.emoji.screens.detail.DetailFragment":
                // Any non-null slug, even an empty one, switches these screens from the home feed
                // to a category query.
                if (categoryFullSlug != null) {
                    return apiManager.getPostcardApi().getPostcardsByCategory(categoryFullSlug, pageLimit, page);
                } else {
                    return apiManager.getPostcardApi().getHomePostcardsV2(page, pageLimit, date, time);
                }
            case "com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment":
                // The category screen always queries by slug. If the slug is null, Retrofit omits
                // fullSlug from the query.
                return apiManager.getPostcardApi().getPostcardsByCategory(categoryFullSlug, pageLimit, page);
            default:
                return null;
        }
    }

    // Used only to name failure log events. An empty slug counts as HOME here, although
    // getPostcardsReq sends an empty non-null slug as a category query. MY_POSTCARD is never
    // returned.
    private PostcardQueryType getPostcardQueryType(String categoryFullSlug) {
        if (Strings.isNullOrEmpty(categoryFullSlug)) {
            return PostcardQueryType.HOME;
        } else if (PageUtil.isCategoryPostcardsListFragment()) {
            return PostcardQueryType.CATEGORY;
        } else if (PageUtil.isAnimationFragment()) {
            return PostcardQueryType.SIMILAR;
        }

        return PostcardQueryType.UNKNOWN;
    }

    private PerformanceKeys getPerformanceEvent(String categoryFullSlug) {
        // On the animations screen this always yields the home key, even with a slug. Elsewhere a
        // slug, or being on the category list screen, yields the category key.
        if ((categoryFullSlug != null || PageUtil.isCategoryPostcardsListFragment()) && !PageUtil.isAnimationFragment())
            return PerformanceKeys.API_CATEGORY_POSTCARDS;

        return PerformanceKeys.API_HOME_POSTCARDS;
    }

    public void getSliderMenu(final LoadDataInterface<StickersSliderResponse> callback) {
        // Date and time are taken once, when the call is made, and sent as query values.
        String date = DateUtils.getDate();
        String time = DateUtils.getTime();
        performanceService.startMetric(PerformanceKeys.API_SLIDER_POSTCARD_CATEGORIES);

        apiManager.getPostcardApi().getSliderMenu(date, time).enqueue(new Callback<StickersSliderResponse>() {
            @Override
            public void onResponse(Call<StickersSliderResponse> call, Response<StickersSliderResponse> res) {
                if (!NetworkUtil.isSuccessful(res)) {
                    callback.onFails(new NetworkState(res));
                    return;
                }

                // The callback runs before the metric is stopped, so the recorded time includes
                // the callback's own work.
                callback.onSuccess(res.body());
                performanceService.stopMetric(PerformanceKeys.API_SLIDER_POSTCARD_CATEGORIES);
            }

            @Override
            public void onFailure(Call<StickersSliderResponse> call, Throwable t) {
                // There is no Response here, so the fixed endpoint address is reported in its
                // place, with the flag set to false.
                NetworkState fails = new NetworkState("https://api.cardservice.example/v0/postcards/menu/mobile-slider/categories", t, false);
                callback.onFails(fails);
            }
        });
    }
}
