/*
 * Provides two application-scoped Firebase bindings: a RemoteConfigServiceImpl created directly,
 * and the default FirebaseFirestore instance.
 */
package com.dalvero.stickers.emoji.common.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigServiceImpl;

import dagger.Provides;

@dagger.Module
public class FirebaseModule {

    /**
     * ApplicationScope keeps one RemoteConfigService per component carrying that scope, so all
     * consumers share its state.
     */
    @ApplicationScope
    @Provides
    RemoteConfigService providesRemoteConfigService() {
        return new RemoteConfigServiceImpl();
    }

    /**
     * getInstance() returns the default app's shared instance, so the scope mainly avoids repeated
     * lookups.
     */
    @ApplicationScope
    @Provides
    FirebaseFirestore providesFireStore() {
        return FirebaseFirestore.getInstance();
    }
}
