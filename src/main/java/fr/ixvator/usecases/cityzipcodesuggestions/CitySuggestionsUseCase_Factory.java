/*
 * Supplies CitySuggestionsUseCase objects: get() takes a ParrotCompletionsRepository from the
 * stored provider and passes it to newInstance, which calls the use case constructor, so each call
 * builds a new object.
 */
package fr.ixvator.usecases.cityzipcodesuggestions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.cityzipcodecompletion.ParrotCompletionsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CitySuggestionsUseCase_Factory implements Factory<CitySuggestionsUseCase> {
  private final Provider<ParrotCompletionsRepository> repositoryProvider;

  public CitySuggestionsUseCase_Factory(
      Provider<ParrotCompletionsRepository> repositoryProvider) {
    // Stored without a null check; a null provider fails only when get() is first called.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CitySuggestionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CitySuggestionsUseCase_Factory create(
      Provider<ParrotCompletionsRepository> repositoryProvider) {
    return new CitySuggestionsUseCase_Factory(repositoryProvider);
  }

  // Lets a caller build the use case from a repository it already holds, bypassing the provider.
  public static CitySuggestionsUseCase newInstance(ParrotCompletionsRepository repository) {
    return new CitySuggestionsUseCase(repository);
  }
}
