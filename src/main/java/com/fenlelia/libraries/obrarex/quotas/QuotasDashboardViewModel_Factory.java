/*
 * Constructs QuotasDashboardViewModel from an ObraRexQuotasUseCase supplied by the stored
 * provider. The map binding in QuotasDashboardViewModel_HiltModules keys the view model class to
 * instances built this way, and get builds a new view model on every call.
 */
package com.fenlelia.libraries.obrarex.quotas;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.obrarex.quotas.ObraRexQuotasUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuotasDashboardViewModel_Factory implements Factory<QuotasDashboardViewModel> {
  public final Provider<ObraRexQuotasUseCase> quotasUseCaseProvider;

  public QuotasDashboardViewModel_Factory(Provider<ObraRexQuotasUseCase> quotasUseCaseProvider) {
    this.quotasUseCaseProvider = quotasUseCaseProvider;
  }

  @Override
  public QuotasDashboardViewModel get() {
    // The use case is fetched at call time, so a later view model may receive a different use case
    // instance when that binding is unscoped.
    return newInstance(quotasUseCaseProvider.get());
  }

  public static QuotasDashboardViewModel_Factory create(
      Provider<ObraRexQuotasUseCase> quotasUseCaseProvider) {
    return new QuotasDashboardViewModel_Factory(quotasUseCaseProvider);
  }

  public static QuotasDashboardViewModel newInstance(ObraRexQuotasUseCase quotasUseCase) {
    return new QuotasDashboardViewModel(quotasUseCase);
  }
}
