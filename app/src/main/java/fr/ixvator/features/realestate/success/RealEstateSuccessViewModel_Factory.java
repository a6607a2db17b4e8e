/*
 * Supplies RealEstateSuccessViewModel instances to the dependency graph. get pulls a
 * SavedStateHandle from the provider on each call and passes it to newInstance, which calls the
 * constructor. create wraps a provider in a new factory, and newInstance lets callers build the
 * view model directly from a handle they already hold.
 */
package fr.ixvator.features.realestate.success;

import androidx.lifecycle.SavedStateHandle;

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
    "KotlinInternalInJava",
    "cast"
})
public final class RealEstateSuccessViewModel_Factory implements Factory<RealEstateSuccessViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public RealEstateSuccessViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public RealEstateSuccessViewModel get() {
    // Nothing is cached, so every get call constructs a new view model.
    return newInstance(handleProvider.get());
  }

  public static RealEstateSuccessViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider) {
    return new RealEstateSuccessViewModel_Factory(handleProvider);
  }

  public static RealEstateSuccessViewModel newInstance(SavedStateHandle handle) {
    return new RealEstateSuccessViewModel(handle);
  }
}
