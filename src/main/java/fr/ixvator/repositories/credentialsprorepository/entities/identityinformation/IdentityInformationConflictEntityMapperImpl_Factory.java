/*
 * Builds IdentityInformationConflictEntityMapperImpl objects whose Json dependency is deferred.
 * get() wraps the Json provider in a Dagger Lazy and passes it to newInstance, which calls the
 * constructor. create wraps a provider in a new factory.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.identityinformation;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentityInformationConflictEntityMapperImpl_Factory implements Factory<IdentityInformationConflictEntityMapperImpl> {
  public final Provider<Json> jsonProvider;

  public IdentityInformationConflictEntityMapperImpl_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public IdentityInformationConflictEntityMapperImpl get() {
    // DoubleCheck.lazy does not call the provider yet: the first Lazy.get fetches the Json, and
    // later calls on the same Lazy return that value. Each get here makes a new Lazy, so separate
    // mappers do not share one.
    return newInstance(DoubleCheck.lazy(jsonProvider));
  }

  public static IdentityInformationConflictEntityMapperImpl_Factory create(
      Provider<Json> jsonProvider) {
    return new IdentityInformationConflictEntityMapperImpl_Factory(jsonProvider);
  }

  public static IdentityInformationConflictEntityMapperImpl newInstance(Lazy<Json> json) {
    return new IdentityInformationConflictEntityMapperImpl(json);
  }
}
