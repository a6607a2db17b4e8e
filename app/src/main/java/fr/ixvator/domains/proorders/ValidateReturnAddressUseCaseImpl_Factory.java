/*
 * Builds ValidateReturnAddressUseCaseImpl objects for a Dagger Factory from four dependency
 * providers. The constructor or create() stores the providers once, and each get() pulls one value
 * from every provider and hands them, in a fixed order, to newInstance(), which calls the use case
 * constructor. Nothing is cached here, so every get() yields a new use case. Whether the
 * dependencies inside it are shared depends on how their own providers are bound.
 */
package fr.ixvator.domains.proorders;

import com.fenlelia.drasanix.usecases.GetReturnAddressUseCase;
import com.fenlelia.drasanix.usecases.TransferAddressModificationToSellerUseCase;
import com.fenlelia.drasanix.usecases.ValidateAddressModificationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.proorders.repository.OrderDetailsRepository;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so no scope and no qualifier apply to this binding or its
 * constructor parameters, and any matching unqualified binding in the graph can satisfy each
 * dependency.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateReturnAddressUseCaseImpl_Factory implements Factory<ValidateReturnAddressUseCaseImpl> {
  /**
   * The providers are final and set only by the constructor, and none is resolved before get()
   * runs, so building the factory creates no dependency.
   */
  public final Provider<ValidateAddressModificationUseCase> validateAddressModificationUseCaseProvider;

  public final Provider<GetReturnAddressUseCase> getReturnAddressUseCaseProvider;

  public final Provider<TransferAddressModificationToSellerUseCase> transferAddressModificationToSellerUseCaseProvider;

  public final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  public ValidateReturnAddressUseCaseImpl_Factory(
      Provider<ValidateAddressModificationUseCase> validateAddressModificationUseCaseProvider,
      Provider<GetReturnAddressUseCase> getReturnAddressUseCaseProvider,
      Provider<TransferAddressModificationToSellerUseCase> transferAddressModificationToSellerUseCaseProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider) {
    this.validateAddressModificationUseCaseProvider = validateAddressModificationUseCaseProvider;
    this.getReturnAddressUseCaseProvider = getReturnAddressUseCaseProvider;
    this.transferAddressModificationToSellerUseCaseProvider = transferAddressModificationToSellerUseCaseProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
  }

  @Override
  public ValidateReturnAddressUseCaseImpl get() {
    // Every provider is queried again on each call, in the same order as the use case
    // constructor's parameters. If any provider throws, the exception propagates and no use case
    // is returned.
    return newInstance(validateAddressModificationUseCaseProvider.get(), getReturnAddressUseCaseProvider.get(), transferAddressModificationToSellerUseCaseProvider.get(), orderDetailsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order, for wiring code
   * that holds providers rather than values.
   */
  public static ValidateReturnAddressUseCaseImpl_Factory create(
      Provider<ValidateAddressModificationUseCase> validateAddressModificationUseCaseProvider,
      Provider<GetReturnAddressUseCase> getReturnAddressUseCaseProvider,
      Provider<TransferAddressModificationToSellerUseCase> transferAddressModificationToSellerUseCaseProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider) {
    return new ValidateReturnAddressUseCaseImpl_Factory(validateAddressModificationUseCaseProvider, getReturnAddressUseCaseProvider, transferAddressModificationToSellerUseCaseProvider, orderDetailsRepositoryProvider);
  }

  /**
   * Builds the use case straight from already resolved dependencies without using any provider.
   * get() goes through it, so both paths construct the object the same way.
   */
  public static ValidateReturnAddressUseCaseImpl newInstance(
      ValidateAddressModificationUseCase validateAddressModificationUseCase,
      GetReturnAddressUseCase getReturnAddressUseCase,
      TransferAddressModificationToSellerUseCase transferAddressModificationToSellerUseCase,
      OrderDetailsRepository orderDetailsRepository) {
    return new ValidateReturnAddressUseCaseImpl(validateAddressModificationUseCase, getReturnAddressUseCase, transferAddressModificationToSellerUseCase, orderDetailsRepository);
  }
}
