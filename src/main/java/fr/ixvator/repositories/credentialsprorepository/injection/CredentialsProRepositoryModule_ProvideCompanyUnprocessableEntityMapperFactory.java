/*
 * Exposes the CompanyInformationUnprocessableEntityMapper binding of
 * CredentialsProRepositoryModule. get() takes a CompanyInformationUnprocessableEntityMapperImpl
 * from implProvider and passes it, with the stored module instance, to the static provide method.
 * That method calls the module's provideCompanyUnprocessableEntityMapper, so the module decides
 * which object stands for the interface.
 */
package fr.ixvator.repositories.credentialsprorepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationUnprocessableEntityMapper;
import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationUnprocessableEntityMapperImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialsProRepositoryModule_ProvideCompanyUnprocessableEntityMapperFactory implements Factory<CompanyInformationUnprocessableEntityMapper> {
  /**
   * The module is held as an instance rather than reached statically, because its provide method
   * is an instance method.
   */
  public final CredentialsProRepositoryModule module;

  public final Provider<CompanyInformationUnprocessableEntityMapperImpl> implProvider;

  public CredentialsProRepositoryModule_ProvideCompanyUnprocessableEntityMapperFactory(
      CredentialsProRepositoryModule module,
      Provider<CompanyInformationUnprocessableEntityMapperImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CompanyInformationUnprocessableEntityMapper get() {
    // The impl is fetched before the module method runs, and a fresh one is requested on each call
    // unless the provider is scoped.
    return provideCompanyUnprocessableEntityMapper(module, implProvider.get());
  }

  public static CredentialsProRepositoryModule_ProvideCompanyUnprocessableEntityMapperFactory create(
      CredentialsProRepositoryModule module,
      Provider<CompanyInformationUnprocessableEntityMapperImpl> implProvider) {
    return new CredentialsProRepositoryModule_ProvideCompanyUnprocessableEntityMapperFactory(module, implProvider);
  }

  public static CompanyInformationUnprocessableEntityMapper provideCompanyUnprocessableEntityMapper(
      CredentialsProRepositoryModule instance,
      CompanyInformationUnprocessableEntityMapperImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the graph as this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyUnprocessableEntityMapper(impl));
  }
}
