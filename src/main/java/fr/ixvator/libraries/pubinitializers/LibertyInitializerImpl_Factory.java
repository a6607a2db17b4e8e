/*
 * Constructs LibertyInitializerImpl from a dispatcher provider, the build type, a
 * PubLibertyGroupTracker, a preferences DataStore and the LibertyPlatform. The qualifier metadata
 * names PubDataStore and LibertyPlatformEntity, so the DataStore and the platform are looked up
 * under those qualifiers. The platform key therefore matches the binding supplied through
 * LibertyPlatformModule_ProvideLibertyPlatformFactory. Every get() resolves all five providers and
 * returns a new initializer.
 */
package fr.ixvator.libraries.pubinitializers;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.belrevex.commercialsdk.LibertyPlatform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.common.BuildType;
import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.libraries.pubtracker.PubLibertyGroupTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.datastore.injection.PubDataStore",
    "fr.ixvator.coreinjection.qualifier.LibertyPlatformEntity"
})
@DaggerGenerated
public final class LibertyInitializerImpl_Factory implements Factory<LibertyInitializerImpl> {
  public final Provider<DispatcherProvider> dispatchersProvider;

  public final Provider<BuildType> buildTypeProvider;

  public final Provider<PubLibertyGroupTracker> pubHomeHeaderTrackerProvider;

  // Must deliver the DataStore qualified as PubDataStore. An unqualified DataStore<Preferences>
  // binding is a different key and would not satisfy it.
  public final Provider<DataStore<Preferences>> pubDataStoreProvider;

  // Resolved under LibertyPlatformEntity, whose module binding throws a NullPointerException
  // instead of yielding null.
  public final Provider<LibertyPlatform> libertyPlatformProvider;

  public LibertyInitializerImpl_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<BuildType> buildTypeProvider,
      Provider<PubLibertyGroupTracker> pubHomeHeaderTrackerProvider,
      Provider<DataStore<Preferences>> pubDataStoreProvider,
      Provider<LibertyPlatform> libertyPlatformProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.pubHomeHeaderTrackerProvider = pubHomeHeaderTrackerProvider;
    this.pubDataStoreProvider = pubDataStoreProvider;
    this.libertyPlatformProvider = libertyPlatformProvider;
  }

  @Override
  public LibertyInitializerImpl get() {
    // Arguments are evaluated in order, dispatchers first and platform last. The platform
    // provider, and the module method behind it, run only after the other four succeed.
    return newInstance(dispatchersProvider.get(), buildTypeProvider.get(), pubHomeHeaderTrackerProvider.get(), pubDataStoreProvider.get(), libertyPlatformProvider.get());
  }

  public static LibertyInitializerImpl_Factory create(
      Provider<DispatcherProvider> dispatchersProvider, Provider<BuildType> buildTypeProvider,
      Provider<PubLibertyGroupTracker> pubHomeHeaderTrackerProvider,
      Provider<DataStore<Preferences>> pubDataStoreProvider,
      Provider<LibertyPlatform> libertyPlatformProvider) {
    return new LibertyInitializerImpl_Factory(dispatchersProvider, buildTypeProvider, pubHomeHeaderTrackerProvider, pubDataStoreProvider, libertyPlatformProvider);
  }

  public static LibertyInitializerImpl newInstance(DispatcherProvider dispatchers,
      BuildType buildType, PubLibertyGroupTracker pubHomeHeaderTracker,
      DataStore<Preferences> pubDataStore, LibertyPlatform libertyPlatform) {
    return new LibertyInitializerImpl(dispatchers, buildType, pubHomeHeaderTracker, pubDataStore, libertyPlatform);
  }
}
