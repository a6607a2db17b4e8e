/*
 * Creates OrdersViewModel instances from five dependencies: the saved state handle, the
 * Configuration, the GetOrdersUseCase, the SecureLoginCookieUseCase and the ConsentCookieProvider.
 * The factory stores one provider per dependency, and each get call queries all five in
 * constructor order and passes the results to newInstance. create and newInstance let callers
 * build either the factory or a view model directly, with the same argument order.
 */
package fr.ixvator.features.proorders.ui.orders;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.proorders.GetOrdersUseCase;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.consentcookieprovider.ConsentCookieProvider;
import fr.ixvator.usecases.securelogincookie.SecureLoginCookieUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<GetOrdersUseCase> getOrdersUseCaseProvider;

  public final Provider<SecureLoginCookieUseCase> secureLoginCookieHandlerProvider;

  public final Provider<ConsentCookieProvider> consentCookieProvider;

  public OrdersViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
      Provider<SecureLoginCookieUseCase> secureLoginCookieHandlerProvider,
      Provider<ConsentCookieProvider> consentCookieProvider) {
    this.handleProvider = handleProvider;
    this.configurationProvider = configurationProvider;
    this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
    this.secureLoginCookieHandlerProvider = secureLoginCookieHandlerProvider;
    this.consentCookieProvider = consentCookieProvider;
  }

  @Override
  public OrdersViewModel get() {
    // All five providers are queried on every call. Any sharing between two view models therefore
    // comes only from how each dependency is scoped in the graph, not from this factory.
    return newInstance(handleProvider.get(), configurationProvider.get(), getOrdersUseCaseProvider.get(), secureLoginCookieHandlerProvider.get(), consentCookieProvider.get());
  }

  public static OrdersViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
      Provider<SecureLoginCookieUseCase> secureLoginCookieHandlerProvider,
      Provider<ConsentCookieProvider> consentCookieProvider) {
    return new OrdersViewModel_Factory(handleProvider, configurationProvider, getOrdersUseCaseProvider, secureLoginCookieHandlerProvider, consentCookieProvider);
  }

  // The parameter order here is the constructor's order. Changing the OrdersViewModel constructor
  // means updating this method, create, the factory constructor and get together.
  public static OrdersViewModel newInstance(SavedStateHandle handle, Configuration configuration,
      GetOrdersUseCase getOrdersUseCase, SecureLoginCookieUseCase secureLoginCookieHandler,
      ConsentCookieProvider consentCookieProvider) {
    return new OrdersViewModel(handle, configuration, getOrdersUseCase, secureLoginCookieHandler, consentCookieProvider);
  }
}
