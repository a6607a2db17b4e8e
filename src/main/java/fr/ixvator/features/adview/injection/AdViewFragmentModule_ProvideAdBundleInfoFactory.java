/*
 * Provides the AdBundleInfo for the ad view by taking the AdViewFragment from its provider and
 * passing it to AdViewFragmentModule.INSTANCE.provideAdBundleInfo. The static method lets a caller
 * that already holds the fragment skip the provider.
 */
package fr.ixvator.features.adview.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adview.AdViewFragment;
import fr.ixvator.p2pcore.models.AdBundleInfo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewFragmentModule_ProvideAdBundleInfoFactory implements Factory<AdBundleInfo> {
  public final Provider<AdViewFragment> fragmentProvider;

  public AdViewFragmentModule_ProvideAdBundleInfoFactory(Provider<AdViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AdBundleInfo get() {
    // Each get fetches the fragment again and rebuilds the AdBundleInfo, so nothing is cached at
    // this level.
    return provideAdBundleInfo(fragmentProvider.get());
  }

  public static AdViewFragmentModule_ProvideAdBundleInfoFactory create(
      Provider<AdViewFragment> fragmentProvider) {
    return new AdViewFragmentModule_ProvideAdBundleInfoFactory(fragmentProvider);
  }

  public static AdBundleInfo provideAdBundleInfo(AdViewFragment fragment) {
    return AdViewFragmentModule.INSTANCE.provideAdBundleInfo(fragment);
  }
}
