/*
 * Creates the pro-package awareness view model, which, unlike the part variant, also needs a
 * GetUserUseCase. Three Providers are held, one per constructor argument. get reads them in order
 * (ad, user use case, check use case) and forwards the values to newInstance. No instance is kept
 * between calls, so every get yields a new view model.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.pro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.user.GetUserUseCase;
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

  // Supplies the user lookup use case, the constructor's second argument.
  public final Provider<GetUserUseCase> userUseCaseProvider;

  public final Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider;

  public AdViewAwarenessViewModel_Factory(Provider<Ad> adProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider) {
    this.adProvider = adProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.checkUserAdUseCaseProvider = checkUserAdUseCaseProvider;
  }

  // Provider reads follow argument order, so a provider that fails stops creation before any later
  // provider is read.
  @Override
  public AdViewAwarenessViewModel get() {
    return newInstance(adProvider.get(), userUseCaseProvider.get(), checkUserAdUseCaseProvider.get());
  }

  public static AdViewAwarenessViewModel_Factory create(Provider<Ad> adProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider) {
    return new AdViewAwarenessViewModel_Factory(adProvider, userUseCaseProvider, checkUserAdUseCaseProvider);
  }

  // Lets a caller that already holds all three values build the view model without providers.
  public static AdViewAwarenessViewModel newInstance(Ad ad, GetUserUseCase userUseCase,
      CheckUserAdUseCase checkUserAdUseCase) {
    return new AdViewAwarenessViewModel(ad, userUseCase, checkUserAdUseCase);
  }
}
