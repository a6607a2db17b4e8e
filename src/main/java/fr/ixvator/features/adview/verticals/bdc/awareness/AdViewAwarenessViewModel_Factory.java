/*
 * Builds AdViewAwarenessViewModel instances: get pulls an Ad and a CheckUserAdUseCase from their
 * providers and passes them through newInstance to the view model's constructor, while create only
 * wraps the two providers.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.userad.CheckUserAdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewAwarenessViewModel_Factory implements Factory<AdViewAwarenessViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider;

  public AdViewAwarenessViewModel_Factory(Provider<Ad> adProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider) {
    this.adProvider = adProvider;
    this.checkUserAdUseCaseProvider = checkUserAdUseCaseProvider;
  }

  // Nothing is cached, so each call makes fresh provider lookups and returns a new view model.
  @Override
  public AdViewAwarenessViewModel get() {
    return newInstance(adProvider.get(), checkUserAdUseCaseProvider.get());
  }

  public static AdViewAwarenessViewModel_Factory create(Provider<Ad> adProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider) {
    return new AdViewAwarenessViewModel_Factory(adProvider, checkUserAdUseCaseProvider);
  }

  // Arguments go in constructor order, ad first; this is the only place in the class that calls
  // that constructor.
  public static AdViewAwarenessViewModel newInstance(Ad ad, CheckUserAdUseCase checkUserAdUseCase) {
    return new AdViewAwarenessViewModel(ad, checkUserAdUseCase);
  }
}
