/*
 * Produces ObveNexNavigatorImpl objects for Dagger, wiring in a CategorySelectionNavigator, a
 * ScopeAuthorizedUseCase and a ScopeUnauthorizedNavigator. The three are kept as providers and
 * resolved in that order inside get(), after which newInstance passes them to the navigator's
 * constructor. create builds the factory from providers. newInstance builds the navigator from
 * objects that are already resolved.
 */
package fr.ixvator.features.obvenex.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.obvenex.CategorySelectionNavigator;
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedNavigator;
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase;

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
    "deprecation"
})
public final class ObveNexNavigatorImpl_Factory implements Factory<ObveNexNavigatorImpl> {
  // Typed against the CategorySelectionNavigator interface, so the navigator receives whatever
  // Dagger has bound to that interface.
  public final Provider<CategorySelectionNavigator> categorySelectionNavigatorProvider;

  public final Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider;

  public final Provider<ScopeUnauthorizedNavigator> scopeUnauthorizedNavigatorProvider;

  public ObveNexNavigatorImpl_Factory(
      Provider<CategorySelectionNavigator> categorySelectionNavigatorProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<ScopeUnauthorizedNavigator> scopeUnauthorizedNavigatorProvider) {
    // Only stores the providers. None of them is called until get().
    this.categorySelectionNavigatorProvider = categorySelectionNavigatorProvider;
    this.scopeAuthorizedUseCaseProvider = scopeAuthorizedUseCaseProvider;
    this.scopeUnauthorizedNavigatorProvider = scopeUnauthorizedNavigatorProvider;
  }

  @Override
  public ObveNexNavigatorImpl get() {
    // Arguments are evaluated left to right, and each call builds a new navigator around whatever
    // the providers return.
    return newInstance(categorySelectionNavigatorProvider.get(), scopeAuthorizedUseCaseProvider.get(), scopeUnauthorizedNavigatorProvider.get());
  }

  public static ObveNexNavigatorImpl_Factory create(
      Provider<CategorySelectionNavigator> categorySelectionNavigatorProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<ScopeUnauthorizedNavigator> scopeUnauthorizedNavigatorProvider) {
    return new ObveNexNavigatorImpl_Factory(categorySelectionNavigatorProvider, scopeAuthorizedUseCaseProvider, scopeUnauthorizedNavigatorProvider);
  }

  public static ObveNexNavigatorImpl newInstance(
      CategorySelectionNavigator categorySelectionNavigator,
      ScopeAuthorizedUseCase scopeAuthorizedUseCase,
      ScopeUnauthorizedNavigator scopeUnauthorizedNavigator) {
    // The argument order must match ObveNexNavigatorImpl's constructor.
    return new ObveNexNavigatorImpl(categorySelectionNavigator, scopeAuthorizedUseCase, scopeUnauthorizedNavigator);
  }
}
