/*
 * Assembles a LibertyInitializer from four collaborators: a DispatcherProvider, an AaidProvider,
 * the BuildType and a preferences DataStore. The qualifier metadata records the PubDataStore
 * qualifier used by one of the injected bindings. The factory keeps the four providers as final
 * fields. On each get() it resolves all of them in constructor order and passes the results to
 * newInstance.
 */
package fr.ixvator.libraries.pubinitializers;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.common.BuildType;
import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.dispatchers.DispatcherProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.PubDataStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibertyInitializer_Factory implements Factory<LibertyInitializer> {
  public final Provider<DispatcherProvider> dispatchersProvider;

  public final Provider<AaidProvider> aaidProvider;

  public final Provider<BuildType> buildTypeProvider;

  public final Provider<DataStore<Preferences>> pubDataStoreProvider;

  public LibertyInitializer_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<AaidProvider> aaidProvider, Provider<BuildType> buildTypeProvider,
      Provider<DataStore<Preferences>> pubDataStoreProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.aaidProvider = aaidProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.pubDataStoreProvider = pubDataStoreProvider;
  }

  @Override
  public LibertyInitializer get() {
    // All four providers are resolved here, before construction, even if LibertyInitializer uses
    // some of them only later; an exception from any provider stops the initializer from being
    // built.
    return newInstance(dispatchersProvider.get(), aaidProvider.get(), buildTypeProvider.get(), pubDataStoreProvider.get());
  }

  public static LibertyInitializer_Factory create(Provider<DispatcherProvider> dispatchersProvider,
      Provider<AaidProvider> aaidProvider, Provider<BuildType> buildTypeProvider,
      Provider<DataStore<Preferences>> pubDataStoreProvider) {
    return new LibertyInitializer_Factory(dispatchersProvider, aaidProvider, buildTypeProvider, pubDataStoreProvider);
  }

  // This creates a new initializer on every call; whether one instance is shared across the app is
  // decided by the binding, not by this factory.
  public static LibertyInitializer newInstance(DispatcherProvider dispatchers,
      AaidProvider aaidProvider, BuildType buildType, DataStore<Preferences> pubDataStore) {
    return new LibertyInitializer(dispatchers, aaidProvider, buildType, pubDataStore);
  }
}
