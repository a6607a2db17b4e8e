package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.Provides;

import fr.ixvator.communication.networking.LBCHttpClient;
import fr.ixvator.services.ReferenceService;

import javax.inject.Singleton;

/**
 * Crée les modules réseaux, c'est à dire qui gèrent la communication avec internet.
 */
@dagger.Module
public class NetworkModule {

    /**
     * The HTTP client needs ReferenceService, so ReferenceService must not depend on
     * LBCHttpClient.
     */
    @Provides @Singleton
    LBCHttpClient provideHttpClient(Context context, ReferenceService referenceService){
        return new LBCHttpClient(context, referenceService);
    }
}
