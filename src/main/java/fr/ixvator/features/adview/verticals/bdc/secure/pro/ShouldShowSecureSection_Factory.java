/*
 * Builds a section-visibility check from an ad and a user-ad use case, pulling a value from each
 * provider on every get call.
 */
package fr.ixvator.features.adview.verticals.bdc.secure.pro;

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
public final class ShouldShowSecureSection_Factory implements Factory<ShouldShowSecureSection> {
  public final Provider<Ad> adProvider;

  public final Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider;

  public ShouldShowSecureSection_Factory(Provider<Ad> adProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider) {
    this.adProvider = adProvider;
    this.checkUserAdUseCaseProvider = checkUserAdUseCaseProvider;
  }

  @Override
  public ShouldShowSecureSection get() {
    // The ad and use case are fetched fresh from their providers each time, and a new check object
    // is returned; nothing is stored between calls.
    return newInstance(adProvider.get(), checkUserAdUseCaseProvider.get());
  }

  public static ShouldShowSecureSection_Factory create(Provider<Ad> adProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider) {
    return new ShouldShowSecureSection_Factory(adProvider, checkUserAdUseCaseProvider);
  }

  /**
   * Static path for callers that already hold an ad and a use case, skipping the providers
   * entirely.
   */
  public static ShouldShowSecureSection newInstance(Ad ad,
      CheckUserAdUseCase checkUserAdUseCase) {
    return new ShouldShowSecureSection(ad, checkUserAdUseCase);
  }
}
