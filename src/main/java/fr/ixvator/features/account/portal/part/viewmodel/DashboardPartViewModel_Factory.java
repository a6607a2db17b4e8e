/*
 * Builds DashboardPartViewModel instances for Dagger from six stored providers. The constructor
 * and create only keep the providers. Each get() call resolves five of them at that moment and
 * hands them to newInstance, which calls the view model constructor. The user id provider is
 * handed over itself, so the String bound under the UserId qualifier is not read here; when it is
 * read is up to the view model.
 */
package fr.ixvator.features.account.portal.part.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.account.portal.section.CategorySectionCreator;
import fr.ixvator.features.account.portal.part.tracking.AccountPortalPartTracker;
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler;
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase;
import fr.ixvator.usecases.userinfo.GetUserInfoUseCase;

import javax.inject.Provider;

/**
 * No scope is recorded, and get() constructs a new view model on every call with nothing cached.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class DashboardPartViewModel_Factory implements Factory<DashboardPartViewModel> {
  public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  /**
   * Supplies the String qualified by UserId, as the QualifierMetadata above records. It is stored
   * and passed on without calling get, so a failing binding for it does not stop construction
   * here.
   */
  public final Provider<String> userIdProvider;

  public final Provider<CategorySectionCreator> categorySectionCreatorProvider;

  public final Provider<LogoutEventHandler> logoutEventHandlerProvider;

  public final Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider;

  public final Provider<AccountPortalPartTracker> trackerProvider;

  public DashboardPartViewModel_Factory(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<String> userIdProvider,
      Provider<CategorySectionCreator> categorySectionCreatorProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider,
      Provider<AccountPortalPartTracker> trackerProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.userIdProvider = userIdProvider;
    this.categorySectionCreatorProvider = categorySectionCreatorProvider;
    this.logoutEventHandlerProvider = logoutEventHandlerProvider;
    this.phoneNumberCollectUseCaseProvider = phoneNumberCollectUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DashboardPartViewModel get() {
    // The providers are resolved left to right in argument order on every call. If one of them
    // throws, the view model is never constructed and the later providers are not asked.
    return newInstance(getUserInfoUseCaseProvider.get(), userIdProvider, categorySectionCreatorProvider.get(), logoutEventHandlerProvider.get(), phoneNumberCollectUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Does the same as the constructor. Each call returns a new factory over the given providers.
   */
  public static DashboardPartViewModel_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<String> userIdProvider,
      Provider<CategorySectionCreator> categorySectionCreatorProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider,
      Provider<AccountPortalPartTracker> trackerProvider) {
    return new DashboardPartViewModel_Factory(getUserInfoUseCaseProvider, userIdProvider, categorySectionCreatorProvider, logoutEventHandlerProvider, phoneNumberCollectUseCaseProvider, trackerProvider);
  }

  /**
   * Builds the view model from instances that are already resolved, without a factory. Only the
   * user id stays a Provider. Its parameter order must match the view model constructor, and the
   * call in get() must follow it.
   */
  public static DashboardPartViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase,
      Provider<String> userId, CategorySectionCreator categorySectionCreator,
      LogoutEventHandler logoutEventHandler, PhoneNumberCollectUseCase phoneNumberCollectUseCase,
      AccountPortalPartTracker tracker) {
    return new DashboardPartViewModel(getUserInfoUseCase, userId, categorySectionCreator, logoutEventHandler, phoneNumberCollectUseCase, tracker);
  }
}
