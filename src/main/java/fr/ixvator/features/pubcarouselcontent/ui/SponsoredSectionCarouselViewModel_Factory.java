/*
 * Creates a SponsoredSectionCarouselViewModel from a SavedStateHandle and a
 * ConsentManagementUseCase. get() resolves both providers at call time and forwards them to
 * newInstance, which calls the view-model constructor in that argument order; create only wraps
 * the providers. Nothing is cached, so each get() builds a new view model.
 */
package fr.ixvator.features.pubcarouselcontent.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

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
public final class SponsoredSectionCarouselViewModel_Factory implements Factory<SponsoredSectionCarouselViewModel> {
  // Resolved only inside get(), so a handle is obtained for each construction rather than when the
  // factory is built.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public SponsoredSectionCarouselViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
  }

  @Override
  public SponsoredSectionCarouselViewModel get() {
    return newInstance(handleProvider.get(), consentManagementUseCaseProvider.get());
  }

  public static SponsoredSectionCarouselViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    return new SponsoredSectionCarouselViewModel_Factory(handleProvider, consentManagementUseCaseProvider);
  }

  public static SponsoredSectionCarouselViewModel newInstance(SavedStateHandle handle,
      ConsentManagementUseCase consentManagementUseCase) {
    // Static so the view model can be built from explicit arguments, bypassing the providers.
    return new SponsoredSectionCarouselViewModel(handle, consentManagementUseCase);
  }
}
