/*
 * Builds ConversationViewModel objects for Dagger from nineteen injected Providers, one for each
 * constructor dependency. The constructor or create only stores the providers, and nothing is
 * resolved until get() is called. get() then pulls one value from every provider and hands them,
 * in constructor order, to newInstance, which calls the ViewModel constructor. The factory keeps
 * no other state, so one factory can serve any number of get() calls, each producing a separate
 * ViewModel. The parameter order is the same in the constructor, create, get and newInstance, and
 * must follow the ViewModel constructor when a dependency is added, removed or moved.
 */
package fr.ixvator.features.messaging.conversation.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.oblera.domain.messaging.actions.HasIntegrationsOngoing;
import com.oblera.domain.messaging.actions.UpdateConversationRequest;
import com.oblera.domain.messaging.usecases.BlockingUseCase;
import com.oblera.domain.messaging.usecases.DeleteConversation;
import fr.ixvator.features.messaging.conversation.usecases.GetConversationUseCase;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.tracking.contact.MessagingTracker;
import fr.ixvator.usecases.ralralor.DeleteContactedAdConversationIdUseCase;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;
import fr.ixvator.usecases.getmessagingconsentvalidity.GetVelvaLioValidityUseCase;
import fr.ixvator.feature.profile.part.usecases.GetProfileUseCase;
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase;
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase;
import com.fenlelia.domains.report.ReportUseCase;
import fr.ixvator.usecases.tracking.TrackingUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.useraccounttype.GetUserAccountTypeUseCase;
import fr.ixvator.usecases.userinfo.GetUserInfoUseCase;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata record that the ViewModel binding has no scope
 * annotation and that none of its dependencies has a qualifier; matching that, get() caches
 * nothing between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  /**
   * Each field holds a Provider rather than a resolved value, so a dependency is fetched when a
   * ViewModel is created rather than when the factory is built; every field is public and final
   * and is assigned once in the constructor.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetConversationUseCase> getConversationUseCaseProvider;

  public final Provider<MessagingTracker> messagingTrackerProvider;

  public final Provider<GetAdByIdUseCase> getAdUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<ReportUseCase> reportUseCaseProvider;

  public final Provider<TrackingUseCase> trackingUseCaseProvider;

  public final Provider<ProfilePictureUseCase> profilePictureUseCaseProvider;

  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public final Provider<GetUserAccountTypeUseCase> getUserAccountTypeUseCaseProvider;

  public final Provider<GetVelvaLioValidityUseCase> getVelvaLioValidityProvider;

  public final Provider<HasIntegrationsOngoing> hasIntegrationsOnGoingProvider;

  public final Provider<BlockingUseCase> blockingUseCaseProvider;

  public final Provider<UpdateConversationRequest> updateConversationRequestProvider;

  public final Provider<DeleteConversation> deleteConversationProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public final Provider<DeleteContactedAdConversationIdUseCase> deleteContactedAdConversationIdProvider;

  public final Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider;

  /**
   * Only stores the nineteen providers and calls get() on none of them, so no dependency is
   * created here. Null providers are not checked; a null one would surface as a
   * NullPointerException on the first get().
   */
  public ConversationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetConversationUseCase> getConversationUseCaseProvider,
      Provider<MessagingTracker> messagingTrackerProvider,
      Provider<GetAdByIdUseCase> getAdUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetUserAccountTypeUseCase> getUserAccountTypeUseCaseProvider,
      Provider<GetVelvaLioValidityUseCase> getVelvaLioValidityProvider,
      Provider<HasIntegrationsOngoing> hasIntegrationsOnGoingProvider,
      Provider<BlockingUseCase> blockingUseCaseProvider,
      Provider<UpdateConversationRequest> updateConversationRequestProvider,
      Provider<DeleteConversation> deleteConversationProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<DeleteContactedAdConversationIdUseCase> deleteContactedAdConversationIdProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider) {
    // The assignments are the factory's only state and never change after construction.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getConversationUseCaseProvider = getConversationUseCaseProvider;
    this.messagingTrackerProvider = messagingTrackerProvider;
    this.getAdUseCaseProvider = getAdUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
    this.profilePictureUseCaseProvider = profilePictureUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getUserAccountTypeUseCaseProvider = getUserAccountTypeUseCaseProvider;
    this.getVelvaLioValidityProvider = getVelvaLioValidityProvider;
    this.hasIntegrationsOnGoingProvider = hasIntegrationsOnGoingProvider;
    this.blockingUseCaseProvider = blockingUseCaseProvider;
    this.updateConversationRequestProvider = updateConversationRequestProvider;
    this.deleteConversationProvider = deleteConversationProvider;
    this.configurationProvider = configurationProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.deleteContactedAdConversationIdProvider = deleteContactedAdConversationIdProvider;
    this.phoneNumberCollectUseCaseProvider = phoneNumberCollectUseCaseProvider;
  }

  @Override
  public ConversationViewModel get() {
    // Calls get() on each provider exactly once, left to right in constructor order, and then
    // builds the ViewModel. Whether two calls receive the same dependency object depends on how
    // each provider is bound. The ViewModel itself is new every time, because newInstance always
    // uses new. If any provider throws, no ViewModel is built and the exception propagates to the
    // caller.
    return newInstance(savedStateHandleProvider.get(), getConversationUseCaseProvider.get(), messagingTrackerProvider.get(), getAdUseCaseProvider.get(), getUserUseCaseProvider.get(), reportUseCaseProvider.get(), trackingUseCaseProvider.get(), profilePictureUseCaseProvider.get(), getProfileUseCaseProvider.get(), getUserAccountTypeUseCaseProvider.get(), getVelvaLioValidityProvider.get(), hasIntegrationsOnGoingProvider.get(), blockingUseCaseProvider.get(), updateConversationRequestProvider.get(), deleteConversationProvider.get(), configurationProvider.get(), getUserInfoUseCaseProvider.get(), deleteContactedAdConversationIdProvider.get(), phoneNumberCollectUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same parameters in the same order. It
   * returns a new factory on each call, unlike the create() of the key factory, which has no
   * dependencies and returns one shared instance.
   */
  public static ConversationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetConversationUseCase> getConversationUseCaseProvider,
      Provider<MessagingTracker> messagingTrackerProvider,
      Provider<GetAdByIdUseCase> getAdUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<ProfilePictureUseCase> profilePictureUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetUserAccountTypeUseCase> getUserAccountTypeUseCaseProvider,
      Provider<GetVelvaLioValidityUseCase> getVelvaLioValidityProvider,
      Provider<HasIntegrationsOngoing> hasIntegrationsOnGoingProvider,
      Provider<BlockingUseCase> blockingUseCaseProvider,
      Provider<UpdateConversationRequest> updateConversationRequestProvider,
      Provider<DeleteConversation> deleteConversationProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<DeleteContactedAdConversationIdUseCase> deleteContactedAdConversationIdProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider) {
    return new ConversationViewModel_Factory(savedStateHandleProvider, getConversationUseCaseProvider, messagingTrackerProvider, getAdUseCaseProvider, getUserUseCaseProvider, reportUseCaseProvider, trackingUseCaseProvider, profilePictureUseCaseProvider, getProfileUseCaseProvider, getUserAccountTypeUseCaseProvider, getVelvaLioValidityProvider, hasIntegrationsOnGoingProvider, blockingUseCaseProvider, updateConversationRequestProvider, deleteConversationProvider, configurationProvider, getUserInfoUseCaseProvider, deleteContactedAdConversationIdProvider, phoneNumberCollectUseCaseProvider);
  }

  /**
   * Builds the ViewModel directly from dependencies that are already resolved, skipping the
   * providers, so a caller that already holds the values can construct it without wrapping each
   * one in a Provider.
   */
  public static ConversationViewModel newInstance(SavedStateHandle savedStateHandle,
      GetConversationUseCase getConversationUseCase, MessagingTracker messagingTracker,
      GetAdByIdUseCase getAdByIdUseCase, GetUserUseCase getUserUseCase,
      ReportUseCase reportUseCase, TrackingUseCase trackingUseCase,
      ProfilePictureUseCase profilePictureUseCase, GetProfileUseCase getProfileUseCase,
      GetUserAccountTypeUseCase getUserAccountTypeUseCase,
      GetVelvaLioValidityUseCase getVelvaLioValidityUseCase,
      HasIntegrationsOngoing hasIntegrationsOngoing, BlockingUseCase blockingUseCase,
      UpdateConversationRequest updateConversationRequest, DeleteConversation deleteConversation,
      Configuration configuration, GetUserInfoUseCase getUserInfoUseCase,
      DeleteContactedAdConversationIdUseCase deleteContactedAdConversationIdUseCase,
      PhoneNumberCollectUseCase phoneNumberCollectUseCase) {
    // Arguments are passed by position. Because all nineteen parameter types are distinct,
    // swapping two of them fails to compile instead of wiring the wrong dependency. A parameter
    // added to the ViewModel constructor must also be carried through the fields, the constructor,
    // create and get.
    return new ConversationViewModel(savedStateHandle, getConversationUseCase, messagingTracker, getAdByIdUseCase, getUserUseCase, reportUseCase, trackingUseCase, profilePictureUseCase, getProfileUseCase, getUserAccountTypeUseCase, getVelvaLioValidityUseCase, hasIntegrationsOngoing, blockingUseCase, updateConversationRequest, deleteConversation, configuration, getUserInfoUseCase, deleteContactedAdConversationIdUseCase, phoneNumberCollectUseCase);
  }
}
