/*
 * Dagger Factory that builds an ExcludedAdOptionsUseCase from a boolean qualified by UserIsPart
 * and a kotlinx Json instance, both taken from providers supplied at construction.
 */
package fr.ixvator.usecases.adoptions.excluded;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExcludedAdOptionsUseCase_Factory implements Factory<ExcludedAdOptionsUseCase> {
  private final Provider<Boolean> isUserPartProvider;

  private final Provider<Json> jsonProvider;

  public ExcludedAdOptionsUseCase_Factory(Provider<Boolean> isUserPartProvider,
      Provider<Json> jsonProvider) {
    this.isUserPartProvider = isUserPartProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ExcludedAdOptionsUseCase get() {
    // Both providers are read on every call, and with no scope each call builds a new use case; a
    // null Boolean would fail while unboxing into newInstance.
    return newInstance(isUserPartProvider.get(), jsonProvider.get());
  }

  public static ExcludedAdOptionsUseCase_Factory create(Provider<Boolean> isUserPartProvider,
      Provider<Json> jsonProvider) {
    return new ExcludedAdOptionsUseCase_Factory(isUserPartProvider, jsonProvider);
  }

  public static ExcludedAdOptionsUseCase newInstance(boolean isUserPart, Json json) {
    return new ExcludedAdOptionsUseCase(isUserPart, json);
  }
}
