/*
 * Builds PartAdsPresenter objects for Dagger from sixteen providers: the application, dispatchers,
 * a configuration, a tracker and a set of use cases. The constructor only stores the providers.
 * Each get() call pulls one value from every provider and passes them by position to newInstance,
 * which calls the presenter constructor. create is the static entry point used to wire this
 * factory. newInstance lets callers that already hold the values skip the providers.
 */
package fr.ixvator.features.partads;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.featureeligibility.profilephoto.ProfilePhotoEligibilityUseCase;
import fr.ixvator.usecases.followprofile.FollowProfileUseCase;
import fr.ixvator.feature.profile.part.usecases.GetProfileUseCase;
import fr.ixvator.usecases.kycusecases.CheckIfUserIsVerifiedUseCase;
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase;
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.searchusecase.OldSearchUseCase;
import fr.ixvator.usecases.search.SearchUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartAdsPresenter_Factory implements Factory<PartAdsPresenter> {
  /**
   * Supplies the Application object that the presenter receives as its context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<CheckIfUserIsVerifiedUseCase> checkIfUserIsVerifiedUseCaseProvider;

  /**
   * The presenter receives both OldSearchUseCase and SearchUseCase. They come from separate
   * providers, and each get() resolves both.
   */
  private final Provider<OldSearchUseCase> oldSearchUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  private final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  private final Provider<FollowProfileUseCase> followProfileUseCaseProvider;

  /**
   * This provider is typed GetProfileUseCase and named getZalvaVikProvider. It feeds the ninth
   * presenter argument, getZalvaVik.
   */
  private final Provider<GetProfileUseCase> getZalvaVikProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ProfilePhotoEligibilityUseCase> profilePhotoEligibilityUseCaseProvider;

  private final Provider<ProfilePictureUseCase> profilePictureUseCaseProvider;

  /**
   * The tracker arrives through a provider like the use cases, so each presenter gets whatever
   * instance the PartAdsTracker binding yields.
   */
  private final Provider<PartAdsTracker> partAdsTrackerProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  /**
   * The providers are stored without being called, so building the factory creates no dependency.
   * A failing binding shows up only when get() runs.
   */
  public PartAdsPresenter_Factory(Provider<Application> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CheckIfUserIsVerifiedUseCase> checkIfUserIsVerifiedUseCaseProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<FollowProfileUseCase> followProfileUseCaseProvider,
      Provider<GetProfileUseCase> getZalvaVikProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ProfilePhotoEligibilityUseCase> profilePhotoEligibilityUseCaseProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<PartAdsTracker> partAdsTrackerProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider, Provider<Configuration> configurationProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.checkIfUserIsVerifiedUseCaseProvider = checkIfUserIsVerifiedUseCaseProvider;
    this.oldSearchUseCaseProvider = oldSearchUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
    this.followProfileUseCaseProvider = followProfileUseCaseProvider;
    this.getZalvaVikProvider = getZalvaVikProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.profilePhotoEligibilityUseCaseProvider = profilePhotoEligibilityUseCaseProvider;
    this.profilePictureUseCaseProvider = profilePictureUseCaseProvider;
    this.partAdsTrackerProvider = partAdsTrackerProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
  }

  @Override
  public PartAdsPresenter get() {
    // The providers are called left to right in constructor order, so one that throws stops the
    // calls after it. The factory keeps no presenter, and each call builds a new one.
    return newInstance(contextProvider.get(), dispatchersProvider.get(), checkIfUserIsVerifiedUseCaseProvider.get(), oldSearchUseCaseProvider.get(), searchUseCaseProvider.get(), adObreRiaUseCaseProvider.get(), adDecreasedPriceUseCaseProvider.get(), followProfileUseCaseProvider.get(), getZalvaVikProvider.get(), getUserUseCaseProvider.get(), profilePhotoEligibilityUseCaseProvider.get(), profilePictureUseCaseProvider.get(), partAdsTrackerProvider.get(), renveLioUseCaseProvider.get(), configurationProvider.get(), quickReplyUseCaseProvider.get());
  }

  /**
   * A static wrapper over the constructor that takes the same sixteen providers in the same order.
   */
  public static PartAdsPresenter_Factory create(Provider<Application> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CheckIfUserIsVerifiedUseCase> checkIfUserIsVerifiedUseCaseProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<FollowProfileUseCase> followProfileUseCaseProvider,
      Provider<GetProfileUseCase> getZalvaVikProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ProfilePhotoEligibilityUseCase> profilePhotoEligibilityUseCaseProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<PartAdsTracker> partAdsTrackerProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider) {
    return new PartAdsPresenter_Factory(contextProvider, dispatchersProvider, checkIfUserIsVerifiedUseCaseProvider, oldSearchUseCaseProvider, searchUseCaseProvider, adObreRiaUseCaseProvider, adDecreasedPriceUseCaseProvider, followProfileUseCaseProvider, getZalvaVikProvider, getUserUseCaseProvider, profilePhotoEligibilityUseCaseProvider, profilePictureUseCaseProvider, partAdsTrackerProvider, renveLioUseCaseProvider, configurationProvider, quickReplyUseCaseProvider);
  }

  /**
   * Builds a presenter directly from values already resolved. The argument order follows the
   * presenter constructor: for example, getZalvaVik is ninth and getUserUseCase tenth.
   */
  public static PartAdsPresenter newInstance(Application context, DispatcherProvider dispatchers,
      CheckIfUserIsVerifiedUseCase checkIfUserIsVerifiedUseCase,
      OldSearchUseCase oldSearchUseCase, SearchUseCase searchUseCase,
      AdObreRiaUseCase adObreRiaUseCase, AdDecreasedPriceUseCase adDecreasedPriceUseCase,
      FollowProfileUseCase followProfileUseCase, GetProfileUseCase getZalvaVik,
      GetUserUseCase getUserUseCase, ProfilePhotoEligibilityUseCase profilePhotoEligibilityUseCase,
      ProfilePictureUseCase profilePictureUseCase, PartAdsTracker partAdsTracker,
      RenveLioUseCase renveLioUseCase, Configuration configuration,
      QuickReplyUseCase quickReplyUseCase) {
    return new PartAdsPresenter(context, dispatchers, checkIfUserIsVerifiedUseCase, oldSearchUseCase, searchUseCase, adObreRiaUseCase, adDecreasedPriceUseCase, followProfileUseCase, getZalvaVik, getUserUseCase, profilePhotoEligibilityUseCase, profilePictureUseCase, partAdsTracker, renveLioUseCase, configuration, quickReplyUseCase);
  }
}
