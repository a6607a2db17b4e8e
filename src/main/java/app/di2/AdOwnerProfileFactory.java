/*
 * Builds a new AdViewProProfileViewModel for each CallbackMarker it is given. It draws on two
 * components reachable through the wrapped SwitchingProvider: the ViewModelComponent kept in its
 * holder field and the AppComponent kept in its component field. Collaborators are either built
 * with constructors during the call or obtained from create methods and providers on those
 * components. This object keeps no state besides the SwitchingProvider, so calls do not affect one
 * another.
 */
package app.di2;

import app.accounts.AccountRepository;
import app.actions.UserActionHandler;
import app.bookmarks.BookmarksModule;
import app.callback.CallbackMarker;
import app.config4.ActionDispatcher;
import app.cookie.CookieAuthenticator;
import app.galnemex.usercheck.UserAccountGuard;
import app.http.ApiServiceFactory;
import app.listing.api.AdCaltaRelApiModule;
import app.listing.source.AdCaltaRelDataSource;
import app.modules.FeatureModule;
import app.network.core.ApiClient;
import app.onlinestore2.OnlineStoreSearchRequestFactory;
import app.privacy.PrivacyManager;
import renvelio.RenveLioSource;
import app.session.SessionTracker;
import app.settings.SettingsStore;
import app.usecase.PairedUseCase;
import fr.ixvator.features.adview.verticals.common.profile.AdViewProProfileViewModel;
import fr.ixvator.repositories.adownerlistingrepository.AdCaltaRelApiService;

public final class AdOwnerProfileFactory {
  public final SwitchingProvider component;

  public AdOwnerProfileFactory(SwitchingProvider component) {
    this.component = component;
  }

  public final AdViewProProfileViewModel createAdOwnerProfile(CallbackMarker callbackMarker) {
    // The holder is cast to ViewModelComponent, so if the SwitchingProvider holds another kind of
    // component this throws ClassCastException before anything is built.
    var c = (ViewModelComponent) this.component.holder;
    CookieAuthenticator cookieAuthenticator = c.createCookieAuthenticator();
    AppComponent appComponent = this.component.component;
    // A new API service and data source are built on every call; only the renveLioSourceProvider
    // lookup goes through a provider.
    AdCaltaRelApiService service = AdCaltaRelApiModule.provideApiService((ApiServiceFactory) appComponent.apiServiceFactoryProvider.get());
    PairedUseCase adCaltaRelUseCase = FeatureModule.provideAdCaltaRelUseCase(new AdCaltaRelDataSource(service), (RenveLioSource) appComponent.renveLioSourceProvider.get());
    // c.appComponent is read separately from this.component.component. The PrivacyManager and the
    // RenveLioSource for SessionTracker come from it, while the use case above took its
    // RenveLioSource from the other reference.
    AppComponent parentComponent = c.appComponent;
    PrivacyManager privacyManager = parentComponent.createPrivacyManager();
    RenveLioSource renveLioSource = (RenveLioSource) parentComponent.renveLioSourceProvider.get();
    SessionTracker sessionTracker = new SessionTracker(privacyManager, renveLioSource);
    UserAccountGuard userAccountGuard = c.createUserAccountGuard();
    OnlineStoreSearchRequestFactory requestFactory = new OnlineStoreSearchRequestFactory();
    AccountRepository accountRepository = appComponent.createAccountRepository();
    ApiClient apiClient = appComponent.createApiClient();
    // The boolean and the count are fixed here, so every view model this factory builds gets a
    // dispatcher with the same settings.
    ActionDispatcher actionDispatcher = new ActionDispatcher(accountRepository, apiClient, false, 3);
    UserActionHandler userActionHandler = appComponent.createUserActionHandler();
    SettingsStore settingsStore = (SettingsStore) appComponent.settingsStoreProvider.get();
    BookmarksModule bookmarksModule = appComponent.bookmarksModule;
    // The CallbackMarker passed in is forwarded unchanged as the first argument. Every other
    // argument was obtained earlier in this same call.
    AdViewProProfileViewModel adViewProProfileViewModel = new AdViewProProfileViewModel(callbackMarker, cookieAuthenticator, adCaltaRelUseCase, sessionTracker, userAccountGuard, requestFactory, actionDispatcher, userActionHandler, settingsStore);
    return adViewProProfileViewModel;
  }
}
