/*
 * Assembles GetPayoutBannerUseCase from a GetEscrowKycBannerUseCase and a
 * GetDac7ReminderStatusUseCase, each taken from its own provider only when get runs. create and
 * the constructor only store the two providers, and newInstance does the actual construction for
 * get.
 */
package fr.ixvator.domains.payoutbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.dac7.GetDac7ReminderStatusUseCase;
import fr.ixvator.domains.kycbanner.GetEscrowKycBannerUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPayoutBannerUseCase_Factory implements Factory<GetPayoutBannerUseCase> {
  public final Provider<GetEscrowKycBannerUseCase> getKycBannerProvider;

  public final Provider<GetDac7ReminderStatusUseCase> getDac7ReminderStatusProvider;

  public GetPayoutBannerUseCase_Factory(Provider<GetEscrowKycBannerUseCase> getKycBannerProvider,
      Provider<GetDac7ReminderStatusUseCase> getDac7ReminderStatusProvider) {
    this.getKycBannerProvider = getKycBannerProvider;
    this.getDac7ReminderStatusProvider = getDac7ReminderStatusProvider;
  }

  @Override
  public GetPayoutBannerUseCase get() {
    // Java evaluates arguments left to right, so the KYC banner provider is resolved first. This
    // matches the parameter order of newInstance and of the use case constructor.
    return newInstance(getKycBannerProvider.get(), getDac7ReminderStatusProvider.get());
  }

  public static GetPayoutBannerUseCase_Factory create(
      Provider<GetEscrowKycBannerUseCase> getKycBannerProvider,
      Provider<GetDac7ReminderStatusUseCase> getDac7ReminderStatusProvider) {
    return new GetPayoutBannerUseCase_Factory(getKycBannerProvider, getDac7ReminderStatusProvider);
  }

  public static GetPayoutBannerUseCase newInstance(GetEscrowKycBannerUseCase getKycBanner,
      GetDac7ReminderStatusUseCase getDac7ReminderStatus) {
    // The arguments must stay in this order because the constructor takes them by position. Their
    // distinct types let the compiler reject a swap.
    return new GetPayoutBannerUseCase(getKycBanner, getDac7ReminderStatus);
  }
}
