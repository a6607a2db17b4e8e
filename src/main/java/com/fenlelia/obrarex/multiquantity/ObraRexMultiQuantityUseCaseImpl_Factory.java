/*
 * Dagger factory that builds ObraRexMultiQuantityUseCaseImpl from a CheckUserAdUseCase. create()
 * wraps the injected provider in a new factory. Each get() asks that provider for the use case and
 * passes it to newInstance, which calls the constructor.
 */
package com.fenlelia.obrarex.multiquantity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.userad.CheckUserAdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObraRexMultiQuantityUseCaseImpl_Factory implements Factory<ObraRexMultiQuantityUseCaseImpl> {
  public final Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider;

  public ObraRexMultiQuantityUseCaseImpl_Factory(
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider) {
    this.checkUserAdUseCaseProvider = checkUserAdUseCaseProvider;
  }

  @Override
  public ObraRexMultiQuantityUseCaseImpl get() {
    // The provider is resolved inside get(), so each new instance receives whatever the provider
    // returns at that time. Whether that object is shared or fresh depends on its own binding's
    // scope.
    return newInstance(checkUserAdUseCaseProvider.get());
  }

  public static ObraRexMultiQuantityUseCaseImpl_Factory create(
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider) {
    return new ObraRexMultiQuantityUseCaseImpl_Factory(checkUserAdUseCaseProvider);
  }

  public static ObraRexMultiQuantityUseCaseImpl newInstance(
      CheckUserAdUseCase checkUserAdUseCase) {
    return new ObraRexMultiQuantityUseCaseImpl(checkUserAdUseCase);
  }
}
