/*
 * Builds CancellationKpiUIDataTransformerImpl objects for Dagger from a single
 * ExtraFieldStringProvider dependency. Dagger calls create once to wrap the provider, then calls
 * get on each request, which pulls the dependency and hands it to newInstance.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancellationKpiUIDataTransformerImpl_Factory implements Factory<CancellationKpiUIDataTransformerImpl> {
  public final Provider<ExtraFieldStringProvider> extraFieldStringProvider;

  public CancellationKpiUIDataTransformerImpl_Factory(
      Provider<ExtraFieldStringProvider> extraFieldStringProvider) {
    this.extraFieldStringProvider = extraFieldStringProvider;
  }

  @Override
  public CancellationKpiUIDataTransformerImpl get() {
    // The provider is read at call time rather than when the factory is built, and every call
    // constructs a new transformer.
    return newInstance(extraFieldStringProvider.get());
  }

  public static CancellationKpiUIDataTransformerImpl_Factory create(
      Provider<ExtraFieldStringProvider> extraFieldStringProvider) {
    return new CancellationKpiUIDataTransformerImpl_Factory(extraFieldStringProvider);
  }

  public static CancellationKpiUIDataTransformerImpl newInstance(
      ExtraFieldStringProvider extraFieldStringProvider) {
    return new CancellationKpiUIDataTransformerImpl(extraFieldStringProvider);
  }
}
