/*
 * Supplies IsConversationUserInfoHeaderAvailableUseCase objects whose only dependency is a
 * CategoriesUseCase: get() fetches it from the stored provider and passes it to newInstance, which
 * calls the constructor and creates a new use case on every call.
 */
package fr.ixvator.usecases.isconversationuserinfoheaderavailable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;

import javax.inject.Provider;

/**
 * No scope is named here, which matches get() building a new instance each time.
 */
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
public final class IsConversationUserInfoHeaderAvailableUseCase_Factory implements Factory<IsConversationUserInfoHeaderAvailableUseCase> {
  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public IsConversationUserInfoHeaderAvailableUseCase_Factory(
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public IsConversationUserInfoHeaderAvailableUseCase get() {
    // The provider is queried on every call, not once at construction.
    return newInstance(categoriesUseCaseProvider.get());
  }

  public static IsConversationUserInfoHeaderAvailableUseCase_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    // Equivalent to calling the constructor with the same provider.
    return new IsConversationUserInfoHeaderAvailableUseCase_Factory(categoriesUseCaseProvider);
  }

  public static IsConversationUserInfoHeaderAvailableUseCase newInstance(
      CategoriesUseCase categoriesUseCase) {
    return new IsConversationUserInfoHeaderAvailableUseCase(categoriesUseCase);
  }
}
