/*
 * Builds CompanyInformationUnprocessableEntityMapperImpl objects from a kotlinx.serialization Json
 * instance. get() fetches the Json from the stored provider and hands it to newInstance, which
 * calls the constructor. create wraps a Json provider in a new factory.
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
public final class CompanyInformationUnprocessableEntityMapperImpl_Factory implements Factory<CompanyInformationUnprocessableEntityMapperImpl> {
  public final Provider<Json> jsonProvider;

  public CompanyInformationUnprocessableEntityMapperImpl_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public CompanyInformationUnprocessableEntityMapperImpl get() {
    // The Json is fetched eagerly on every get, unlike the Lazy wrapping that the identity
    // conflict mapper factory uses.
    return newInstance(jsonProvider.get());
  }

  public static CompanyInformationUnprocessableEntityMapperImpl_Factory create(
      Provider<Json> jsonProvider) {
    return new CompanyInformationUnprocessableEntityMapperImpl_Factory(jsonProvider);
  }

  public static CompanyInformationUnprocessableEntityMapperImpl newInstance(Json json) {
    return new CompanyInformationUnprocessableEntityMapperImpl(json);
  }
}
