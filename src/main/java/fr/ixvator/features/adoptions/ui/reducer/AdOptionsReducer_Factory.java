/*
 * Builds AdOptionsReducer objects for Dagger from six providers: price, summary-card and details
 * UI mappers, a card description factory, a legal-information use case, and the current User. The
 * constructor only stores the providers; nothing is resolved until get(), which reads all six in a
 * fixed order and passes them by position to newInstance, which calls the reducer's constructor.
 */
package fr.ixvator.features.adoptions.ui.reducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.features.adoptions.legal.AdOptionsLegalInformationUseCase;
import fr.ixvator.features.adoptions.models.AdOptionsCardDescriptionFactory;
import fr.ixvator.features.adoptions.models.mapper.AdOptionPriceUiMapper;
import fr.ixvator.features.adoptions.models.mapper.AdOptionsDetailsUiMapper;
import fr.ixvator.features.adoptions.models.mapper.AdSummaryCardUiMapper;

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
public final class AdOptionsReducer_Factory implements Factory<AdOptionsReducer> {
  public final Provider<AdOptionPriceUiMapper> adOptionPriceUiMapperProvider;

  public final Provider<AdSummaryCardUiMapper> adSummaryCardUiMapperProvider;

  public final Provider<AdOptionsDetailsUiMapper> adOptionsDetailsUiMapperProvider;

  public final Provider<AdOptionsCardDescriptionFactory> descriptionsFactoryProvider;

  public final Provider<AdOptionsLegalInformationUseCase> adOptionsLegalInformationUseCaseProvider;

  // The User comes from a provider like the other inputs, so each reducer built by get() takes
  // whatever User that provider returns at that moment, not one captured when the factory was
  // built.
  public final Provider<User> userProvider;

  public AdOptionsReducer_Factory(Provider<AdOptionPriceUiMapper> adOptionPriceUiMapperProvider,
      Provider<AdSummaryCardUiMapper> adSummaryCardUiMapperProvider,
      Provider<AdOptionsDetailsUiMapper> adOptionsDetailsUiMapperProvider,
      Provider<AdOptionsCardDescriptionFactory> descriptionsFactoryProvider,
      Provider<AdOptionsLegalInformationUseCase> adOptionsLegalInformationUseCaseProvider,
      Provider<User> userProvider) {
    this.adOptionPriceUiMapperProvider = adOptionPriceUiMapperProvider;
    this.adSummaryCardUiMapperProvider = adSummaryCardUiMapperProvider;
    this.adOptionsDetailsUiMapperProvider = adOptionsDetailsUiMapperProvider;
    this.descriptionsFactoryProvider = descriptionsFactoryProvider;
    this.adOptionsLegalInformationUseCaseProvider = adOptionsLegalInformationUseCaseProvider;
    this.userProvider = userProvider;
  }

  @Override
  public AdOptionsReducer get() {
    // Arguments follow the order newInstance declares; since all six parameter types differ, a
    // reordering would fail to compile rather than pass a wrong object.
    return newInstance(adOptionPriceUiMapperProvider.get(), adSummaryCardUiMapperProvider.get(), adOptionsDetailsUiMapperProvider.get(), descriptionsFactoryProvider.get(), adOptionsLegalInformationUseCaseProvider.get(), userProvider.get());
  }

  // Adds nothing over the constructor and returns a new factory on each call, so two calls give
  // two separate factories that share the same providers.
  public static AdOptionsReducer_Factory create(
      Provider<AdOptionPriceUiMapper> adOptionPriceUiMapperProvider,
      Provider<AdSummaryCardUiMapper> adSummaryCardUiMapperProvider,
      Provider<AdOptionsDetailsUiMapper> adOptionsDetailsUiMapperProvider,
      Provider<AdOptionsCardDescriptionFactory> descriptionsFactoryProvider,
      Provider<AdOptionsLegalInformationUseCase> adOptionsLegalInformationUseCaseProvider,
      Provider<User> userProvider) {
    return new AdOptionsReducer_Factory(adOptionPriceUiMapperProvider, adSummaryCardUiMapperProvider, adOptionsDetailsUiMapperProvider, descriptionsFactoryProvider, adOptionsLegalInformationUseCaseProvider, userProvider);
  }

  // Creates a reducer from already resolved dependencies without touching any provider, for
  // callers that already hold those objects.
  public static AdOptionsReducer newInstance(AdOptionPriceUiMapper adOptionPriceUiMapper,
      AdSummaryCardUiMapper adSummaryCardUiMapper,
      AdOptionsDetailsUiMapper adOptionsDetailsUiMapper,
      AdOptionsCardDescriptionFactory descriptionsFactory,
      AdOptionsLegalInformationUseCase adOptionsLegalInformationUseCase, User user) {
    return new AdOptionsReducer(adOptionPriceUiMapper, adSummaryCardUiMapper, adOptionsDetailsUiMapper, descriptionsFactory, adOptionsLegalInformationUseCase, user);
  }
}
