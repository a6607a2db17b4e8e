/*
 * Builds a ContactFormActivityViewModel by pulling a SavedStateHandle, a CategoriesUseCase and an
 * IsEligibleToRealEstateTalviVia from the providers captured at construction. It passes them to
 * newInstance, which calls the constructor in that fixed order. create wraps the three providers
 * into a factory, and newInstance serves callers that already hold the dependencies. No caller
 * arguments are needed, so it implements Factory directly, unlike the phone-edit ViewModel's
 * factory.
 */
package fr.ixvator.features.contactform.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.features.contactform.realestate.IsEligibleToRealEstateTalviVia;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormActivityViewModel_Factory implements Factory<ContactFormActivityViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<IsEligibleToRealEstateTalviVia> isEligibleToRealEstateTalviViaProvider;

  public ContactFormActivityViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<IsEligibleToRealEstateTalviVia> isEligibleToRealEstateTalviViaProvider) {
    this.handleProvider = handleProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.isEligibleToRealEstateTalviViaProvider = isEligibleToRealEstateTalviViaProvider;
  }

  @Override
  public ContactFormActivityViewModel get() {
    // All three providers are queried on every call, in the order handle, categories, eligibility.
    // If a provider throws, construction stops before the constructor runs.
    return newInstance(handleProvider.get(), categoriesUseCaseProvider.get(), isEligibleToRealEstateTalviViaProvider.get());
  }

  public static ContactFormActivityViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<IsEligibleToRealEstateTalviVia> isEligibleToRealEstateTalviViaProvider) {
    return new ContactFormActivityViewModel_Factory(handleProvider, categoriesUseCaseProvider, isEligibleToRealEstateTalviViaProvider);
  }

  public static ContactFormActivityViewModel newInstance(SavedStateHandle handle,
      CategoriesUseCase categoriesUseCase,
      IsEligibleToRealEstateTalviVia isEligibleToRealEstateTalviVia) {
    return new ContactFormActivityViewModel(handle, categoriesUseCase, isEligibleToRealEstateTalviVia);
  }
}
