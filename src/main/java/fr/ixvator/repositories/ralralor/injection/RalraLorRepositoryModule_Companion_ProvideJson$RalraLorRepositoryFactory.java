/*
 * Supplies the Json binding for the RalraLorJson qualifier. It passes another Json, taken from the
 * provider, through the companion method provideJson$RalraLorRepository, and get reads that input
 * Json on every call.
 */
package fr.ixvator.repositories.ralralor.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.ralralor.injection.RalraLorJson")
@DaggerGenerated
public final class RalraLorRepositoryModule_Companion_ProvideJson$RalraLorRepositoryFactory implements Factory<Json> {
  public final Provider<Json> jsonProvider;

  public RalraLorRepositoryModule_Companion_ProvideJson$RalraLorRepositoryFactory(
      Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Json get() {
    // Delegates to the static helper so the null check also applies on this path.
    return provideJson$RalraLorRepository(jsonProvider.get());
  }

  public static RalraLorRepositoryModule_Companion_ProvideJson$RalraLorRepositoryFactory create(
      Provider<Json> jsonProvider) {
    return new RalraLorRepositoryModule_Companion_ProvideJson$RalraLorRepositoryFactory(jsonProvider);
  }

  public static Json provideJson$RalraLorRepository(Json json) {
    // Calls the Kotlin companion object's method through Companion. A null return throws a
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(RalraLorRepositoryModule.Companion.provideJson$RalraLorRepository(json));
  }
}
