/*
 * Holds five lazily built singletons, each made on first getValue by a ProviderFactory or an
 * InitializerFactory chosen by an int argument. initTracker registers the lazily made tracker for
 * activity lifecycle callbacks and gives it the application and the activity set. initStorage
 * resolves the DataStore from the holder's delegate and stores it on the holder.
 */
package app.analytics.init;

import ad.tracking2.ActivityTracker;

import android.app.Application;

import app.datastore3.DataStoreHolder;

import app.injection2.ProviderFactory;

import androidx.datastore.core.DataStore;

import app.jalnodor.EnumEntriesFactory;

import java.util.Set;

import kotlin.Lazy;

public abstract class AnalyticsInitializer {
    public static final Lazy storageLazy = EnumEntriesFactory.lazy(new ProviderFactory(27));
    public static final Lazy trackerLazy = EnumEntriesFactory.lazy(new ProviderFactory(28));
    public static final Lazy networkLazy = EnumEntriesFactory.lazy(new ProviderFactory(29));
    public static final Lazy sessionLazy = EnumEntriesFactory.lazy(new InitializerFactory(0));
    public static final Lazy configLazy = EnumEntriesFactory.lazy(new InitializerFactory(1));

    public static ActivityTracker getSessionTracker() {
        return (ActivityTracker) trackerLazy.getValue();
    }

    public static void initTracker(Application application, Set activities) {
        ActivityTracker tracker = getSessionTracker();
        tracker.application = application;
        application.registerActivityLifecycleCallbacks(tracker);
        tracker.trackedActivities = activities;
    }

    public static void initStorage(Application application) {
        DataStoreHolder value = (DataStoreHolder) storageLazy.getValue();
        // Reads the first delegated property with the application as receiver and caches the
        // resulting DataStore in the holder's dataStore field.
        value.dataStore = (DataStore) value.dataStore$delegate.getValue(application, DataStoreHolder.$$delegatedProperties[0]);
    }
}
