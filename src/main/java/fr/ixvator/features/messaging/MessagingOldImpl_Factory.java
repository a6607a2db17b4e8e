/*
 * Supplies MessagingOldImpl objects to a Dagger graph by creating an empty instance and then
 * setting its dependencies through MessagingOldImpl_MembersInjector. The graph hands over one
 * Provider per dependency, through create or the constructor, and get() later decides what the
 * instance receives. Most dependencies are wrapped in DoubleCheck.lazy, the user agent and access
 * token are passed as the raw Provider, and only the Context is resolved on the spot. As a result,
 * building an instance looks up only the Context, and every other dependency is looked up when the
 * instance first asks for it.
 */
package fr.ixvator.features.messaging;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * The annotations record singleton scope and an empty qualifier set as metadata only. Nothing in
 * get() reuses an earlier result, so each call on this factory builds a fresh MessagingOldImpl.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessagingOldImpl_Factory implements Factory<MessagingOldImpl> {
  /**
   * Like every provider field, this is set once in the constructor and only read in get(). get()
   * wraps it in a new DoubleCheck.lazy on each call, so two instances built here never share the
   * same lazy cache.
   */
  public final Provider<Configuration> configurationProvider;

  /**
   * This is one of two Provider<String> fields. It reaches the instance unwrapped, so each get()
   * the instance makes on it goes back to this provider instead of a cached value.
   */
  public final Provider<String> userAgentProvider;

  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * This is the second Provider<String>. The type cannot tell it apart from userAgentProvider, so
   * only its position among the constructor and create arguments keeps the two separate.
   */
  public final Provider<String> accessTokenProvider;

  public final Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider;

  public final Provider<LBCConversationRouting> conversationRoutingProvider;

  public final Provider<MessagingListLoadTracker> loadListTrackerProvider;

  public final Provider<MessagingConversationLoadTracker> loadConversationTrackerProvider;

  public final Provider<MessagingSendMessageTracker> sendMessageTrackerProvider;

  public final Provider<MessagingBlockUserTracker> blockUserTrackerProvider;

  public final Provider<MessagingBulkDeleteTracker> bulkDeleteTrackerProvider;

  public final Provider<MessagingSingleDeleteTracker> singleDeleteTrackerProvider;

  public final Provider<MessagingUnblockUserTracker> unblockUserTrackerProvider;

  public final Provider<MessagingReplyBarActionClickedTracker> replyBarActionClickedTrackerProvider;

  public final Provider<MessagingOpenItemViewTracker> openItemViewTrackerProvider;

  public final Provider<MessagingUploadImageSuccessTracker> uploadImageSuccessTrackerProvider;

  public final Provider<MessagingUploadFileSuccessTracker> uploadFileSuccessTrackerProvider;

  public final Provider<MessagingUploadImageErrorTracker> uploadImageErrorTrackerProvider;

  public final Provider<MessagingUploadFileErrorTracker> uploadFileErrorTrackerProvider;

  public final Provider<MessagingNavigateFromInboxToConversationTracker> navigateFromInboxToConversationTrackerProvider;

  public final Provider<GetUserUseCase> userUseCaseProvider;

  public final Provider<BuildType> buildTypeProvider;

  public final Provider<DomainTagger> domainTaggerProvider;

  /**
   * The tablet flag is wrapped lazily in get(). It is therefore looked up the first time the
   * instance reads it, not when the instance is built.
   */
  public final Provider<Boolean> isTabletProvider;

  /**
   * This is the only provider called inside get(). A failing or slow Context binding shows up
   * while MessagingOldImpl is being built rather than later.
   */
  public final Provider<Context> contextProvider;

  /**
   * Stores all twenty-five providers without calling any of them, so creating the factory triggers
   * no dependency lookups. No null check is made on the arguments here.
   */
  public MessagingOldImpl_Factory(Provider<Configuration> configurationProvider,
      Provider<String> userAgentProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<String> accessTokenProvider,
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
      Provider<DomainTagger> domainTaggerProvider, Provider<Boolean> isTabletProvider,
      Provider<Context> contextProvider) {
    this.configurationProvider = configurationProvider;
    this.userAgentProvider = userAgentProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.accessTokenProvider = accessTokenProvider;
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
    this.isTabletProvider = isTabletProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Order matters here. The object is created first and each injector call is then applied to it.
   * It is returned only after all twenty-five have run, so no caller receives a partly injected
   * instance from this method.
   */
  @Override
  public MessagingOldImpl get() {
    MessagingOldImpl instance = newInstance();
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and hands back
    // that same value afterwards. It locks so that concurrent first calls still see one value. For
    // example, reading the configuration three times costs a single provider call.
    MessagingOldImpl_MembersInjector.injectConfiguration(instance, DoubleCheck.lazy(configurationProvider));
    MessagingOldImpl_MembersInjector.injectUserAgent(instance, userAgentProvider);
    MessagingOldImpl_MembersInjector.injectSharedPreferencesManager(instance, DoubleCheck.lazy(sharedPreferencesManagerProvider));
    // The instance is given the Provider itself rather than a Lazy. It can therefore read the
    // access token anew each time it needs one, instead of keeping the first value forever.
    MessagingOldImpl_MembersInjector.injectAccessTokenProvider(instance, accessTokenProvider);
    MessagingOldImpl_MembersInjector.injectMessagingObjectLocator(instance, DoubleCheck.lazy(messagingObjectLocatorProvider));
    MessagingOldImpl_MembersInjector.injectConversationRouting(instance, DoubleCheck.lazy(conversationRoutingProvider));
    MessagingOldImpl_MembersInjector.injectLoadListTracker(instance, DoubleCheck.lazy(loadListTrackerProvider));
    MessagingOldImpl_MembersInjector.injectLoadConversationTracker(instance, DoubleCheck.lazy(loadConversationTrackerProvider));
    MessagingOldImpl_MembersInjector.injectSendMessageTracker(instance, DoubleCheck.lazy(sendMessageTrackerProvider));
    MessagingOldImpl_MembersInjector.injectBlockUserTracker(instance, DoubleCheck.lazy(blockUserTrackerProvider));
    MessagingOldImpl_MembersInjector.injectBulkDeleteTracker(instance, DoubleCheck.lazy(bulkDeleteTrackerProvider));
    MessagingOldImpl_MembersInjector.injectSingleDeleteTracker(instance, DoubleCheck.lazy(singleDeleteTrackerProvider));
    MessagingOldImpl_MembersInjector.injectUnblockUserTracker(instance, DoubleCheck.lazy(unblockUserTrackerProvider));
    MessagingOldImpl_MembersInjector.injectReplyBarActionClickedTracker(instance, DoubleCheck.lazy(replyBarActionClickedTrackerProvider));
    MessagingOldImpl_MembersInjector.injectOpenItemViewTracker(instance, DoubleCheck.lazy(openItemViewTrackerProvider));
    MessagingOldImpl_MembersInjector.injectUploadImageSuccessTracker(instance, DoubleCheck.lazy(uploadImageSuccessTrackerProvider));
    MessagingOldImpl_MembersInjector.injectUploadFileSuccessTracker(instance, DoubleCheck.lazy(uploadFileSuccessTrackerProvider));
    MessagingOldImpl_MembersInjector.injectUploadImageErrorTracker(instance, DoubleCheck.lazy(uploadImageErrorTrackerProvider));
    MessagingOldImpl_MembersInjector.injectUploadFileErrorTracker(instance, DoubleCheck.lazy(uploadFileErrorTrackerProvider));
    MessagingOldImpl_MembersInjector.injectNavigateFromInboxToConversationTracker(instance, DoubleCheck.lazy(navigateFromInboxToConversationTrackerProvider));
    MessagingOldImpl_MembersInjector.injectUserUseCase(instance, DoubleCheck.lazy(userUseCaseProvider));
    MessagingOldImpl_MembersInjector.injectBuildType(instance, DoubleCheck.lazy(buildTypeProvider));
    MessagingOldImpl_MembersInjector.injectDomainTagger(instance, DoubleCheck.lazy(domainTaggerProvider));
    MessagingOldImpl_MembersInjector.injectIsTablet(instance, DoubleCheck.lazy(isTabletProvider));
    // The Context is resolved eagerly, so the instance holds the object itself rather than a
    // wrapper. If contextProvider.get() throws, get() throws too, and the instance injected so far
    // is never returned.
    MessagingOldImpl_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * The parameters match the constructor order exactly. Every parameter type is distinct except
   * the two Provider<String> ones, so swapping those two would still compile and would inject the
   * access token as the user agent.
   */
  public static MessagingOldImpl_Factory create(Provider<Configuration> configurationProvider,
      Provider<String> userAgentProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<String> accessTokenProvider,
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
      Provider<DomainTagger> domainTaggerProvider, Provider<Boolean> isTabletProvider,
      Provider<Context> contextProvider) {
    // Passes every argument straight through in the same order, adding no checks, wrapping or
    // lookups of its own.
    return new MessagingOldImpl_Factory(configurationProvider, userAgentProvider, sharedPreferencesManagerProvider, accessTokenProvider, messagingObjectLocatorProvider, conversationRoutingProvider, loadListTrackerProvider, loadConversationTrackerProvider, sendMessageTrackerProvider, blockUserTrackerProvider, bulkDeleteTrackerProvider, singleDeleteTrackerProvider, unblockUserTrackerProvider, replyBarActionClickedTrackerProvider, openItemViewTrackerProvider, uploadImageSuccessTrackerProvider, uploadFileSuccessTrackerProvider, uploadImageErrorTrackerProvider, uploadFileErrorTrackerProvider, navigateFromInboxToConversationTrackerProvider, userUseCaseProvider, buildTypeProvider, domainTaggerProvider, isTabletProvider, contextProvider);
  }

  /**
   * Calls only the no-argument constructor. Every member that get() sets is still unset on the
   * object returned here, and get() depends on that to inject each one afterwards.
   */
  public static MessagingOldImpl newInstance() {
    return new MessagingOldImpl();
  }
}
