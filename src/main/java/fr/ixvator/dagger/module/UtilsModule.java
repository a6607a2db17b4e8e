/*
 * Provides utility objects through Dagger: a thumbnail loader, a Google API client manager and a
 * local broadcast manager built from the Context, a Base64 converter wired to the EventBus, and a
 * data persistence manager. All are singletons except the Base64 converter, which is created anew
 * for each injection.
 */
package fr.ixvator.dagger.module;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.manager.GoogleApiClientManager;
import fr.ixvator.util.images.Base64Converter;
import fr.ixvator.util.images.ThumbnailLoader;

import javax.inject.Singleton;

@dagger.Module
public class UtilsModule {

	@Provides
	@Singleton
	ThumbnailLoader provideThumbnailLoader() {
		return new ThumbnailLoader();
	}

	@Provides
	@Singleton
	GoogleApiClientManager provideGoogleApiClientManager(Context context) {
		return new GoogleApiClientManager(context);
	}

	@Provides
	@Singleton
	LocalBroadcastManager provideLocalBroadcastManager(Context context) {
		// LocalBroadcastManager.getInstance already returns one process-wide instance, so
		// @Singleton here only keeps that same object.
		return LocalBroadcastManager.getInstance(context);
	}

	@Provides
	Base64Converter provideBase64Converter(EventBus bus) {
		return new Base64Converter(bus);
	}

	@Provides
	@Singleton
	DataPersistenceManager provideDataPersistenceManager() {
		return new DataPersistenceManager();
	}
}
