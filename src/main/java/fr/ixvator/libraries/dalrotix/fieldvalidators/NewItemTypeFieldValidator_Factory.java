/*
 * Dagger factory for NewItemTypeFieldValidator that pairs the new-item-type use case with its
 * field resource provider. create() stores the two providers, and get() resolves both and
 * delegates to newInstance(). newInstance() is the only place that calls the validator's
 * constructor, so any change to that constructor's parameters must be made here too.
 */
package fr.ixvator.libraries.dalrotix.fieldvalidators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.providers.NewItemTypeFieldResourceProvider;
import fr.ixvator.libraries.dalrotix.usecases.NewItemTypeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewItemTypeFieldValidator_Factory implements Factory<NewItemTypeFieldValidator> {
  public final Provider<NewItemTypeUseCase> newItemTypeUseCaseProvider;

  public final Provider<NewItemTypeFieldResourceProvider> newItemTypeFieldResourceProvider;

  public NewItemTypeFieldValidator_Factory(Provider<NewItemTypeUseCase> newItemTypeUseCaseProvider,
      Provider<NewItemTypeFieldResourceProvider> newItemTypeFieldResourceProvider) {
    this.newItemTypeUseCaseProvider = newItemTypeUseCaseProvider;
    this.newItemTypeFieldResourceProvider = newItemTypeFieldResourceProvider;
  }

  @Override
  public NewItemTypeFieldValidator get() {
    // Arguments are resolved in constructor order, the use case first and then the resource
    // provider. Each call to get() returns a separate validator.
    return newInstance(newItemTypeUseCaseProvider.get(), newItemTypeFieldResourceProvider.get());
  }

  public static NewItemTypeFieldValidator_Factory create(
      Provider<NewItemTypeUseCase> newItemTypeUseCaseProvider,
      Provider<NewItemTypeFieldResourceProvider> newItemTypeFieldResourceProvider) {
    return new NewItemTypeFieldValidator_Factory(newItemTypeUseCaseProvider, newItemTypeFieldResourceProvider);
  }

  public static NewItemTypeFieldValidator newInstance(
      NewItemTypeUseCase newItemTypeUseCase,
      NewItemTypeFieldResourceProvider newItemTypeFieldResourceProvider) {
    return new NewItemTypeFieldValidator(newItemTypeUseCase, newItemTypeFieldResourceProvider);
  }
}
