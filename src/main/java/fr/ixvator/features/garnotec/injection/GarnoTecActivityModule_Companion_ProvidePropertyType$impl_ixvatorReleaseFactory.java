/*
 * Supplies the PropertyTypeModel used by the garnotec activity. On each get it pulls a
 * SavedStateHandle from the provider and passes it to the companion's
 * providePropertyType$impl_ixvatorRelease. create builds a new factory around a provider, and the
 * static method lets callers skip the provider when they already hold a handle.
 */
package fr.ixvator.features.garnotec.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.garnotec.model.PropertyTypeModel;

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
public final class GarnoTecActivityModule_Companion_ProvidePropertyType$impl_ixvatorReleaseFactory implements Factory<PropertyTypeModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public GarnoTecActivityModule_Companion_ProvidePropertyType$impl_ixvatorReleaseFactory(
      Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public PropertyTypeModel get() {
    return providePropertyType$impl_ixvatorRelease(handleProvider.get());
  }

  public static GarnoTecActivityModule_Companion_ProvidePropertyType$impl_ixvatorReleaseFactory create(
      Provider<SavedStateHandle> handleProvider) {
    return new GarnoTecActivityModule_Companion_ProvidePropertyType$impl_ixvatorReleaseFactory(handleProvider);
  }

  public static PropertyTypeModel providePropertyType$impl_ixvatorRelease(SavedStateHandle handle) {
    // Unlike the origin factory, this result is returned without a null check, so a null from the
    // companion method reaches the consumer unchanged.
    return GarnoTecActivityModule.Companion.providePropertyType$impl_ixvatorRelease(handle);
  }
}
