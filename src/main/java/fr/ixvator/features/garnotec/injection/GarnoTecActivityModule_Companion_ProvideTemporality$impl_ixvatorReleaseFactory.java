/*
 * Supplies the TemporalityModel used by the garnotec activity. Each get call obtains a
 * SavedStateHandle from the provider and forwards it to the companion's
 * provideTemporality$impl_ixvatorRelease, with no caching between calls. create wraps a provider
 * in a new factory, and the static method serves callers that already have a handle.
 */
package fr.ixvator.features.garnotec.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.garnotec.model.TemporalityModel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GarnoTecActivityModule_Companion_ProvideTemporality$impl_ixvatorReleaseFactory implements Factory<TemporalityModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public GarnoTecActivityModule_Companion_ProvideTemporality$impl_ixvatorReleaseFactory(
      Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public TemporalityModel get() {
    return provideTemporality$impl_ixvatorRelease(handleProvider.get());
  }

  public static GarnoTecActivityModule_Companion_ProvideTemporality$impl_ixvatorReleaseFactory create(
      Provider<SavedStateHandle> handleProvider) {
    return new GarnoTecActivityModule_Companion_ProvideTemporality$impl_ixvatorReleaseFactory(handleProvider);
  }

  public static TemporalityModel provideTemporality$impl_ixvatorRelease(SavedStateHandle handle) {
    // No null check is applied here, so whatever the companion method returns, including null, is
    // handed to the consumer as is.
    return GarnoTecActivityModule.Companion.provideTemporality$impl_ixvatorRelease(handle);
  }
}
