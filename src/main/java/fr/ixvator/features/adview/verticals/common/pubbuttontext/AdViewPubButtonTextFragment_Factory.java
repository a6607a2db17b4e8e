/*
 * Builds a new AdViewPubButtonTextFragment and fills it in one step. get() calls newInstance for a
 * bare fragment, then passes provider values to the members injector's static setters for the ad
 * and libertyViewModel fields.
 */
package fr.ixvator.features.adview.verticals.common.pubbuttontext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.pubbuttontext.viewcontainers.PubButtonTextViewModel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewPubButtonTextFragment_Factory implements Factory<AdViewPubButtonTextFragment> {
  public final Provider<Ad> adProvider;

  public final Provider<PubButtonTextViewModel> viewModelProvider;

  public AdViewPubButtonTextFragment_Factory(Provider<Ad> adProvider,
      Provider<PubButtonTextViewModel> viewModelProvider) {
    this.adProvider = adProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AdViewPubButtonTextFragment get() {
    // Fields are set only after the no-argument constructor returns, so the constructor runs
    // before ad and libertyViewModel hold these values.
    AdViewPubButtonTextFragment instance = newInstance();
    AdViewPubButtonTextFragment_MembersInjector.injectAd(instance, adProvider.get());
    AdViewPubButtonTextFragment_MembersInjector.injectLibertyViewModel(instance,
        viewModelProvider.get());
    return instance;
  }

  public static AdViewPubButtonTextFragment_Factory create(Provider<Ad> adProvider,
      Provider<PubButtonTextViewModel> viewModelProvider) {
    return new AdViewPubButtonTextFragment_Factory(adProvider, viewModelProvider);
  }

  /**
   * Returns a fragment with no fields injected; callers using it directly must set them.
   */
  public static AdViewPubButtonTextFragment newInstance() {
    return new AdViewPubButtonTextFragment();
  }
}
