/*
 * Builds FeaturesManagerImpl for Dagger from a provided Houston. get() resolves the provider at
 * call time and delegates to newInstance(), which is the only call to the constructor; create()
 * just stores the provider in a new factory.
 */
package com.fenlelia.libraries.experiments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class FeaturesManagerImpl_Factory implements Factory<FeaturesManagerImpl> {
  // Queried on every get(), so the Houston passed in is whatever the Houston binding returns at
  // that time.
  public final Provider<Houston> houstonProvider;

  public FeaturesManagerImpl_Factory(Provider<Houston> houstonProvider) {
    this.houstonProvider = houstonProvider;
  }

  @Override
  public FeaturesManagerImpl get() {
    return newInstance(houstonProvider.get());
  }

  public static FeaturesManagerImpl_Factory create(Provider<Houston> houstonProvider) {
    return new FeaturesManagerImpl_Factory(houstonProvider);
  }

  public static FeaturesManagerImpl newInstance(Houston houston) {
    return new FeaturesManagerImpl(houston);
  }
}
