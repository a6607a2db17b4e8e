/*
 * Constructs PubGenericViewModelImpl from five providers: the retriever, the ad position type
 * lookup, sponsored content fetching, consent management and a navigator. get reads every provider
 * once per call and passes the results in a fixed order to newInstance, which simply calls the
 * constructor. The constructor's parameter order is therefore the contract shared by the fields,
 * get, create and newInstance. Adding or reordering a dependency means changing all four together.
 */
package com.fenlelia.libraries.pubretriever.ui;

import com.fenlelia.libraries.pubretriever.GetAdPositionLbcType;
import com.fenlelia.libraries.pubretriever.PubRetriever;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domain.FetchSponsoredContentUseCase;
import fr.ixvator.features.pubsponsoredcontent.ValraRenNavigator;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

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
public final class PubGenericViewModelImpl_Factory implements Factory<PubGenericViewModelImpl> {
  // Each field is kept as a Provider rather than a value, so dependencies are looked up anew on
  // every get instead of being fixed at factory creation.
  public final Provider<PubRetriever> pubRetrieverProvider;

  public final Provider<GetAdPositionLbcType> getAdPositionLbcTypeProvider;

  public final Provider<FetchSponsoredContentUseCase> fetchSponsoredContentUseCaseProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  // Exposed to the view model under the name navigator, though its type is ValraRenNavigator.
  public final Provider<ValraRenNavigator> navigatorProvider;

  public PubGenericViewModelImpl_Factory(Provider<PubRetriever> pubRetrieverProvider,
      Provider<GetAdPositionLbcType> getAdPositionLbcTypeProvider,
      Provider<FetchSponsoredContentUseCase> fetchSponsoredContentUseCaseProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<ValraRenNavigator> navigatorProvider) {
    this.pubRetrieverProvider = pubRetrieverProvider;
    this.getAdPositionLbcTypeProvider = getAdPositionLbcTypeProvider;
    this.fetchSponsoredContentUseCaseProvider = fetchSponsoredContentUseCaseProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PubGenericViewModelImpl get() {
    // Providers are read left to right, so the retriever is resolved first and the navigator last;
    // an exception from any provider stops construction and leaves no partial view model.
    return newInstance(pubRetrieverProvider.get(), getAdPositionLbcTypeProvider.get(), fetchSponsoredContentUseCaseProvider.get(), consentManagementUseCaseProvider.get(), navigatorProvider.get());
  }

  public static PubGenericViewModelImpl_Factory create(Provider<PubRetriever> pubRetrieverProvider,
      Provider<GetAdPositionLbcType> getAdPositionLbcTypeProvider,
      Provider<FetchSponsoredContentUseCase> fetchSponsoredContentUseCaseProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<ValraRenNavigator> navigatorProvider) {
    // Unlike the parameterless factories nearby, this one is not shared, so a new factory is made
    // on each call.
    return new PubGenericViewModelImpl_Factory(pubRetrieverProvider, getAdPositionLbcTypeProvider, fetchSponsoredContentUseCaseProvider, consentManagementUseCaseProvider, navigatorProvider);
  }

  // Passes its arguments unchanged and unchecked, so callers outside injection must supply every
  // dependency themselves.
  public static PubGenericViewModelImpl newInstance(PubRetriever pubRetriever,
      GetAdPositionLbcType getAdPositionLbcType,
      FetchSponsoredContentUseCase fetchSponsoredContentUseCase,
      ConsentManagementUseCase consentManagementUseCase, ValraRenNavigator navigator) {
    return new PubGenericViewModelImpl(pubRetriever, getAdPositionLbcType, fetchSponsoredContentUseCase, consentManagementUseCase, navigator);
  }
}
