/*
 * Dagger factory that builds AnimalDepositFieldsValidator from two providers, one for the
 * AdDeposit and one for the animal-fields resource provider. get() pulls a value from each
 * provider on every call and passes both to newInstance. create() wraps the two providers, and
 * newInstance() builds a validator from values the caller already has.
 */
package fr.ixvator.libraries.dalrotix.fieldvalidators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.providers.AnimalFieldsResourceProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnimalDepositFieldsValidator_Factory implements Factory<AnimalDepositFieldsValidator> {
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<AnimalFieldsResourceProvider> animalFieldsResourceProvider;

  public AnimalDepositFieldsValidator_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<AnimalFieldsResourceProvider> animalFieldsResourceProvider) {
    this.adDepositProvider = adDepositProvider;
    this.animalFieldsResourceProvider = animalFieldsResourceProvider;
  }

  @Override
  public AnimalDepositFieldsValidator get() {
    // Both providers are queried on each call, so whether the deposit is shared or fresh depends
    // on how those providers are scoped.
    return newInstance(adDepositProvider.get(), animalFieldsResourceProvider.get());
  }

  public static AnimalDepositFieldsValidator_Factory create(
      Provider<AdDeposit> adDepositProvider,
      Provider<AnimalFieldsResourceProvider> animalFieldsResourceProvider) {
    return new AnimalDepositFieldsValidator_Factory(adDepositProvider, animalFieldsResourceProvider);
  }

  public static AnimalDepositFieldsValidator newInstance(AdDeposit adDeposit,
      AnimalFieldsResourceProvider animalFieldsResourceProvider) {
    return new AnimalDepositFieldsValidator(adDeposit, animalFieldsResourceProvider);
  }
}
