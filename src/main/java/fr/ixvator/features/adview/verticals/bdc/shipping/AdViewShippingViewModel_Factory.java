/*
 * Builds the shipping view model from four inputs: the ad, the face-to-face rule, the
 * shipping-methods rule, and the peer-to-peer eligibility use case. get resolves all four
 * providers in that order and hands them to newInstance, which calls the constructor. Because no
 * instance is kept, each get yields a distinct view model.
 */
package fr.ixvator.features.adview.verticals.bdc.shipping;

import com.fenlelia.libraries.cgaddetailrules.facetoface.ShowFaceToFace;
import com.fenlelia.libraries.cgaddetailrules.shippingmethods.ShowShippingMethods;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.p2pcategories.IsEligibleToP2PUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewShippingViewModel_Factory implements Factory<AdViewShippingViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<ShowFaceToFace> showFaceToFaceProvider;

  public final Provider<ShowShippingMethods> showShippingMethodsProvider;

  public final Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider;

  public AdViewShippingViewModel_Factory(Provider<Ad> adProvider,
      Provider<ShowFaceToFace> showFaceToFaceProvider,
      Provider<ShowShippingMethods> showShippingMethodsProvider,
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider) {
    this.adProvider = adProvider;
    this.showFaceToFaceProvider = showFaceToFaceProvider;
    this.showShippingMethodsProvider = showShippingMethodsProvider;
    this.isEligibleToP2PUseCaseProvider = isEligibleToP2PUseCaseProvider;
  }

  @Override
  public AdViewShippingViewModel get() {
    // All four providers are asked on every call. The argument order must match newInstance, since
    // swapping the two rule providers would fail to compile only if their types differ, which they
    // do here.
    return newInstance(adProvider.get(), showFaceToFaceProvider.get(), showShippingMethodsProvider.get(), isEligibleToP2PUseCaseProvider.get());
  }

  public static AdViewShippingViewModel_Factory create(Provider<Ad> adProvider,
      Provider<ShowFaceToFace> showFaceToFaceProvider,
      Provider<ShowShippingMethods> showShippingMethodsProvider,
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider) {
    return new AdViewShippingViewModel_Factory(adProvider, showFaceToFaceProvider, showShippingMethodsProvider, isEligibleToP2PUseCaseProvider);
  }

  /**
   * Takes the four values in the same order as the constructor; callers with ready-made
   * dependencies can use it without any providers.
   */
  public static AdViewShippingViewModel newInstance(Ad ad, ShowFaceToFace showFaceToFace,
      ShowShippingMethods showShippingMethods, IsEligibleToP2PUseCase isEligibleToP2PUseCase) {
    return new AdViewShippingViewModel(ad, showFaceToFace, showShippingMethods, isEligibleToP2PUseCase);
  }
}
