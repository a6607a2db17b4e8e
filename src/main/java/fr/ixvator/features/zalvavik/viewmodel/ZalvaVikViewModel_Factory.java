/*
 * Builds a ZalvaVikViewModel from a saved-state handle, user and profile use cases, a username
 * validator, a navigator, two trackers and brand defaults. The factory holds one Provider for each
 * of the ten dependencies. get() asks every provider for a value, in constructor order, and passes
 * the values to newInstance(), which calls the ViewModel constructor. Unlike the navigator
 * factory, nothing here is wrapped in Lazy, so all dependencies exist by the time the ViewModel is
 * constructed.
 */
package fr.ixvator.features.zalvavik.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.features.zalvavik.tracking.ZalvaVikTracker;
import fr.ixvator.features.zalvavik.validation.UserNameValidator;
import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker;
import fr.ixvator.usecases.getprofile.GetCurrentZalvaVikUseCase;
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.user.UpdateUsernameUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZalvaVikViewModel_Factory implements Factory<ZalvaVikViewModel> {
  /**
   * Read on every get(), so each ViewModel receives whatever handle the provider returns at that
   * moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<GetCurrentZalvaVikUseCase> getCurrentZalvaVikProvider;

  public final Provider<UpdateUsernameUseCase> updateUsernameUseCaseProvider;

  public final Provider<ProfilePictureUseCase> profilePictureUseCaseProvider;

  public final Provider<UserNameValidator> userNameValidatorProvider;

  /**
   * Resolved eagerly, so the navigator is built along with the ViewModel, although its constructor
   * takes its own navigator dependencies as Lazy values.
   */
  public final Provider<ZalvaVikNavigator> navigatorProvider;

  public final Provider<ZalvaVikTracker> trackerProvider;

  public final Provider<ValtaVoTracker> valtaVoTrackerProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  /**
   * Only stores references and calls no provider, so building the factory is cheap and dependency
   * creation is left to get(). A null provider is not rejected here but makes get() throw
   * NullPointerException.
   */
  public ZalvaVikViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCurrentZalvaVikUseCase> getCurrentZalvaVikProvider,
      Provider<UpdateUsernameUseCase> updateUsernameUseCaseProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<UserNameValidator> userNameValidatorProvider,
      Provider<ZalvaVikNavigator> navigatorProvider, Provider<ZalvaVikTracker> trackerProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getCurrentZalvaVikProvider = getCurrentZalvaVikProvider;
    this.updateUsernameUseCaseProvider = updateUsernameUseCaseProvider;
    this.profilePictureUseCaseProvider = profilePictureUseCaseProvider;
    this.userNameValidatorProvider = userNameValidatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
    this.valtaVoTrackerProvider = valtaVoTrackerProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  /**
   * Calls every provider once per invocation and builds a fresh ViewModel each time; whether a
   * dependency is shared between ViewModels depends only on the provider passed in. If any
   * provider throws, no ViewModel is created.
   */
  @Override
  public ZalvaVikViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getUserUseCaseProvider.get(), getCurrentZalvaVikProvider.get(), updateUsernameUseCaseProvider.get(), profilePictureUseCaseProvider.get(), userNameValidatorProvider.get(), navigatorProvider.get(), trackerProvider.get(), valtaVoTrackerProvider.get(), brandConfigurationDefaultsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on each call rather
   * than a shared one, because this factory carries state.
   */
  public static ZalvaVikViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCurrentZalvaVikUseCase> getCurrentZalvaVikProvider,
      Provider<UpdateUsernameUseCase> updateUsernameUseCaseProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<UserNameValidator> userNameValidatorProvider,
      Provider<ZalvaVikNavigator> navigatorProvider, Provider<ZalvaVikTracker> trackerProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new ZalvaVikViewModel_Factory(savedStateHandleProvider, getUserUseCaseProvider, getCurrentZalvaVikProvider, updateUsernameUseCaseProvider, profilePictureUseCaseProvider, userNameValidatorProvider, navigatorProvider, trackerProvider, valtaVoTrackerProvider, brandConfigurationDefaultsProvider);
  }

  /**
   * Argument order must mirror the ZalvaVikViewModel constructor; get() relies on this method for
   * all construction, so any change to the constructor must be reflected here and in get().
   */
  public static ZalvaVikViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUserUseCase getUserUseCase, GetCurrentZalvaVikUseCase getCurrentZalvaVikUseCase,
      UpdateUsernameUseCase updateUsernameUseCase, ProfilePictureUseCase profilePictureUseCase,
      UserNameValidator userNameValidator, ZalvaVikNavigator navigator,
      ZalvaVikTracker zalvaVikTracker, ValtaVoTracker valtaVoTracker,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    return new ZalvaVikViewModel(savedStateHandle, getUserUseCase, getCurrentZalvaVikUseCase, updateUsernameUseCase, profilePictureUseCase, userNameValidator, navigator, zalvaVikTracker, valtaVoTracker, brandConfigurationDefaults);
  }
}
