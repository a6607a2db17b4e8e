/*
 * Builds PubLocationRepositoryImpl instances under Dagger's Factory contract. get reads a Context
 * and a LocationManager from the two providers stored at construction and passes them to
 * newInstance, which is the one place the repository constructor is called. create is a static
 * wrapper over the constructor. newInstance lets code that already holds both dependencies skip
 * the providers.
 */
package fr.ixvator.repositories.publocation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.geolocation.LocationManager;

import javax.inject.Provider;

/**
 * The qualifier recorded here is Hilt's ApplicationContext, so the Context provider draws from the
 * binding under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PubLocationRepositoryImpl_Factory implements Factory<PubLocationRepositoryImpl> {
  public final Provider<Context> applicationContextProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public PubLocationRepositoryImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public PubLocationRepositoryImpl get() {
    // Both providers are asked again on every call and nothing is cached, so whether the
    // repository's dependencies are shared depends on how those providers are scoped.
    return newInstance(applicationContextProvider.get(), locationManagerProvider.get());
  }

  public static PubLocationRepositoryImpl_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new PubLocationRepositoryImpl_Factory(applicationContextProvider, locationManagerProvider);
  }

  public static PubLocationRepositoryImpl newInstance(Context applicationContext,
      LocationManager locationManager) {
    return new PubLocationRepositoryImpl(applicationContext, locationManager);
  }
}
