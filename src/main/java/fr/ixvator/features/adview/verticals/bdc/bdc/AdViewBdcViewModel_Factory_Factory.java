/*
 * Builds the BDC ad-view view model's Factory from the shown ad and four user and shipping use
 * cases. The constructor only stores providers; each get() call resolves all five, in declaration
 * order, and passes them to newInstance, which invokes the Factory constructor in that same order.
 * create() wires the providers, and newInstance serves callers that already hold the dependencies.
 */
package fr.ixvator.features.adview.verticals.bdc.bdc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.categories.IsEligibleToP2PUseCase;
import fr.ixvator.usecases.getavailableshippingtypes.GetAvailableShippingTypesUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.userad.CheckUserAdUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewBdcViewModel_Factory_Factory implements Factory<AdViewBdcViewModel.Factory> {
  /**
   * The ad is supplied through a provider, so the factory gets whatever ad the provider returns at
   * the time get() is called, not at construction.
   */
  private final Provider<Ad> adProvider;

  private final Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider;

  private final Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider;

  private final Provider<GetAvailableShippingTypesUseCase> availableShippingTypesUseCaseProvider;

  private final Provider<GetUserUseCase> userUseCaseProvider;

  public AdViewBdcViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider,
      Provider<GetAvailableShippingTypesUseCase> availableShippingTypesUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    this.adProvider = adProvider;
    this.checkUserAdUseCaseProvider = checkUserAdUseCaseProvider;
    this.isEligibleToP2PUseCaseProvider = isEligibleToP2PUseCaseProvider;
    this.availableShippingTypesUseCaseProvider = availableShippingTypesUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public AdViewBdcViewModel.Factory get() {
    // Providers are queried left to right, ad first and user use case last; a failure in one stops
    // the later lookups.
    return newInstance(adProvider.get(), checkUserAdUseCaseProvider.get(), isEligibleToP2PUseCaseProvider.get(), availableShippingTypesUseCaseProvider.get(), userUseCaseProvider.get());
  }

  public static AdViewBdcViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider,
      Provider<GetAvailableShippingTypesUseCase> availableShippingTypesUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    return new AdViewBdcViewModel_Factory_Factory(adProvider, checkUserAdUseCaseProvider, isEligibleToP2PUseCaseProvider, availableShippingTypesUseCaseProvider, userUseCaseProvider);
  }

  public static AdViewBdcViewModel.Factory newInstance(Ad ad,
      CheckUserAdUseCase checkUserAdUseCase, IsEligibleToP2PUseCase isEligibleToP2PUseCase,
      GetAvailableShippingTypesUseCase availableShippingTypesUseCase, GetUserUseCase userUseCase) {
    // A new Factory is created per call, so two get() calls never share a Factory, even when the
    // providers hand back the same dependencies.
    return new AdViewBdcViewModel.Factory(ad, checkUserAdUseCase, isEligibleToP2PUseCase, availableShippingTypesUseCase, userUseCase);
  }
}
