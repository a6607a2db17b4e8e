/*
 * Wraps a single ObraRexQuotasUseCase provider so that Dagger can build ZalraRixQuotasUseCase. get
 * resolves that provider on each call and passes the result to newInstance, which produces a new
 * ZalraRixQuotasUseCase every time.
 */
package fr.ixvator.features.obvenex.usecase.quotas;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.obrarex.quotas.ObraRexQuotasUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZalraRixQuotasUseCase_Factory implements Factory<ZalraRixQuotasUseCase> {
  public final Provider<ObraRexQuotasUseCase> quotasUseCaseProvider;

  public ZalraRixQuotasUseCase_Factory(Provider<ObraRexQuotasUseCase> quotasUseCaseProvider) {
    this.quotasUseCaseProvider = quotasUseCaseProvider;
  }

  @Override
  public ZalraRixQuotasUseCase get() {
    return newInstance(quotasUseCaseProvider.get());
  }

  public static ZalraRixQuotasUseCase_Factory create(
      Provider<ObraRexQuotasUseCase> quotasUseCaseProvider) {
    return new ZalraRixQuotasUseCase_Factory(quotasUseCaseProvider);
  }

  /**
   * The direct construction path. get delegates here, so the constructor is called in one place
   * only.
   */
  public static ZalraRixQuotasUseCase newInstance(ObraRexQuotasUseCase quotasUseCase) {
    return new ZalraRixQuotasUseCase(quotasUseCase);
  }
}
