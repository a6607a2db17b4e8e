/*
 * Each get() resolves the incoming Json from jsonProvider and passes it through the static
 * provideJson$DalroTixRepository_ixvatorRelease, which delegates to
 * DalroTixRepositoryModule.Companion_3 and rejects a null result.
 */
package fr.ixvator.repositories.dalrotix.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Produces a Json under the DalroTixJson qualifier, built from a Json given through
 * jsonProvider.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.dalrotix.injection.DalroTixJson")
@DaggerGenerated
public final class DalroTixRepositoryModule_Companion_ProvideJson$DalroTixRepository_ixvatorReleaseFactory implements Factory<Json> {
  /**
   * Source of the Json given to the module method; it is asked again on every get(), because
   * nothing here caches the result.
   */
  public final Provider<Json> jsonProvider;

  public DalroTixRepositoryModule_Companion_ProvideJson$DalroTixRepository_ixvatorReleaseFactory(
      Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Json get() {
    return provideJson$DalroTixRepository_ixvatorRelease(jsonProvider.get());
  }

  public static DalroTixRepositoryModule_Companion_ProvideJson$DalroTixRepository_ixvatorReleaseFactory create(
      Provider<Json> jsonProvider) {
    return new DalroTixRepositoryModule_Companion_ProvideJson$DalroTixRepository_ixvatorReleaseFactory(jsonProvider);
  }

  public static Json provideJson$DalroTixRepository_ixvatorRelease(Json json) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of the qualified Json never receive null.
    return Preconditions.checkNotNullFromProvides(DalroTixRepositoryModule.Companion_3.provideJson$DalroTixRepository_ixvatorRelease(json));
  }
}
