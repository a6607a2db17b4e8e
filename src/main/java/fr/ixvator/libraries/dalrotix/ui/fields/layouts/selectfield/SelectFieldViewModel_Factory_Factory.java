/*
 * Creates SelectFieldViewModel.Factory objects from four dependencies: the ad deposit, the page
 * registry, and the use cases for new item type and refurbished item condition. get() resolves
 * each provider and hands the values to newInstance, which calls the factory constructor with the
 * same argument order. Nothing is cached here, so every get() returns a new factory and asks all
 * four providers again.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.selectfield;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry;
import fr.ixvator.libraries.dalrotix.usecases.NewItemTypeUseCase;
import fr.ixvator.libraries.dalrotix.usecases.RefurbishedItemConditionUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectFieldViewModel_Factory_Factory implements Factory<SelectFieldViewModel.Factory> {
  /**
   * Providers are kept rather than values, so each get() uses whatever the providers return at
   * that moment.
   */
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<DepositPageRegistry> pageRegistryProvider;

  public final Provider<NewItemTypeUseCase> newItemTypeUseCaseProvider;

  public final Provider<RefurbishedItemConditionUseCase> refurbishedItemConditionUseCaseProvider;

  public SelectFieldViewModel_Factory_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> pageRegistryProvider,
      Provider<NewItemTypeUseCase> newItemTypeUseCaseProvider,
      Provider<RefurbishedItemConditionUseCase> refurbishedItemConditionUseCaseProvider) {
    this.adDepositProvider = adDepositProvider;
    this.pageRegistryProvider = pageRegistryProvider;
    this.newItemTypeUseCaseProvider = newItemTypeUseCaseProvider;
    this.refurbishedItemConditionUseCaseProvider = refurbishedItemConditionUseCaseProvider;
  }

  @Override
  public SelectFieldViewModel.Factory get() {
    // Providers are resolved left to right; if one throws, the later ones are not called and no
    // factory is built.
    return newInstance(adDepositProvider.get(), pageRegistryProvider.get(), newItemTypeUseCaseProvider.get(), refurbishedItemConditionUseCaseProvider.get());
  }

  /**
   * Only wraps the four providers; nothing is resolved until get() runs.
   */
  public static SelectFieldViewModel_Factory_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> pageRegistryProvider,
      Provider<NewItemTypeUseCase> newItemTypeUseCaseProvider,
      Provider<RefurbishedItemConditionUseCase> refurbishedItemConditionUseCaseProvider) {
    return new SelectFieldViewModel_Factory_Factory(adDepositProvider, pageRegistryProvider, newItemTypeUseCaseProvider, refurbishedItemConditionUseCaseProvider);
  }

  public static SelectFieldViewModel.Factory newInstance(AdDeposit adDeposit,
      DepositPageRegistry pageRegistry, NewItemTypeUseCase newItemTypeUseCase,
      RefurbishedItemConditionUseCase refurbishedItemConditionUseCase) {
    // The four parameter types all differ, so a reordered constructor would fail to compile here,
    // which keeps this call in step with it.
    return new SelectFieldViewModel.Factory(adDeposit, pageRegistry, newItemTypeUseCase, refurbishedItemConditionUseCase);
  }
}
