// Stand-in for the MyTracker SDK (not served here): keeps its config and init state, sends nothing.
package com.my.tracker;

public final class MyTrackerConfig {
    private boolean autotrackingPurchaseEnabled = true;
    private boolean trackingLocationEnabled = true;

    MyTrackerConfig() {
    }

    public boolean isAutotrackingPurchaseEnabled() {
        return autotrackingPurchaseEnabled;
    }

    public void setAutotrackingPurchaseEnabled(boolean enabled) {
        autotrackingPurchaseEnabled = enabled;
    }

    public boolean isTrackingLocationEnabled() {
        return trackingLocationEnabled;
    }

    public void setTrackingLocationEnabled(boolean enabled) {
        trackingLocationEnabled = enabled;
    }
}
