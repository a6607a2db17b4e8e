/*
 * Builds CredentialsProRepositoryImpl for Dagger from four collaborators: an ApiService, a
 * LightIdentityInformationHandler, an IdentityInformationConflictEntityMapper and a
 * CompanyInformationUnprocessableEntityMapper. create stores the four providers, get resolves them
 * and forwards them to newInstance, and newInstance calls the constructor directly. Unlike the
 * module-based factories there is no module object and no null check, because construction through
 * new cannot yield null.
 */
package fr.ixvator.repositories.credentialsprorepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationUnprocessableEntityMapper;
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationConflictEntityMapper;
import fr.ixvator.repositories.credentialsprorepository.lightidentityinformationhandler.LightIdentityInformationHandler;

import javax.inject.Provider;

/**
 * newInstance always uses new, so each get call constructs a separate
 * CredentialsProRepositoryImpl; any sharing has to come from the component that wraps this
 * factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialsProRepositoryImpl_Factory implements Factory<CredentialsProRepositoryImpl> {
  public final Provider<ApiService> apiProvider;

  public final Provider<LightIdentityInformationHandler> lightIdentityInformationHandlerProvider;

  public final Provider<IdentityInformationConflictEntityMapper> identityInformationConflictEntityMapperProvider;

  public final Provider<CompanyInformationUnprocessableEntityMapper> companyInformationUnprocessableEntityMapperProvider;

  public CredentialsProRepositoryImpl_Factory(Provider<ApiService> apiProvider,
      Provider<LightIdentityInformationHandler> lightIdentityInformationHandlerProvider,
      Provider<IdentityInformationConflictEntityMapper> identityInformationConflictEntityMapperProvider,
      Provider<CompanyInformationUnprocessableEntityMapper> companyInformationUnprocessableEntityMapperProvider) {
    this.apiProvider = apiProvider;
    this.lightIdentityInformationHandlerProvider = lightIdentityInformationHandlerProvider;
    this.identityInformationConflictEntityMapperProvider = identityInformationConflictEntityMapperProvider;
    this.companyInformationUnprocessableEntityMapperProvider = companyInformationUnprocessableEntityMapperProvider;
  }

  @Override
  public CredentialsProRepositoryImpl get() {
    // Providers are invoked left to right, so the API service is obtained first and a failure in
    // any provider stops construction before the constructor runs.
    return newInstance(apiProvider.get(), lightIdentityInformationHandlerProvider.get(), identityInformationConflictEntityMapperProvider.get(), companyInformationUnprocessableEntityMapperProvider.get());
  }

  public static CredentialsProRepositoryImpl_Factory create(Provider<ApiService> apiProvider,
      Provider<LightIdentityInformationHandler> lightIdentityInformationHandlerProvider,
      Provider<IdentityInformationConflictEntityMapper> identityInformationConflictEntityMapperProvider,
      Provider<CompanyInformationUnprocessableEntityMapper> companyInformationUnprocessableEntityMapperProvider) {
    return new CredentialsProRepositoryImpl_Factory(apiProvider, lightIdentityInformationHandlerProvider, identityInformationConflictEntityMapperProvider, companyInformationUnprocessableEntityMapperProvider);
  }

  /**
   * Usable without providers, for example to build the repository from collaborators made by hand;
   * the arguments go straight to the constructor in the same order.
   */
  public static CredentialsProRepositoryImpl newInstance(ApiService api,
      LightIdentityInformationHandler lightIdentityInformationHandler,
      IdentityInformationConflictEntityMapper identityInformationConflictEntityMapper,
      CompanyInformationUnprocessableEntityMapper companyInformationUnprocessableEntityMapper) {
    return new CredentialsProRepositoryImpl(api, lightIdentityInformationHandler, identityInformationConflictEntityMapper, companyInformationUnprocessableEntityMapper);
  }
}
