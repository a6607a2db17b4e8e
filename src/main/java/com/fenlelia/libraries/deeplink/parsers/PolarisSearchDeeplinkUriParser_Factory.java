/*
 * Builds PolarisSearchDeeplinkUriParser from a categories use case and a location-suggestions use
 * case, both reached through providers. create() wraps a provider pair in a new factory. get()
 * asks each provider for a value on every call and passes both to newInstance(), which calls the
 * constructor.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.locationsuggestionsusecase.LocationSuggestionsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PolarisSearchDeeplinkUriParser_Factory implements Factory<PolarisSearchDeeplinkUriParser> {
  /**
   * Held rather than resolved at construction, so the use case is fetched only when get() runs.
   */
  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider;

  public PolarisSearchDeeplinkUriParser_Factory(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.locationSuggestionsUseCaseProvider = locationSuggestionsUseCaseProvider;
  }

  @Override
  public PolarisSearchDeeplinkUriParser get() {
    // Categories first, then location suggestions, matching the constructor's parameter order;
    // each call builds a new parser.
    return newInstance(categoriesUseCaseProvider.get(), locationSuggestionsUseCaseProvider.get());
  }

  public static PolarisSearchDeeplinkUriParser_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider) {
    return new PolarisSearchDeeplinkUriParser_Factory(categoriesUseCaseProvider, locationSuggestionsUseCaseProvider);
  }

  /**
   * Lets callers pass ready-made use cases directly, skipping the providers.
   */
  public static PolarisSearchDeeplinkUriParser newInstance(CategoriesUseCase categoriesUseCase,
      LocationSuggestionsUseCase locationSuggestionsUseCase) {
    return new PolarisSearchDeeplinkUriParser(categoriesUseCase, locationSuggestionsUseCase);
  }
}
