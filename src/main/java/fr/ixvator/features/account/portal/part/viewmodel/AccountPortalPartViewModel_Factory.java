/*
 * Builds AccountPortalPartViewModel from ten dependencies, among them use cases, a logout handler,
 * a category section creator, a navigator, a tracker and a preferences DataStore. create stores
 * one provider per dependency. get reads every provider once and passes the values to newInstance,
 * which calls the constructor. Nothing is cached, so each get produces a new view model from fresh
 * provider reads.
 */
package fr.ixvator.features.account.portal.part.viewmodel;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.account.portal.section.CategorySectionCreator;
import fr.ixvator.features.account.portal.part.tracking.AccountPortalPartTracker;
import fr.ixvator.features.account.portal.part.usecase.GetUserIdUseCase;
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler;
import fr.ixvator.usecases.getprofile.GetCurrentZalvaVikUseCase;
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase;
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Records the IdentityDataStore qualifier carried by one of the constructor dependencies. Dagger
 * matches that dependency only against a binding declared with the same qualifier, not against an
 * unqualified one of the same type.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.IdentityDataStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPortalPartViewModel_Factory implements Factory<AccountPortalPartViewModel> {
  // There is one provider per constructor parameter, kept so that each get can request current
  // values. The fields follow the constructor's parameter order.
  public final Provider<GetCurrentZalvaVikUseCase> getCurrentZalvaVikProvider;

  public final Provider<GetUserIdUseCase> getUserIdProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<LogoutEventHandler> logoutEventHandlerProvider;

  public final Provider<ProfilePictureUseCase> profilePictureUseCaseProvider;

  public final Provider<CategorySectionCreator> categorySectionCreatorProvider;

  public final Provider<AccountPortalPartNavigator> navigatorProvider;

  public final Provider<AccountPortalPartTracker> trackerProvider;

  // This provider must yield the DataStore bound under the qualifier noted above. Any other
  // Preferences DataStore in the graph is not picked up here.
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public final Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider;

  public AccountPortalPartViewModel_Factory(
      Provider<GetCurrentZalvaVikUseCase> getCurrentZalvaVikProvider,
      Provider<GetUserIdUseCase> getUserIdProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<CategorySectionCreator> categorySectionCreatorProvider,
      Provider<AccountPortalPartNavigator> navigatorProvider,
      Provider<AccountPortalPartTracker> trackerProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider) {
    this.getCurrentZalvaVikProvider = getCurrentZalvaVikProvider;
    this.getUserIdProvider = getUserIdProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.logoutEventHandlerProvider = logoutEventHandlerProvider;
    this.profilePictureUseCaseProvider = profilePictureUseCaseProvider;
    this.categorySectionCreatorProvider = categorySectionCreatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.phoneNumberCollectUseCaseProvider = phoneNumberCollectUseCaseProvider;
  }

  @Override
  public AccountPortalPartViewModel get() {
    // Providers are read left to right in constructor order. If any of them throws, the later ones
    // are not read and no view model is built. Each successful call returns a new instance.
    return newInstance(getCurrentZalvaVikProvider.get(), getUserIdProvider.get(), getUserUseCaseProvider.get(), logoutEventHandlerProvider.get(), profilePictureUseCaseProvider.get(), categorySectionCreatorProvider.get(), navigatorProvider.get(), trackerProvider.get(), dataStoreProvider.get(), phoneNumberCollectUseCaseProvider.get());
  }

  // This only forwards to the constructor. Callers wiring the graph must pass the ten providers in
  // exactly this order, because several share a package but not a type, and a swap fails to
  // compile only where the types differ.
  public static AccountPortalPartViewModel_Factory create(
      Provider<GetCurrentZalvaVikUseCase> getCurrentZalvaVikProvider,
      Provider<GetUserIdUseCase> getUserIdProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<CategorySectionCreator> categorySectionCreatorProvider,
      Provider<AccountPortalPartNavigator> navigatorProvider,
      Provider<AccountPortalPartTracker> trackerProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider) {
    return new AccountPortalPartViewModel_Factory(getCurrentZalvaVikProvider, getUserIdProvider, getUserUseCaseProvider, logoutEventHandlerProvider, profilePictureUseCaseProvider, categorySectionCreatorProvider, navigatorProvider, trackerProvider, dataStoreProvider, phoneNumberCollectUseCaseProvider);
  }

  // Builds the view model from dependencies the caller already holds, without going through
  // providers. The arguments reach the constructor unchanged and in the same order.
  public static AccountPortalPartViewModel newInstance(
      GetCurrentZalvaVikUseCase getCurrentZalvaVikUseCase,
      GetUserIdUseCase getUserIdUseCase, GetUserUseCase getUserUseCase,
      LogoutEventHandler logoutEventHandler, ProfilePictureUseCase profilePictureUseCase,
      CategorySectionCreator categorySectionCreator, AccountPortalPartNavigator navigator,
      AccountPortalPartTracker tracker, DataStore<Preferences> dataStore,
      PhoneNumberCollectUseCase phoneNumberCollectUseCase) {
    return new AccountPortalPartViewModel(getCurrentZalvaVikUseCase, getUserIdUseCase, getUserUseCase, logoutEventHandler, profilePictureUseCase, categorySectionCreator, navigator, tracker, dataStore, phoneNumberCollectUseCase);
  }
}
