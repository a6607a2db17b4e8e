/*
 * Builds RealEstateRepositoryImpl for Dagger from six service providers, one for each service the
 * repository takes. The constructor and create() only store the providers; nothing is resolved
 * until get(), which asks each provider once per call and forwards the results to newInstance.
 * newInstance calls the repository constructor directly, so code can build a repository from ready
 * service objects without any providers.
 */
package fr.ixvator.repositories.realestate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.realestate.services.RealEstateAutocompleteService;
import fr.ixvator.repositories.realestate.services.RealEstateGetPropertyInfo;
import fr.ixvator.repositories.realestate.services.RealEstateLeadFormDataService;
import fr.ixvator.repositories.realestate.services.RealEstateLoanCalculatorService;
import fr.ixvator.repositories.realestate.services.RealEstateProContractService;
import fr.ixvator.repositories.realestate.services.RealEstateSoltaTiaFormService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealEstateRepositoryImpl_Factory implements Factory<RealEstateRepositoryImpl> {
  /**
   * Each field keeps the provider for the service of the matching type; the six are read only
   * inside get().
   */
  public final Provider<RealEstateGetPropertyInfo> getPropertyInfoProvider;

  public final Provider<RealEstateAutocompleteService> autocompleteServiceProvider;

  public final Provider<RealEstateSoltaTiaFormService> soltaTiaFormServiceProvider;

  public final Provider<RealEstateLeadFormDataService> leadFormDataServiceProvider;

  public final Provider<RealEstateProContractService> proContractServiceProvider;

  public final Provider<RealEstateLoanCalculatorService> loanCalculatorServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no service.
   */
  public RealEstateRepositoryImpl_Factory(
      Provider<RealEstateGetPropertyInfo> getPropertyInfoProvider,
      Provider<RealEstateAutocompleteService> autocompleteServiceProvider,
      Provider<RealEstateSoltaTiaFormService> soltaTiaFormServiceProvider,
      Provider<RealEstateLeadFormDataService> leadFormDataServiceProvider,
      Provider<RealEstateProContractService> proContractServiceProvider,
      Provider<RealEstateLoanCalculatorService> loanCalculatorServiceProvider) {
    this.getPropertyInfoProvider = getPropertyInfoProvider;
    this.autocompleteServiceProvider = autocompleteServiceProvider;
    this.soltaTiaFormServiceProvider = soltaTiaFormServiceProvider;
    this.leadFormDataServiceProvider = leadFormDataServiceProvider;
    this.proContractServiceProvider = proContractServiceProvider;
    this.loanCalculatorServiceProvider = loanCalculatorServiceProvider;
  }

  @Override
  public RealEstateRepositoryImpl get() {
    // Providers are called left to right in constructor-parameter order, so if creating an earlier
    // service throws, the later ones are never created; each call to get() produces a new
    // repository.
    return newInstance(getPropertyInfoProvider.get(), autocompleteServiceProvider.get(), soltaTiaFormServiceProvider.get(), leadFormDataServiceProvider.get(), proContractServiceProvider.get(), loanCalculatorServiceProvider.get());
  }

  /**
   * Static alternative to the constructor; it forwards the six providers unchanged.
   */
  public static RealEstateRepositoryImpl_Factory create(
      Provider<RealEstateGetPropertyInfo> getPropertyInfoProvider,
      Provider<RealEstateAutocompleteService> autocompleteServiceProvider,
      Provider<RealEstateSoltaTiaFormService> soltaTiaFormServiceProvider,
      Provider<RealEstateLeadFormDataService> leadFormDataServiceProvider,
      Provider<RealEstateProContractService> proContractServiceProvider,
      Provider<RealEstateLoanCalculatorService> loanCalculatorServiceProvider) {
    return new RealEstateRepositoryImpl_Factory(getPropertyInfoProvider, autocompleteServiceProvider, soltaTiaFormServiceProvider, leadFormDataServiceProvider, proContractServiceProvider, loanCalculatorServiceProvider);
  }

  /**
   * Takes already-built services, so it bypasses the providers entirely.
   */
  public static RealEstateRepositoryImpl newInstance(
      RealEstateGetPropertyInfo getPropertyInfo,
      RealEstateAutocompleteService autocompleteService,
      RealEstateSoltaTiaFormService soltaTiaFormService,
      RealEstateLeadFormDataService leadFormDataService,
      RealEstateProContractService proContractService,
      RealEstateLoanCalculatorService loanCalculatorService) {
    // No null checks happen here; whatever the caller passes goes straight into the repository.
    return new RealEstateRepositoryImpl(getPropertyInfo, autocompleteService, soltaTiaFormService, leadFormDataService, proContractService, loanCalculatorService);
  }
}
