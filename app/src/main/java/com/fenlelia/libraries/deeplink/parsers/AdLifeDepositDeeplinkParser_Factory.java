/*
 * Builds AdLifeDepositDeeplinkParser objects for Dagger from two dependencies: a CategoriesUseCase
 * and a brand-name String. Each get() pulls both from their providers and hands them to
 * newInstance(), which calls the parser constructor in that argument order. create() returns a new
 * factory every time, because each instance keeps its own pair of providers.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName")
@DaggerGenerated
public final class AdLifeDepositDeeplinkParser_Factory implements Factory<AdLifeDepositDeeplinkParser> {
  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  /**
   * This provider yields the qualified brand name. A plain String provider passed here would
   * compile but could supply the wrong value.
   */
  public final Provider<String> marketPlaceBrandNameProvider;

  public AdLifeDepositDeeplinkParser_Factory(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<String> marketPlaceBrandNameProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.marketPlaceBrandNameProvider = marketPlaceBrandNameProvider;
  }

  @Override
  public AdLifeDepositDeeplinkParser get() {
    // Both providers are queried on each call in a fixed order, use case first, and any exception
    // from either propagates before a parser is built.
    return newInstance(categoriesUseCaseProvider.get(), marketPlaceBrandNameProvider.get());
  }

  public static AdLifeDepositDeeplinkParser_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<String> marketPlaceBrandNameProvider) {
    return new AdLifeDepositDeeplinkParser_Factory(categoriesUseCaseProvider, marketPlaceBrandNameProvider);
  }

  /**
   * Argument order matches the parser constructor: the use case comes first and the brand name
   * second. Swapping the two would not type-check, because they have different types.
   */
  public static AdLifeDepositDeeplinkParser newInstance(CategoriesUseCase categoriesUseCase,
      String marketPlaceBrandName) {
    return new AdLifeDepositDeeplinkParser(categoriesUseCase, marketPlaceBrandName);
  }
}
