/*
 * Supplies the OriginModel used by the garnotec activity. get takes a SavedStateHandle from the
 * provider and passes it to the static method, which calls the companion's
 * provideOrigin$impl_ixvatorRelease. A null result is rejected, so code that receives this
 * OriginModel never receives null.
 */
package fr.ixvator.features.garnotec.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.garnotec.model.OriginModel;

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
public final class GarnoTecActivityModule_Companion_ProvideOrigin$impl_ixvatorReleaseFactory implements Factory<OriginModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public GarnoTecActivityModule_Companion_ProvideOrigin$impl_ixvatorReleaseFactory(
      Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public OriginModel get() {
    return provideOrigin$impl_ixvatorRelease(handleProvider.get());
  }

  public static GarnoTecActivityModule_Companion_ProvideOrigin$impl_ixvatorReleaseFactory create(
      Provider<SavedStateHandle> handleProvider) {
    return new GarnoTecActivityModule_Companion_ProvideOrigin$impl_ixvatorReleaseFactory(handleProvider);
  }

  public static OriginModel provideOrigin$impl_ixvatorRelease(SavedStateHandle handle) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so the failure surfaces at injection time rather than later where the value is used.
    return Preconditions.checkNotNullFromProvides(GarnoTecActivityModule.Companion.provideOrigin$impl_ixvatorRelease(handle));
  }
}
