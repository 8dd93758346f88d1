/*
 * Contract for starting and stopping named performance traces and for picking the trace key of the
 * current page or app launch.
 */
package com.dalvero.stickers.emoji.services.performance;

import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys;

public interface AppPerformanceService {

    void startMetric(PerformanceKeys... metricType);

    void startMetricMultiple(String metricType);

    void stopMetric(PerformanceKeys... metricType);

    PerformanceKeys getPageLoadKey();

    PerformanceKeys getAppLaunchKey();
}
