/*
 * Dagger factory for the company-information unprocessable-entity mapper. get() reads a Json from
 * the injected provider and passes it to newInstance(), which constructs a new Impl on every call
 * because no scope is declared. create() and newInstance() let a component build the factory or
 * the mapper directly.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanyInformationUnprocessableEntityMapper_Impl_Factory implements Factory<CompanyInformationUnprocessableEntityMapper.Impl> {
  public final Provider<Json> jsonProvider;

  public CompanyInformationUnprocessableEntityMapper_Impl_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public CompanyInformationUnprocessableEntityMapper.Impl get() {
    return newInstance(jsonProvider.get());
  }

  public static CompanyInformationUnprocessableEntityMapper_Impl_Factory create(
      Provider<Json> jsonProvider) {
    return new CompanyInformationUnprocessableEntityMapper_Impl_Factory(jsonProvider);
  }

  /**
   * Takes an already resolved Json, so a caller can build the mapper without going through a
   * provider or a factory instance.
   */
  public static CompanyInformationUnprocessableEntityMapper.Impl newInstance(Json json) {
    return new CompanyInformationUnprocessableEntityMapper.Impl(json);
  }
}
