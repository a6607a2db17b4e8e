/*
 * Builds MessagingImpl objects for the Dagger dependency graph by holding one Provider per
 * dependency and handing them to MessagingImpl_MembersInjector after construction. The constructor
 * and the static create method only store the 24 providers. Each call to get first creates a bare
 * instance through the no-argument constructor, then fills it field by field: 23 dependencies
 * arrive as Lazy wrappers, so they are resolved only when MessagingImpl first asks for them, while
 * Context is fetched at once. The factory keeps no built instance of its own, so every get call
 * returns a fresh object.
 */
package fr.ixvator.features.messaging;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.network.LBCUserAgentUtil;
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.core.common.BuildType;
import fr.ixvator.feature.contact.routing.LBCConversationRouting;
import fr.ixvator.features.messaging.tracking.MessagingBlockUserTracker;
import fr.ixvator.features.messaging.tracking.MessagingBulkDeleteTracker;
import fr.ixvator.features.messaging.tracking.MessagingConversationLoadTracker;
import fr.ixvator.features.messaging.tracking.MessagingListLoadTracker;
import fr.ixvator.features.messaging.tracking.MessagingNavigateFromInboxToConversationTracker;
import fr.ixvator.features.messaging.tracking.MessagingOpenItemViewTracker;
import fr.ixvator.features.messaging.tracking.MessagingReplyBarActionClickedTracker;
import fr.ixvator.features.messaging.tracking.MessagingSendMessageTracker;
import fr.ixvator.features.messaging.tracking.MessagingSingleDeleteTracker;
import fr.ixvator.features.messaging.tracking.MessagingUnblockUserTracker;
import fr.ixvator.features.messaging.tracking.MessagingUploadFileErrorTracker;
import fr.ixvator.features.messaging.tracking.MessagingUploadFileSuccessTracker;
import fr.ixvator.features.messaging.tracking.MessagingUploadImageErrorTracker;
import fr.ixvator.features.messaging.tracking.MessagingUploadImageSuccessTracker;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.tokenprovider.TokenProvider;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Records the Singleton scope for the graph. Nothing in this class caches its result, so
 * single-instance behaviour depends on how the component holds this factory and not on get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessagingImpl_Factory implements Factory<MessagingImpl> {
  /**
   * Each provider field is final and set once in the constructor. None of them is called until get
   * runs, and 23 of them are only wrapped there, not invoked.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<LBCUserAgentUtil> userAgentUtilProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Unlike its neighbours, this field's name has no Provider suffix, but it still holds a Provider
   * of TokenProvider. It is injected the same way as the others.
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider;

  private final Provider<LBCConversationRouting> conversationRoutingProvider;

  private final Provider<MessagingListLoadTracker> loadListTrackerProvider;

  private final Provider<MessagingConversationLoadTracker> loadConversationTrackerProvider;

  private final Provider<MessagingSendMessageTracker> sendMessageTrackerProvider;

  private final Provider<MessagingBlockUserTracker> blockUserTrackerProvider;

  private final Provider<MessagingBulkDeleteTracker> bulkDeleteTrackerProvider;

  private final Provider<MessagingSingleDeleteTracker> singleDeleteTrackerProvider;

  private final Provider<MessagingUnblockUserTracker> unblockUserTrackerProvider;

  private final Provider<MessagingReplyBarActionClickedTracker> replyBarActionClickedTrackerProvider;

  private final Provider<MessagingOpenItemViewTracker> openItemViewTrackerProvider;

  private final Provider<MessagingUploadImageSuccessTracker> uploadImageSuccessTrackerProvider;

  private final Provider<MessagingUploadFileSuccessTracker> uploadFileSuccessTrackerProvider;

  private final Provider<MessagingUploadImageErrorTracker> uploadImageErrorTrackerProvider;

  private final Provider<MessagingUploadFileErrorTracker> uploadFileErrorTrackerProvider;

  private final Provider<MessagingNavigateFromInboxToConversationTracker> navigateFromInboxToConversationTrackerProvider;

  private final Provider<GetUserUseCase> userUseCaseProvider;

  private final Provider<BuildType> buildTypeProvider;

  private final Provider<DomainTagger> domainTaggerProvider;

  /**
   * This is the single dependency that get resolves eagerly, so each get call invokes this
   * provider once.
   */
  private final Provider<Context> contextProvider;

  /**
   * The parameter order must match the order that create forwards. Every parameter is a Provider
   * of a distinct type, and a mix-up only compiles when two types are assignable, so the types
   * give only partial protection. The constructor stores the providers and does no other work.
   */
  public MessagingImpl_Factory(Provider<Configuration> configurationProvider,
      Provider<LBCUserAgentUtil> userAgentUtilProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider,
      Provider<LBCConversationRouting> conversationRoutingProvider,
      Provider<MessagingListLoadTracker> loadListTrackerProvider,
      Provider<MessagingConversationLoadTracker> loadConversationTrackerProvider,
      Provider<MessagingSendMessageTracker> sendMessageTrackerProvider,
      Provider<MessagingBlockUserTracker> blockUserTrackerProvider,
      Provider<MessagingBulkDeleteTracker> bulkDeleteTrackerProvider,
      Provider<MessagingSingleDeleteTracker> singleDeleteTrackerProvider,
      Provider<MessagingUnblockUserTracker> unblockUserTrackerProvider,
      Provider<MessagingReplyBarActionClickedTracker> replyBarActionClickedTrackerProvider,
      Provider<MessagingOpenItemViewTracker> openItemViewTrackerProvider,
      Provider<MessagingUploadImageSuccessTracker> uploadImageSuccessTrackerProvider,
      Provider<MessagingUploadFileSuccessTracker> uploadFileSuccessTrackerProvider,
      Provider<MessagingUploadImageErrorTracker> uploadImageErrorTrackerProvider,
      Provider<MessagingUploadFileErrorTracker> uploadFileErrorTrackerProvider,
      Provider<MessagingNavigateFromInboxToConversationTracker> navigateFromInboxToConversationTrackerProvider,
      Provider<GetUserUseCase> userUseCaseProvider, Provider<BuildType> buildTypeProvider,
      Provider<DomainTagger> domainTaggerProvider, Provider<Context> contextProvider) {
    this.configurationProvider = configurationProvider;
    this.userAgentUtilProvider = userAgentUtilProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.tokenProvider = tokenProvider;
    this.messagingObjectLocatorProvider = messagingObjectLocatorProvider;
    this.conversationRoutingProvider = conversationRoutingProvider;
    this.loadListTrackerProvider = loadListTrackerProvider;
    this.loadConversationTrackerProvider = loadConversationTrackerProvider;
    this.sendMessageTrackerProvider = sendMessageTrackerProvider;
    this.blockUserTrackerProvider = blockUserTrackerProvider;
    this.bulkDeleteTrackerProvider = bulkDeleteTrackerProvider;
    this.singleDeleteTrackerProvider = singleDeleteTrackerProvider;
    this.unblockUserTrackerProvider = unblockUserTrackerProvider;
    this.replyBarActionClickedTrackerProvider = replyBarActionClickedTrackerProvider;
    this.openItemViewTrackerProvider = openItemViewTrackerProvider;
    this.uploadImageSuccessTrackerProvider = uploadImageSuccessTrackerProvider;
    this.uploadFileSuccessTrackerProvider = uploadFileSuccessTrackerProvider;
    this.uploadImageErrorTrackerProvider = uploadImageErrorTrackerProvider;
    this.uploadFileErrorTrackerProvider = uploadFileErrorTrackerProvider;
    this.navigateFromInboxToConversationTrackerProvider = navigateFromInboxToConversationTrackerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.domainTaggerProvider = domainTaggerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Construction and injection are split into two phases. newInstance runs first, and the
   * member-injection calls follow, so MessagingImpl must not read any injected field from inside
   * its constructor because every field is still unset at that point.
   */
  @Override
  public MessagingImpl get() {
    // The returned object has none of its dependencies yet. Skipping any of the injector calls
    // below would leave the matching field unset on the returned instance.
    MessagingImpl instance = newInstance();
    // DoubleCheck.lazy wraps the provider in a Lazy that calls the provider at most once and keeps
    // the result, so repeated get calls on the Lazy inside MessagingImpl return the same
    // Configuration. A new Lazy wrapper is made on each factory get, so two MessagingImpl
    // instances from this factory do not share a cached value through their Lazy wrappers.
    MessagingImpl_MembersInjector.injectConfiguration(instance, DoubleCheck.lazy(configurationProvider));
    MessagingImpl_MembersInjector.injectUserAgentUtil(instance, DoubleCheck.lazy(userAgentUtilProvider));
    MessagingImpl_MembersInjector.injectSharedPreferencesManager(instance, DoubleCheck.lazy(sharedPreferencesManagerProvider));
    MessagingImpl_MembersInjector.injectTokenProvider(instance, DoubleCheck.lazy(tokenProvider));
    MessagingImpl_MembersInjector.injectMessagingObjectLocator(instance, DoubleCheck.lazy(messagingObjectLocatorProvider));
    MessagingImpl_MembersInjector.injectConversationRouting(instance, DoubleCheck.lazy(conversationRoutingProvider));
    // The tracker injections from here through the one for inbox-to-conversation navigation follow
    // the same pattern as the configuration injection above. Each tracker provider is wrapped and
    // never called at this point, so creating MessagingImpl does not build any tracker object, and
    // each tracker appears only on its first use.
    MessagingImpl_MembersInjector.injectLoadListTracker(instance, DoubleCheck.lazy(loadListTrackerProvider));
    MessagingImpl_MembersInjector.injectLoadConversationTracker(instance, DoubleCheck.lazy(loadConversationTrackerProvider));
    MessagingImpl_MembersInjector.injectSendMessageTracker(instance, DoubleCheck.lazy(sendMessageTrackerProvider));
    MessagingImpl_MembersInjector.injectBlockUserTracker(instance, DoubleCheck.lazy(blockUserTrackerProvider));
    MessagingImpl_MembersInjector.injectBulkDeleteTracker(instance, DoubleCheck.lazy(bulkDeleteTrackerProvider));
    MessagingImpl_MembersInjector.injectSingleDeleteTracker(instance, DoubleCheck.lazy(singleDeleteTrackerProvider));
    MessagingImpl_MembersInjector.injectUnblockUserTracker(instance, DoubleCheck.lazy(unblockUserTrackerProvider));
    MessagingImpl_MembersInjector.injectReplyBarActionClickedTracker(instance, DoubleCheck.lazy(replyBarActionClickedTrackerProvider));
    MessagingImpl_MembersInjector.injectOpenItemViewTracker(instance, DoubleCheck.lazy(openItemViewTrackerProvider));
    MessagingImpl_MembersInjector.injectUploadImageSuccessTracker(instance, DoubleCheck.lazy(uploadImageSuccessTrackerProvider));
    MessagingImpl_MembersInjector.injectUploadFileSuccessTracker(instance, DoubleCheck.lazy(uploadFileSuccessTrackerProvider));
    MessagingImpl_MembersInjector.injectUploadImageErrorTracker(instance, DoubleCheck.lazy(uploadImageErrorTrackerProvider));
    MessagingImpl_MembersInjector.injectUploadFileErrorTracker(instance, DoubleCheck.lazy(uploadFileErrorTrackerProvider));
    MessagingImpl_MembersInjector.injectNavigateFromInboxToConversationTracker(instance, DoubleCheck.lazy(navigateFromInboxToConversationTrackerProvider));
    MessagingImpl_MembersInjector.injectUserUseCase(instance, DoubleCheck.lazy(userUseCaseProvider));
    MessagingImpl_MembersInjector.injectBuildType(instance, DoubleCheck.lazy(buildTypeProvider));
    MessagingImpl_MembersInjector.injectDomainTagger(instance, DoubleCheck.lazy(domainTaggerProvider));
    // Context is passed as a plain value and not as a Lazy, so this provider is called during get.
    // Any failure inside it therefore surfaces while the MessagingImpl is being built and not
    // later on first use.
    MessagingImpl_MembersInjector.injectContext(instance, contextProvider.get());
    // By this point all 24 members have been injected: 23 as Lazy wrappers and one as a resolved
    // Context.
    return instance;
  }

  /**
   * This static entry point takes the same 24 providers in the same order as the constructor and
   * forwards them unchanged. It lets callers build the factory without naming the constructor
   * directly.
   */
  public static MessagingImpl_Factory create(Provider<Configuration> configurationProvider,
      Provider<LBCUserAgentUtil> userAgentUtilProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider,
      Provider<LBCConversationRouting> conversationRoutingProvider,
      Provider<MessagingListLoadTracker> loadListTrackerProvider,
      Provider<MessagingConversationLoadTracker> loadConversationTrackerProvider,
      Provider<MessagingSendMessageTracker> sendMessageTrackerProvider,
      Provider<MessagingBlockUserTracker> blockUserTrackerProvider,
      Provider<MessagingBulkDeleteTracker> bulkDeleteTrackerProvider,
      Provider<MessagingSingleDeleteTracker> singleDeleteTrackerProvider,
      Provider<MessagingUnblockUserTracker> unblockUserTrackerProvider,
      Provider<MessagingReplyBarActionClickedTracker> replyBarActionClickedTrackerProvider,
      Provider<MessagingOpenItemViewTracker> openItemViewTrackerProvider,
      Provider<MessagingUploadImageSuccessTracker> uploadImageSuccessTrackerProvider,
      Provider<MessagingUploadFileSuccessTracker> uploadFileSuccessTrackerProvider,
      Provider<MessagingUploadImageErrorTracker> uploadImageErrorTrackerProvider,
      Provider<MessagingUploadFileErrorTracker> uploadFileErrorTrackerProvider,
      Provider<MessagingNavigateFromInboxToConversationTracker> navigateFromInboxToConversationTrackerProvider,
      Provider<GetUserUseCase> userUseCaseProvider, Provider<BuildType> buildTypeProvider,
      Provider<DomainTagger> domainTaggerProvider, Provider<Context> contextProvider) {
    // The arguments are passed positionally and must line up one to one with the constructor's
    // parameter list. A swap between two assignable provider types would compile without error but
    // would inject the wrong dependency into the wrong field.
    return new MessagingImpl_Factory(configurationProvider, userAgentUtilProvider, sharedPreferencesManagerProvider, tokenProvider, messagingObjectLocatorProvider, conversationRoutingProvider, loadListTrackerProvider, loadConversationTrackerProvider, sendMessageTrackerProvider, blockUserTrackerProvider, bulkDeleteTrackerProvider, singleDeleteTrackerProvider, unblockUserTrackerProvider, replyBarActionClickedTrackerProvider, openItemViewTrackerProvider, uploadImageSuccessTrackerProvider, uploadFileSuccessTrackerProvider, uploadImageErrorTrackerProvider, uploadFileErrorTrackerProvider, navigateFromInboxToConversationTrackerProvider, userUseCaseProvider, buildTypeProvider, domainTaggerProvider, contextProvider);
  }

  /**
   * Creates an instance with no dependencies set. A caller that uses this method directly instead
   * of get must perform all the member injections itself, or the fields of the returned
   * MessagingImpl stay unset.
   */
  public static MessagingImpl newInstance() {
    return new MessagingImpl();
  }
}
