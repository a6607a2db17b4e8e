/*
 * Builds ProfileHeaderViewModel objects from six providers. get resolves the SavedStateHandle,
 * ProfileSummaryUseCase and BlockMessagingUserUseCase at once. It hands the two Boolean providers
 * and the String provider on unresolved, so the view model decides when to read the login flag,
 * the user id and the part flag. The constructor and create only store providers. newInstance only
 * calls the view model constructor.
 */
package fr.ixvator.features.zalrevik.ui;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.profilesummaryusecase.ProfileSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.blockmessaginguser.BlockMessagingUserUseCase;

import javax.inject.Provider;

/**
 * Lists the qualifiers carried by the Boolean and String inputs. The two Boolean bindings share a
 * type, so these qualifiers are what keep them apart.
 */
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn",
    "fr.ixvator.coreinjection.qualifier.UserId",
    "fr.ixvator.coreinjection.qualifier.UserIsPart"
})
@ScopeMetadata
@DaggerGenerated
public final class ProfileHeaderViewModel_Factory implements Factory<ProfileHeaderViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<ProfileSummaryUseCase> profileSummaryUseCaseProvider;

  public final Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider;

  // Both flag providers are Provider<Boolean>. Swapping isUserLoggedInProvider and
  // isUserPartProvideProvider in any call here would still compile but would pass the wrong flag.
  public final Provider<Boolean> isUserLoggedInProvider;

  public final Provider<String> userIdProvider;

  public final Provider<Boolean> isUserPartProvideProvider;

  public ProfileHeaderViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ProfileSummaryUseCase> profileSummaryUseCaseProvider,
      Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider,
      Provider<Boolean> isUserLoggedInProvider, Provider<String> userIdProvider,
      Provider<Boolean> isUserPartProvideProvider) {
    this.handleProvider = handleProvider;
    this.profileSummaryUseCaseProvider = profileSummaryUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.userIdProvider = userIdProvider;
    this.isUserPartProvideProvider = isUserPartProvideProvider;
  }

  @Override
  public ProfileHeaderViewModel get() {
    // The first three providers are called on each get. The last three are passed as Provider
    // objects, so reading their values is left to the view model.
    return newInstance(handleProvider.get(), profileSummaryUseCaseProvider.get(), blockUserUseCaseProvider.get(), isUserLoggedInProvider, userIdProvider, isUserPartProvideProvider);
  }

  public static ProfileHeaderViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ProfileSummaryUseCase> profileSummaryUseCaseProvider,
      Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider,
      Provider<Boolean> isUserLoggedInProvider, Provider<String> userIdProvider,
      Provider<Boolean> isUserPartProvideProvider) {
    return new ProfileHeaderViewModel_Factory(handleProvider, profileSummaryUseCaseProvider, blockUserUseCaseProvider, isUserLoggedInProvider, userIdProvider, isUserPartProvideProvider);
  }

  public static ProfileHeaderViewModel newInstance(SavedStateHandle handle,
      ProfileSummaryUseCase profileSummaryUseCase, BlockMessagingUserUseCase blockUserUseCase,
      Provider<Boolean> isUserLoggedInProvider, Provider<String> userIdProvider,
      Provider<Boolean> isUserPartProvideProvider) {
    return new ProfileHeaderViewModel(handle, profileSummaryUseCase, blockUserUseCase, isUserLoggedInProvider, userIdProvider, isUserPartProvideProvider);
  }
}
