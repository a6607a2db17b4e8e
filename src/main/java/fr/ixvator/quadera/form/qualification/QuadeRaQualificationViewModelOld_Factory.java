/*
 * Builds QuadeRaQualificationViewModelOld instances for Dagger. The graph passes three providers
 * to create or to the constructor, and the factory keeps them in final fields. Each get call pulls
 * one value from every provider and hands the three to newInstance, which calls the view model
 * constructor. Whether two view models share a handle, use case or map depends on how each
 * provider is scoped, not on this factory.
 */
package fr.ixvator.quadera.form.qualification;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.quadera.QuadeRaUseCase;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class QuadeRaQualificationViewModelOld_Factory implements Factory<QuadeRaQualificationViewModelOld> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaUseCase> profileUseCaseProvider;

  // Yields the whole string-keyed tracker map in one call, so the view model receives the map
  // complete rather than entry by entry.
  public final Provider<Map<String, QuadeRaFormQualificationTracker>> trackerMapProvider;

  public QuadeRaQualificationViewModelOld_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<Map<String, QuadeRaFormQualificationTracker>> trackerMapProvider) {
    this.handleProvider = handleProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.trackerMapProvider = trackerMapProvider;
  }

  @Override
  public QuadeRaQualificationViewModelOld get() {
    // Providers are asked in argument order, so if one throws, the later ones are never called and
    // no view model is built.
    return newInstance(handleProvider.get(), profileUseCaseProvider.get(), trackerMapProvider.get());
  }

  public static QuadeRaQualificationViewModelOld_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<Map<String, QuadeRaFormQualificationTracker>> trackerMapProvider) {
    return new QuadeRaQualificationViewModelOld_Factory(handleProvider, profileUseCaseProvider, trackerMapProvider);
  }

  // Static, so code that already holds the three values can build the view model without any
  // providers.
  public static QuadeRaQualificationViewModelOld newInstance(SavedStateHandle handle,
      QuadeRaUseCase profileUseCase,
      Map<String, QuadeRaFormQualificationTracker> trackerMap) {
    return new QuadeRaQualificationViewModelOld(handle, profileUseCase, trackerMap);
  }
}
