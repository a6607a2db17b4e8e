/*
 * Builds ExperimentsManagerImpl for Dagger from a Houston taken from a provider. get() pulls the
 * Houston at call time and passes it to newInstance(), the single place the constructor is called;
 * create() only wraps the provider.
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
public final class ExperimentsManagerImpl_Factory implements Factory<ExperimentsManagerImpl> {
  // Read on each get(); whether separate managers share one Houston depends on how that binding is
  // scoped.
  public final Provider<Houston> houstonProvider;

  public ExperimentsManagerImpl_Factory(Provider<Houston> houstonProvider) {
    this.houstonProvider = houstonProvider;
  }

  @Override
  public ExperimentsManagerImpl get() {
    return newInstance(houstonProvider.get());
  }

  public static ExperimentsManagerImpl_Factory create(Provider<Houston> houstonProvider) {
    return new ExperimentsManagerImpl_Factory(houstonProvider);
  }

  public static ExperimentsManagerImpl newInstance(Houston houston) {
    return new ExperimentsManagerImpl(houston);
  }
}
