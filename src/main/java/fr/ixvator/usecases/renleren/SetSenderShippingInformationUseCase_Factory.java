/*
 * Builds SetSenderShippingInformationUseCase for Dagger from a RenleRenRepository provider and a
 * Country provider, reading both on each get() and passing them to newInstance in that order. The
 * class annotation ties the Country input to the DefaultCountry qualifier, so the country passed
 * in is the one bound under that qualifier.
 */
package fr.ixvator.usecases.renleren;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.areacode.Country;
import fr.ixvator.repositories.renleren.RenleRenRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.areacode.DefaultCountry")
@DaggerGenerated
public final class SetSenderShippingInformationUseCase_Factory implements Factory<SetSenderShippingInformationUseCase> {
  public final Provider<RenleRenRepository> repositoryProvider;

  /**
   * Must resolve to the Country bound with the DefaultCountry qualifier; an unqualified Country
   * binding does not fill it.
   */
  public final Provider<Country> countryProvider;

  public SetSenderShippingInformationUseCase_Factory(
      Provider<RenleRenRepository> repositoryProvider, Provider<Country> countryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.countryProvider = countryProvider;
  }

  @Override
  public SetSenderShippingInformationUseCase get() {
    // Fetches the repository first and then the country, each on every call, and returns a new use
    // case built from both.
    return newInstance(repositoryProvider.get(), countryProvider.get());
  }

  public static SetSenderShippingInformationUseCase_Factory create(
      Provider<RenleRenRepository> repositoryProvider, Provider<Country> countryProvider) {
    return new SetSenderShippingInformationUseCase_Factory(repositoryProvider, countryProvider);
  }

  /**
   * Argument order matches the constructor: repository, then country.
   */
  public static SetSenderShippingInformationUseCase newInstance(RenleRenRepository repository,
      Country country) {
    return new SetSenderShippingInformationUseCase(repository, country);
  }
}
