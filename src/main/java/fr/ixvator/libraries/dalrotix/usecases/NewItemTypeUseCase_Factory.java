/*
 * Creates NewItemTypeUseCase objects from a single AdDeposit provider. get() resolves the provider
 * and builds a fresh use case each time, while newInstance builds one directly from an AdDeposit
 * already at hand.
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
public final class NewItemTypeUseCase_Factory implements Factory<NewItemTypeUseCase> {
  public final Provider<AdDeposit> adDepositProvider;

  public NewItemTypeUseCase_Factory(Provider<AdDeposit> adDepositProvider) {
    this.adDepositProvider = adDepositProvider;
  }

  @Override
  public NewItemTypeUseCase get() {
    // The AdDeposit is fetched on every get() rather than once in the constructor, so each new use
    // case holds whatever the provider returns when it is built.
    return newInstance(adDepositProvider.get());
  }

  public static NewItemTypeUseCase_Factory create(Provider<AdDeposit> adDepositProvider) {
    return new NewItemTypeUseCase_Factory(adDepositProvider);
  }

  public static NewItemTypeUseCase newInstance(AdDeposit adDeposit) {
    return new NewItemTypeUseCase(adDeposit);
  }
}
