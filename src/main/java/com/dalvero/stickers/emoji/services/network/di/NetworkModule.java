/*
 * Binds the network layer for Dagger: an ErrorLogHelper built from ActivityLogService, a
 * NetworkService built from a ConnectivityManager and logging services, and a
 * NetworkReceiverService built on top of that NetworkService. Each binding is marked
 * ApplicationScope, so a component of that scope hands out one shared instance per binding.
 */
package com.dalvero.stickers.emoji.services.network.di;

import android.net.ConnectivityManager;

import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.network.NetworkReceiverService;
import com.dalvero.stickers.emoji.services.network.NetworkReceiverServiceImpl;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.network.NetworkServiceImpl;
import com.dalvero.stickers.emoji.util.network.ErrorLogHelper;
import com.dalvero.stickers.emoji.util.network.ErrorLogHelperImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class NetworkModule {

    @ApplicationScope
    @Provides
    ErrorLogHelper provideErrorLogHelper(ActivityLogService logService) {
        return new ErrorLogHelperImpl(logService);
    }

    @ApplicationScope
    @Provides
    NetworkService providesNetworkService(ConnectivityManager connManager, ErrorLogHelper errLogService, ActivityLogService logService) {
        return new NetworkServiceImpl(connManager, errLogService, logService);
    }


    @ApplicationScope
    @Provides
    NetworkReceiverService providesNetworkReceiverService(NetworkService networkService) {
        return new NetworkReceiverServiceImpl(networkService);
    }
}
