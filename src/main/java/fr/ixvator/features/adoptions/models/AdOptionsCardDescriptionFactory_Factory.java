/*
 * Builds an AdOptionsCardDescriptionFactory and hands it the UserIsPart Boolean provider itself
 * rather than a value read from it. The built object can therefore query the flag whenever it
 * needs it.
 */
package fr.ixvator.features.adoptions.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@ScopeMetadata
public final class AdOptionsCardDescriptionFactory_Factory implements Factory<AdOptionsCardDescriptionFactory> {
  public final Provider<Boolean> isUserPartProvider;

  public AdOptionsCardDescriptionFactory_Factory(Provider<Boolean> isUserPartProvider) {
    this.isUserPartProvider = isUserPartProvider;
  }

  @Override
  public AdOptionsCardDescriptionFactory get() {
    // Unlike most factories, the provider is passed on without calling get, so no Boolean is read
    // or unboxed at build time and a later change in the provided value can be seen by the
    // instance.
    return newInstance(isUserPartProvider);
  }

  public static AdOptionsCardDescriptionFactory_Factory create(
      Provider<Boolean> isUserPartProvider) {
    return new AdOptionsCardDescriptionFactory_Factory(isUserPartProvider);
  }

  public static AdOptionsCardDescriptionFactory newInstance(Provider<Boolean> isUserPartProvider) {
    return new AdOptionsCardDescriptionFactory(isUserPartProvider);
  }
}
