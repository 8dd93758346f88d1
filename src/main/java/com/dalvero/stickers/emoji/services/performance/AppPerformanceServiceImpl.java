/*
 * Times app operations with Firebase Performance traces, all gated by the remote-config flag
 * "is_performance_log_active". Starting a metric creates a trace, stores it in the trace helper
 * with its stop flag cleared, starts it and records a wall-clock start time in the timestamp map.
 * Stopping a still-running trace flags it stopped, stores it back in the helper and measures
 * elapsed time from the map. Loads of five seconds or more are logged together with a network
 * class derived from the active network's downstream bandwidth and saved as an activity-log entry
 * through the DAO.
 */
package com.dalvero.stickers.emoji.services.performance;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.persistence.repositories.ActivityLogDAO;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.performance.helpers.AppTraceHelper;
import com.dalvero.stickers.emoji.services.performance.trace.OOKTrace;
import com.dalvero.stickers.emoji.services.performance.utils.NetworkStates;
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys;
import com.dalvero.stickers.emoji.util.ActivityLogUtil;
import com.dalvero.stickers.emoji.util.PageUtil;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppPerformanceServiceImpl implements AppPerformanceService {
    private final AppTraceHelper traceHelper;
    private final Context context;
    private final ActivityLogDAO dao;
    private final RemoteConfigService frcService;

    public AppPerformanceServiceImpl(
            AppTraceHelper traceHelper, Context context,
            ActivityLogDAO dao, RemoteConfigService frcService) {
        this.traceHelper = traceHelper;
        this.context = context;
        this.dao = dao;
        this.frcService = frcService;
    }

    /**
     * Start time in milliseconds per metric name; restarting a name overwrites it, and entries are
     * never removed.
     */
    private final Map<String, Long> timestamp = new HashMap<>();

    @Override
    public void startMetric(PerformanceKeys... metricType) {
        if (isPerformanceLogActive()) {
            for (PerformanceKeys metric : metricType) {
                // stopMetric stores the stopped trace back under its name, so once the helper
                // holds a trace for a key this method skips it; startMetricMultiple has no such
                // check.
                if (traceHelper.getTrace(metric.name()) == null) {
                    startMetricMultiple(metric.name());
                }
            }
        }
    }

    @Override
    public void startMetricMultiple(String metricType) {
        if (isPerformanceLogActive()) {
            // Unconditionally replaces any helper entry and start time for this name.
            Trace trace = FirebasePerformance.getInstance().newTrace(metricType);
            traceHelper.setTrace(metricType, new OOKTrace(trace, false));
            trace.start();
            // Wall-clock start used by logMetric, separate from the timing Firebase keeps inside
            // the trace.
            timestamp.put(metricType, System.currentTimeMillis());
        }
    }

    @Override
    public void stopMetric(PerformanceKeys... metricType) {
        if (isPerformanceLogActive()) {
            for (PerformanceKeys performanceKeys : metricType) {
                // Null keys are skipped, so callers may pass the possibly null result of
                // getPageLoadKey or getAppLaunchKey.
                if (performanceKeys != null) {
                    OOKTrace trace = traceHelper.getTrace(performanceKeys.name());
                    // The stop flag keeps a trace from being stopped and logged a second time.
                    if (trace != null && !trace.hasStop()) {
                        trace.getTrace().stop();
                        trace.setHasStop(true);
                        traceHelper.deleteTrace(performanceKeys.name());
                        traceHelper.setTrace(performanceKeys.name(), trace);

                        // Logged only after a real stop, so each started trace produces at most
                        // one log.
                        logMetric(performanceKeys.name());
                    }
                }
            }
        }
    }

    private void logMetric(String logName) {
        Long currentTime = timestamp.get(logName);
        if (currentTime != null) {
            // Despite its name this is the elapsed time: started at 1000 ms and stopped at 7200 ms
            // gives 6200.
            long startTime = System.currentTimeMillis() - currentTime;
            LogUtil.d("PerformanceEvent: " + logName, "Time: " + startTime);
            logInternetSpeed(startTime, logName);
        }
    }

    /**
     * Picks the key from the fully qualified name of the current fragment and whether Firestore is
     * the main API; any other fragment, or none, yields null.
     */
    @Override
    public PerformanceKeys getPageLoadKey() {
        boolean isFireStoreMain = frcService.isFireStoreEnabledAsMainApi();
        if (MainConfigs.getCurrentFragment() != null) {
            switch (MainConfigs.getCurrentFragment()) {
                case "com.dalvero.stickers.emoji.screens.stickers.StickersFragment":
                    return isFireStoreMain ? PerformanceKeys.FIRE_STORE_STICKERS_PACKS_PAGE_LOAD : PerformanceKeys.API_STICKERS_PACKS_PAGE_LOAD;
                case "com.dalvero.stickers.emoji.screens.animations.AnimationsFragment":
                    return isFireStoreMain ? PerformanceKeys.FIRE_STORE_ANIMATIONS_PAGE_LOAD : PerformanceKeys.API_ANIMATIONS_PAGE_LOAD;
                case "com.dalvero.stickers.emoji.screens.stickerspack.StickersPackFragment":
                    return isFireStoreMain ? PerformanceKeys.FIRE_STORE_STICKERS_PACK_PAGE_LOAD : PerformanceKeys.API_STICKERS_PACK_PAGE_LOAD;
                case "com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment":
                    return isFireStoreMain ? PerformanceKeys.FIRE_STORE_CATEGORY_POSTCARD_PAGE_LOAD : PerformanceKeys.API_CATEGORY_POSTCARD_PAGE_LOAD;
            }
        }
        return null;
    }

    @Override
    public PerformanceKeys getAppLaunchKey() {
        // Null whenever the stickers packs screen is not the current one.
        if (PageUtil.isStickersPacksFragment()) {
            return PerformanceKeys.APP_LAUNCH;
        } else {
            return null;
        }
    }

    private boolean isPerformanceLogActive() {
        return frcService.allowAction("is_performance_log_active");
    }

    private void logInternetSpeed(long time, String performanceName) {
        // toSeconds truncates, so 4999 ms counts as 4 and is not logged while 5000 ms is.
        if (TimeUnit.MILLISECONDS.toSeconds(time) >= 5) {
            String netState = getInternetState();
            // Emits time, current root, metric name and network class joined by colons, or a
            // placeholder when the network class is unknown.
            LogUtil.d("slowDataLoading", netState != null ?
                    time + ":" +
                            MainConfigs.getCurrentRoot() + ":" +
                            performanceName + ":" +
                            netState
                    : "netStateCantBeFetched");

            JSONObject description = new JSONObject();
            try {
                description.put("loadTime", time);
                description.put("fullSlug", MainConfigs.getCurrentRoot());
                description.put("event", performanceName);
                // org.json drops the key when the value is null, so an unknown network class
                // leaves networkState out.
                description.put("networkState", netState);
            } catch (JSONException e) {
                LogUtil.d("slowDataLoading", "Error on logInternetSpeed");
            }
            // Any failure while saving is reported as the "SQLITE_IS_FULL" event and not rethrown,
            // so stopping a metric never fails because of the log.
            try {
                dao.save(
                        ActivityLogUtil.buildOOKGroupLog(
                                context,
                                "slowDataLoading",
                                null,
                                performanceName,
                                null,
                                MainConfigs.getCurrentRoot(),
                                description
                        )
                );
            } catch (Exception ex) {
                YandexMetrica.reportEvent("SQLITE_IS_FULL");
            }
        }
    }

    /**
     * Returns the active network's downstream bandwidth in Kbps, or null when the connectivity
     * service or the capabilities are unavailable.
     */
    private Integer getInternetSpeed() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities nc = null;
        if (connectivityManager != null) {
            nc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        }
        return nc != null ?
                nc.getLinkDownstreamBandwidthKbps() : null; //internet speed
    }

    /**
     * Thresholds are upper bounds in Kbps checked in rising order, the first one passed wins; for
     * example 5000 is not below 3686.4 but is below 23552, giving HSPA.
     */
    private String getInternetState() {
        Integer networkSpeed = getInternetSpeed();
        if (networkSpeed == null) {
            return null;
        } else if (networkSpeed < 27) {
            return NetworkStates.GSM.name();
        } else if (networkSpeed < 110) {
            return NetworkStates.GPRS.name();
        } else if (networkSpeed < 128) {
            return NetworkStates.EDGE.name();
        } else if (networkSpeed < 3686.4) {
            return NetworkStates.UMTS.name();
        } else if (networkSpeed < 23552) {
            return NetworkStates.HSPA.name();
        } else if (networkSpeed < 51200) {
            return NetworkStates.LTE.name();
        } else {
            return NetworkStates.LTEA.name();
        }
    }
}
