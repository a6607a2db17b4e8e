/*
 * Builds the part-package awareness view model from an Ad and a CheckUserAdUseCase. The factory
 * keeps one Provider per constructor argument. get reads each provider in constructor order and
 * forwards the values to newInstance, which calls the constructor. Nothing is cached, so every get
 * returns a new view model.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.part;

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
  // Supplies the ad passed first to the constructor, read afresh on each get.
  public final Provider<Ad> adProvider;

  public final Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider;

  public AdViewAwarenessViewModel_Factory(Provider<Ad> adProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider) {
    this.adProvider = adProvider;
    this.checkUserAdUseCaseProvider = checkUserAdUseCaseProvider;
  }

  @Override
  public AdViewAwarenessViewModel get() {
    return newInstance(adProvider.get(), checkUserAdUseCaseProvider.get());
  }

  public static AdViewAwarenessViewModel_Factory create(Provider<Ad> adProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider) {
    return new AdViewAwarenessViewModel_Factory(adProvider, checkUserAdUseCaseProvider);
  }

  // Static path for a caller that already holds both arguments and needs no providers.
  public static AdViewAwarenessViewModel newInstance(Ad ad, CheckUserAdUseCase checkUserAdUseCase) {
    return new AdViewAwarenessViewModel(ad, checkUserAdUseCase);
  }
}
