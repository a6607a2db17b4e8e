/*
 * Supplies a FenveTraSharedDataProvider to the dependency graph by delegating to a
 * FenveTraSharedDatModule instance and rejecting a null result.
 */
package fr.ixvator.features.renleren.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.renleren.receptionconfirmation.navigation.FenveTraSharedDataProvider;

/**
 * The scope metadata marks the binding as activity-retained scoped, but this factory keeps no
 * cached value, so any reuse depends on the component that wraps it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class FenveTraSharedDatModule_ProvidesFenveTraSharedDataProviderFactory implements Factory<FenveTraSharedDataProvider> {
  public final FenveTraSharedDatModule module;

  public FenveTraSharedDatModule_ProvidesFenveTraSharedDataProviderFactory(
      FenveTraSharedDatModule module) {
    this.module = module;
  }

  @Override
  public FenveTraSharedDataProvider get() {
    return providesFenveTraSharedDataProvider(module);
  }

  public static FenveTraSharedDatModule_ProvidesFenveTraSharedDataProviderFactory create(
      FenveTraSharedDatModule module) {
    return new FenveTraSharedDatModule_ProvidesFenveTraSharedDataProviderFactory(module);
  }

  public static FenveTraSharedDataProvider providesFenveTraSharedDataProvider(
      FenveTraSharedDatModule instance) {
    // Throws NullPointerException when the module method returns null, so a null provider never
    // reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesFenveTraSharedDataProvider$app());
  }
}
