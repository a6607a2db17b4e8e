/*
 * Lets Dagger produce ZalvaVikViewModel.Factory objects from providers of its nine dependencies.
 * Callers obtain an instance through create or the constructor. Each get() then asks every
 * provider for a value and forwards the values to newInstance, which calls the Factory constructor
 * directly. The only state is the nine final provider fields, set once and never reassigned.
 * Nothing is checked for null here; values pass through as the providers return them.
 */
package fr.ixvator.features.zalvavik.viewmodel;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.zalvavik.tracking.ZalvaVikTracker;
import fr.ixvator.realestatetenanttracker.ValtaVoTracker;
import fr.ixvator.usecases.featureeligibility.profilephoto.ProfilePhotoEligibilityUseCase;
import fr.ixvator.usecases.getprofile.GetCurrentZalvaVikUseCase;
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.user.UpdateUsernameUseCase;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ZalvaVikViewModel.Factory from nine providers. The class holds
 * only providers, so no dependency is resolved until get() is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class ZalvaVikViewModel_Factory_Factory implements Factory<ZalvaVikViewModel.Factory> {
  // Supplies the owner handed first to the Factory constructor; like the other eight fields, it is
  // read from its provider on each get().
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetCurrentZalvaVikUseCase> getCurrentZalvaVikProvider;

  private final Provider<UpdateUsernameUseCase> updateUsernameUseCaseProvider;

  private final Provider<ProfilePhotoEligibilityUseCase> profilePhotoEligibilityUseCaseProvider;

  private final Provider<ProfilePictureUseCase> profilePictureUseCaseProvider;

  private final Provider<ZalvaVikNavigator> navigatorProvider;

  private final Provider<ZalvaVikTracker> trackerProvider;

  // Last of the nine providers; the field order here matches the parameter order of the
  // constructor, create, get() and newInstance.
  private final Provider<ValtaVoTracker> valtaVoTrackerProvider;

  // Stores the providers without calling any of them, so building this object does not yet require
  // the dependencies to be constructible.
  public ZalvaVikViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCurrentZalvaVikUseCase> getCurrentZalvaVikProvider,
      Provider<UpdateUsernameUseCase> updateUsernameUseCaseProvider,
      Provider<ProfilePhotoEligibilityUseCase> profilePhotoEligibilityUseCaseProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<ZalvaVikNavigator> navigatorProvider, Provider<ZalvaVikTracker> trackerProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider) {
    this.ownerProvider = ownerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getCurrentZalvaVikProvider = getCurrentZalvaVikProvider;
    this.updateUsernameUseCaseProvider = updateUsernameUseCaseProvider;
    this.profilePhotoEligibilityUseCaseProvider = profilePhotoEligibilityUseCaseProvider;
    this.profilePictureUseCaseProvider = profilePictureUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
    this.valtaVoTrackerProvider = valtaVoTrackerProvider;
  }

  // Calls every provider once per invocation and passes the results in constructor order, so each
  // call returns a new ZalvaVikViewModel.Factory.
  @Override
  public ZalvaVikViewModel.Factory get() {
    // Java evaluates the arguments left to right, so the providers are called in the order written
    // and one dependency is fully obtained before the next is requested. A provider that throws
    // stops the call, and no Factory is built.
    return newInstance(ownerProvider.get(), getUserUseCaseProvider.get(), getCurrentZalvaVikProvider.get(), updateUsernameUseCaseProvider.get(), profilePhotoEligibilityUseCaseProvider.get(), profilePictureUseCaseProvider.get(), navigatorProvider.get(), trackerProvider.get(), valtaVoTrackerProvider.get());
  }

  // Static entry point with the same parameter order as the constructor; each call returns a new
  // wrapper holding the given providers.
  public static ZalvaVikViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCurrentZalvaVikUseCase> getCurrentZalvaVikProvider,
      Provider<UpdateUsernameUseCase> updateUsernameUseCaseProvider,
      Provider<ProfilePhotoEligibilityUseCase> profilePhotoEligibilityUseCaseProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<ZalvaVikNavigator> navigatorProvider, Provider<ZalvaVikTracker> trackerProvider,
      Provider<ValtaVoTracker> valtaVoTrackerProvider) {
    return new ZalvaVikViewModel_Factory_Factory(ownerProvider, getUserUseCaseProvider, getCurrentZalvaVikProvider, updateUsernameUseCaseProvider, profilePhotoEligibilityUseCaseProvider, profilePictureUseCaseProvider, navigatorProvider, trackerProvider, valtaVoTrackerProvider);
  }

  // Builds the factory from ready instances with no provider step, keeping the argument order of
  // the ZalvaVikViewModel.Factory constructor.
  public static ZalvaVikViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      GetUserUseCase getUserUseCase, GetCurrentZalvaVikUseCase getCurrentZalvaVikUseCase,
      UpdateUsernameUseCase updateUsernameUseCase,
      ProfilePhotoEligibilityUseCase profilePhotoEligibilityUseCase,
      ProfilePictureUseCase profilePictureUseCase, ZalvaVikNavigator navigator,
      ZalvaVikTracker tracker, ValtaVoTracker valtaVoTracker) {
    // Any change to the dependency list of the Factory constructor must be mirrored in this
    // signature and in get(), create and the constructor above, since all four pass the nine
    // values positionally.
    return new ZalvaVikViewModel.Factory(owner, getUserUseCase, getCurrentZalvaVikUseCase, updateUsernameUseCase, profilePhotoEligibilityUseCase, profilePictureUseCase, navigator, tracker, valtaVoTracker);
  }
}
