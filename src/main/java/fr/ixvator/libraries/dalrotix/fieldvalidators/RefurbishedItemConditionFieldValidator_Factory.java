/*
 * Dagger factory for RefurbishedItemConditionFieldValidator that passes the
 * refurbished-item-condition use case and its field resource provider to the validator. The
 * constructor sets the two provider fields once. get() resolves them and calls newInstance(),
 * which is the only place the validator's constructor is invoked.
 */
package fr.ixvator.libraries.dalrotix.fieldvalidators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.providers.RefurbishedItemConditionFieldResourceProvider;
import fr.ixvator.libraries.dalrotix.usecases.RefurbishedItemConditionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefurbishedItemConditionFieldValidator_Factory implements Factory<RefurbishedItemConditionFieldValidator> {
  /**
   * Supplies the use case that is passed as the validator's first constructor argument.
   */
  public final Provider<RefurbishedItemConditionUseCase> refurbishedItemConditionUseCaseProvider;

  /**
   * Supplies the resource provider that is passed as the validator's second constructor argument.
   */
  public final Provider<RefurbishedItemConditionFieldResourceProvider> refurbishedItemConditionFieldResourceProvider;

  public RefurbishedItemConditionFieldValidator_Factory(
      Provider<RefurbishedItemConditionUseCase> refurbishedItemConditionUseCaseProvider,
      Provider<RefurbishedItemConditionFieldResourceProvider> refurbishedItemConditionFieldResourceProvider) {
    this.refurbishedItemConditionUseCaseProvider = refurbishedItemConditionUseCaseProvider;
    this.refurbishedItemConditionFieldResourceProvider = refurbishedItemConditionFieldResourceProvider;
  }

  @Override
  public RefurbishedItemConditionFieldValidator get() {
    // Each call asks both providers again and returns a new validator, so this factory caches no
    // validator.
    return newInstance(refurbishedItemConditionUseCaseProvider.get(), refurbishedItemConditionFieldResourceProvider.get());
  }

  public static RefurbishedItemConditionFieldValidator_Factory create(
      Provider<RefurbishedItemConditionUseCase> refurbishedItemConditionUseCaseProvider,
      Provider<RefurbishedItemConditionFieldResourceProvider> refurbishedItemConditionFieldResourceProvider) {
    // Static creation path that matches calling the constructor directly with the same two
    // providers.
    return new RefurbishedItemConditionFieldValidator_Factory(refurbishedItemConditionUseCaseProvider, refurbishedItemConditionFieldResourceProvider);
  }

  public static RefurbishedItemConditionFieldValidator newInstance(
      RefurbishedItemConditionUseCase refurbishedItemConditionUseCase,
      RefurbishedItemConditionFieldResourceProvider refurbishedItemConditionFieldResourceProvider) {
    return new RefurbishedItemConditionFieldValidator(refurbishedItemConditionUseCase, refurbishedItemConditionFieldResourceProvider);
  }
}
