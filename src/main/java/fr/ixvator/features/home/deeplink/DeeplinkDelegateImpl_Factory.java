/*
 * Builds DeeplinkDelegateImpl instances for dependency injection. create stores eight providers,
 * and get pulls a value from seven of them and passes those, together with the login-flag provider
 * itself, to newInstance, which calls the constructor. The factory keeps no instance between
 * calls, so every get() yields a new object; any activity-scoped reuse must happen outside this
 * class. newInstance can also be called directly when the dependencies are already at hand.
 */
package fr.ixvator.features.home.deeplink;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.home.UserConsentViewModel;
import fr.ixvator.features.mapsearch.MapSearchActivityResultContract;
import fr.ixvator.features.search.SearchActivityResultContract;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * These annotations record the activity scope and the login-flag qualifier as metadata for the
 * injection processor; this class itself does no caching.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeeplinkDelegateImpl_Factory implements Factory<DeeplinkDelegateImpl> {
  // Providers are held unresolved, and nothing is fetched from them until get() runs.
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<DeeplinkNavigators> deeplinkNavigatorsProvider;

  public final Provider<DeeplinkListener> deeplinkListenerProvider;

  public final Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider;

  public final Provider<SearchActivityResultContract> searchResultsContractProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<ViewModelFactory<UserConsentViewModel>> userConsentViewModelFactoryProvider;

  // Kept as a provider and forwarded unresolved, so the delegate receives the provider and not a
  // Boolean fixed at construction time.
  public final Provider<Boolean> isUserLoggedInProvider;

  public DeeplinkDelegateImpl_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<DeeplinkNavigators> deeplinkNavigatorsProvider,
      Provider<DeeplinkListener> deeplinkListenerProvider,
      Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider,
      Provider<SearchActivityResultContract> searchResultsContractProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ViewModelFactory<UserConsentViewModel>> userConsentViewModelFactoryProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.activityProvider = activityProvider;
    this.deeplinkNavigatorsProvider = deeplinkNavigatorsProvider;
    this.deeplinkListenerProvider = deeplinkListenerProvider;
    this.mapSearchActivityResultContractProvider = mapSearchActivityResultContractProvider;
    this.searchResultsContractProvider = searchResultsContractProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.userConsentViewModelFactoryProvider = userConsentViewModelFactoryProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public DeeplinkDelegateImpl get() {
    // Seven providers are resolved here on every call, in constructor-parameter order, while
    // isUserLoggedInProvider is passed through as is; each call therefore builds a fresh
    // DeeplinkDelegateImpl.
    return newInstance(activityProvider.get(), deeplinkNavigatorsProvider.get(), deeplinkListenerProvider.get(), mapSearchActivityResultContractProvider.get(), searchResultsContractProvider.get(), getUserUseCaseProvider.get(), userConsentViewModelFactoryProvider.get(), isUserLoggedInProvider);
  }

  // Static entry point used in place of the constructor; it only stores the providers and resolves
  // none of them.
  public static DeeplinkDelegateImpl_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<DeeplinkNavigators> deeplinkNavigatorsProvider,
      Provider<DeeplinkListener> deeplinkListenerProvider,
      Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider,
      Provider<SearchActivityResultContract> searchResultsContractProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ViewModelFactory<UserConsentViewModel>> userConsentViewModelFactoryProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new DeeplinkDelegateImpl_Factory(activityProvider, deeplinkNavigatorsProvider, deeplinkListenerProvider, mapSearchActivityResultContractProvider, searchResultsContractProvider, getUserUseCaseProvider, userConsentViewModelFactoryProvider, isUserLoggedInProvider);
  }

  // Lets callers build the delegate from dependencies they have already resolved, without any
  // providers except the login flag, which the constructor still takes as a Provider.
  public static DeeplinkDelegateImpl newInstance(AppCompatActivity activity,
      DeeplinkNavigators deeplinkNavigators, DeeplinkListener deeplinkListener,
      MapSearchActivityResultContract mapSearchActivityResultContract,
      SearchActivityResultContract searchResultsContract, GetUserUseCase getUserUseCase,
      ViewModelFactory<UserConsentViewModel> userConsentViewModelFactory,
      Provider<Boolean> isUserLoggedIn) {
    return new DeeplinkDelegateImpl(activity, deeplinkNavigators, deeplinkListener, mapSearchActivityResultContract, searchResultsContract, getUserUseCase, userConsentViewModelFactory, isUserLoggedIn);
  }
}
