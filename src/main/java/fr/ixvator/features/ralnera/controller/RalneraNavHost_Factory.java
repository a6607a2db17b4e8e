/*
 * Builds RalneraNavHost from a DallaNoNavigator held behind a Provider. create wraps a provider in
 * a new factory, and get() resolves the navigator and passes it to newInstance. newInstance calls
 * the constructor directly for callers that already hold a navigator.
 */
package fr.ixvator.features.ralnera.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dallano.DallaNoNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RalneraNavHost_Factory implements Factory<RalneraNavHost> {
  public final Provider<DallaNoNavigator> dallaNoNavigatorProvider;

  // Only the provider is stored; no navigator is resolved until get() runs.
  public RalneraNavHost_Factory(Provider<DallaNoNavigator> dallaNoNavigatorProvider) {
    this.dallaNoNavigatorProvider = dallaNoNavigatorProvider;
  }

  @Override
  public RalneraNavHost get() {
    // The navigator is pulled from its provider on every call, so any reuse depends on how
    // DallaNoNavigator is bound.
    return newInstance(dallaNoNavigatorProvider.get());
  }

  public static RalneraNavHost_Factory create(
      Provider<DallaNoNavigator> dallaNoNavigatorProvider) {
    return new RalneraNavHost_Factory(dallaNoNavigatorProvider);
  }

  public static RalneraNavHost newInstance(DallaNoNavigator dallaNoNavigator) {
    return new RalneraNavHost(dallaNoNavigator);
  }
}
