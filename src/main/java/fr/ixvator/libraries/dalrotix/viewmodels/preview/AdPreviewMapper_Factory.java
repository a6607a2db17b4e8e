/*
 * Supplies AdPreviewMapper instances by drawing an AdDeposit and a DepositFieldsUseCase from its
 * two providers and passing them to the mapper's constructor. create wraps the providers, get
 * builds a mapper from them, and newInstance builds one from ready values with no providers
 * involved.
 */
package fr.ixvator.libraries.dalrotix.viewmodels.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdPreviewMapper_Factory implements Factory<AdPreviewMapper> {
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<DepositFieldsUseCase> depositFieldsUseCaseProvider;

  public AdPreviewMapper_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<DepositFieldsUseCase> depositFieldsUseCaseProvider) {
    this.adDepositProvider = adDepositProvider;
    this.depositFieldsUseCaseProvider = depositFieldsUseCaseProvider;
  }

  @Override
  public AdPreviewMapper get() {
    // Each call asks both providers again and returns a new mapper; whether the two arguments are
    // shared between calls depends on what the providers return.
    return newInstance(adDepositProvider.get(), depositFieldsUseCaseProvider.get());
  }

  public static AdPreviewMapper_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<DepositFieldsUseCase> depositFieldsUseCaseProvider) {
    return new AdPreviewMapper_Factory(adDepositProvider, depositFieldsUseCaseProvider);
  }

  // Passes its arguments straight to the constructor in the same order, so the argument types must
  // match the AdPreviewMapper constructor.
  public static AdPreviewMapper newInstance(AdDeposit adDeposit,
      DepositFieldsUseCase depositFieldsUseCase) {
    return new AdPreviewMapper(adDeposit, depositFieldsUseCase);
  }
}
