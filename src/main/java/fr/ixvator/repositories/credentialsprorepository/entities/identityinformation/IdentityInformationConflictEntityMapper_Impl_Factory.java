/*
 * Dagger factory for the identity-information conflict mapper. The mapper receives its Json as a
 * Lazy rather than a ready value, so building the mapper does not resolve the Json binding.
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
public final class IdentityInformationConflictEntityMapper_Impl_Factory implements Factory<IdentityInformationConflictEntityMapper.Impl> {
  public final Provider<Json> jsonProvider;

  public IdentityInformationConflictEntityMapper_Impl_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public IdentityInformationConflictEntityMapper.Impl get() {
    // DoubleCheck.lazy wraps the provider so Json is fetched on the first Lazy.get() and that same
    // instance is returned afterwards. Each get() here makes a new Lazy, so the cached Json
    // belongs to one mapper only.
    return newInstance(DoubleCheck.lazy(jsonProvider));
  }

  public static IdentityInformationConflictEntityMapper_Impl_Factory create(
      Provider<Json> jsonProvider) {
    return new IdentityInformationConflictEntityMapper_Impl_Factory(jsonProvider);
  }

  public static IdentityInformationConflictEntityMapper.Impl newInstance(Lazy<Json> json) {
    return new IdentityInformationConflictEntityMapper.Impl(json);
  }
}
