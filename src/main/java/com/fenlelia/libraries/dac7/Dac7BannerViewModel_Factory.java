/*
 * Dagger factory for Dac7BannerViewModel. Unlike the provider-forwarding factories, it resolves
 * both dependencies, GetPayoutBannerUseCase and SavedStateHandle, on every get and passes the
 * values to the constructor. create stores the two providers, and newInstance builds from values
 * already in hand.
 */
package com.fenlelia.libraries.dac7;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.payoutbanner.GetPayoutBannerUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Dac7BannerViewModel_Factory implements Factory<Dac7BannerViewModel> {
  public final Provider<GetPayoutBannerUseCase> getPayoutBannerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public Dac7BannerViewModel_Factory(Provider<GetPayoutBannerUseCase> getPayoutBannerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPayoutBannerProvider = getPayoutBannerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public Dac7BannerViewModel get() {
    // Both providers are called here, so each get receives its own resolved pair.
    return newInstance(getPayoutBannerProvider.get(), savedStateHandleProvider.get());
  }

  public static Dac7BannerViewModel_Factory create(
      Provider<GetPayoutBannerUseCase> getPayoutBannerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new Dac7BannerViewModel_Factory(getPayoutBannerProvider, savedStateHandleProvider);
  }

  public static Dac7BannerViewModel newInstance(GetPayoutBannerUseCase getPayoutBanner,
      SavedStateHandle savedStateHandle) {
    return new Dac7BannerViewModel(getPayoutBanner, savedStateHandle);
  }
}
