/*
 * Creates ProOrderDetailsViewModel instances from eight dependencies. These are a SavedStateHandle
 * and seven use cases covering order details, categories, availability and shipping confirmation,
 * file download, reimbursement and return-address validation. The factory stores one Provider per
 * dependency. get resolves all of them and hands the values to newInstance, which calls the view
 * model constructor with the same argument order. Nothing is cached, so every get yields a
 * distinct view model.
 */
package fr.ixvator.features.proorderdetails.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.domains.proorders.ConfirmOrderAvailabilityUseCase;
import fr.ixvator.domains.proorders.ConfirmOrderShippingUseCase;
import fr.ixvator.domains.proorders.GetOrderDetailsUseCase;
import fr.ixvator.domains.proorders.ReimburseUseCase;
import fr.ixvator.domains.proorders.ValidateReturnAddressUseCase;
import fr.ixvator.usecases.downloadfileusecase.DownloadFileUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProOrderDetailsViewModel_Factory implements Factory<ProOrderDetailsViewModel> {
  /**
   * Queried on every get like the other seven, so each new view model receives whatever handle the
   * binding supplies at that moment.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<ConfirmOrderAvailabilityUseCase> confirmOrderAvailabilityUseCaseProvider;

  public final Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  public final Provider<ConfirmOrderShippingUseCase> confirmOrderShippingUseCaseProvider;

  public final Provider<ReimburseUseCase> reimburseUseCaseProvider;

  public final Provider<ValidateReturnAddressUseCase> validateReturnAddressUseCaseProvider;

  /**
   * Only stores the providers; building the factory resolves nothing. The order of these eight
   * parameters is shared by create, get and newInstance, and the constructor call depends on it.
   */
  public ProOrderDetailsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<ConfirmOrderAvailabilityUseCase> confirmOrderAvailabilityUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<ConfirmOrderShippingUseCase> confirmOrderShippingUseCaseProvider,
      Provider<ReimburseUseCase> reimburseUseCaseProvider,
      Provider<ValidateReturnAddressUseCase> validateReturnAddressUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getOrderDetailsUseCaseProvider = getOrderDetailsUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.confirmOrderAvailabilityUseCaseProvider = confirmOrderAvailabilityUseCaseProvider;
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.confirmOrderShippingUseCaseProvider = confirmOrderShippingUseCaseProvider;
    this.reimburseUseCaseProvider = reimburseUseCaseProvider;
    this.validateReturnAddressUseCaseProvider = validateReturnAddressUseCaseProvider;
  }

  @Override
  public ProOrderDetailsViewModel get() {
    // Java evaluates the eight provider calls left to right in the order shown. If any call
    // throws, construction stops before the view model exists, and the values already obtained are
    // discarded.
    return newInstance(handleProvider.get(), getOrderDetailsUseCaseProvider.get(), categoriesUseCaseProvider.get(), confirmOrderAvailabilityUseCaseProvider.get(), downloadFileUseCaseProvider.get(), confirmOrderShippingUseCaseProvider.get(), reimburseUseCaseProvider.get(), validateReturnAddressUseCaseProvider.get());
  }

  /**
   * Unlike the navigator factory's create, this allocates a new factory per call, because each
   * factory holds its own set of providers.
   */
  public static ProOrderDetailsViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<ConfirmOrderAvailabilityUseCase> confirmOrderAvailabilityUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<ConfirmOrderShippingUseCase> confirmOrderShippingUseCaseProvider,
      Provider<ReimburseUseCase> reimburseUseCaseProvider,
      Provider<ValidateReturnAddressUseCase> validateReturnAddressUseCaseProvider) {
    return new ProOrderDetailsViewModel_Factory(handleProvider, getOrderDetailsUseCaseProvider, categoriesUseCaseProvider, confirmOrderAvailabilityUseCaseProvider, downloadFileUseCaseProvider, confirmOrderShippingUseCaseProvider, reimburseUseCaseProvider, validateReturnAddressUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers. The
   * arguments pass unchanged and in the same order to the constructor, so this is the entry point
   * when a caller owns its dependencies.
   */
  public static ProOrderDetailsViewModel newInstance(SavedStateHandle handle,
      GetOrderDetailsUseCase getOrderDetailsUseCase, CategoriesUseCase categoriesUseCase,
      ConfirmOrderAvailabilityUseCase confirmOrderAvailabilityUseCase,
      DownloadFileUseCase downloadFileUseCase,
      ConfirmOrderShippingUseCase confirmOrderShippingUseCase, ReimburseUseCase reimburseUseCase,
      ValidateReturnAddressUseCase validateReturnAddressUseCase) {
    // Returns a new object each time; any sharing or scoping must come from outside this factory.
    return new ProOrderDetailsViewModel(handle, getOrderDetailsUseCase, categoriesUseCase, confirmOrderAvailabilityUseCase, downloadFileUseCase, confirmOrderShippingUseCase, reimburseUseCase, validateReturnAddressUseCase);
  }
}
