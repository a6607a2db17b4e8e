/*
 * Builds RefurbishedItemConditionUseCase objects, each around the AdDeposit its provider returns.
 * get() does one provider lookup and then delegates to newInstance, the single place where the
 * constructor is called.
 */
package fr.ixvator.libraries.dalrotix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefurbishedItemConditionUseCase_Factory implements Factory<RefurbishedItemConditionUseCase> {
  public final Provider<AdDeposit> adDepositProvider;

  public RefurbishedItemConditionUseCase_Factory(Provider<AdDeposit> adDepositProvider) {
    this.adDepositProvider = adDepositProvider;
  }

  @Override
  public RefurbishedItemConditionUseCase get() {
    // One fresh use case is made per call. Two calls give two distinct objects even when the
    // provider returns the same AdDeposit both times.
    return newInstance(adDepositProvider.get());
  }

  public static RefurbishedItemConditionUseCase_Factory create(Provider<AdDeposit> adDepositProvider) {
    return new RefurbishedItemConditionUseCase_Factory(adDepositProvider);
  }

  public static RefurbishedItemConditionUseCase newInstance(AdDeposit adDeposit) {
    return new RefurbishedItemConditionUseCase(adDeposit);
  }
}
