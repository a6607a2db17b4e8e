/*
 * Sets the injectable fields of a MessagingOldImpl from twenty-five providers supplied by the
 * Dagger graph. The constructor, or create(), stores the providers. injectMembers then hands each
 * one to a public static setter that writes the matching field of the instance. Twenty-two fields
 * receive a memoizing Lazy built with DoubleCheck.lazy, so their dependencies are resolved only on
 * the first get() for that instance. The user agent and access token stay raw Providers and are
 * resolved again on every get(), while the Context is resolved at once during injection.
 */
package fr.ixvator.features.messaging;

import android.content.Context;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.injection.IsTablet;
import fr.ixvator.common.android.injection.UserAgent;
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.core.common.BuildType;
import fr.ixvator.coreinjection.qualifier.UserAccessToken;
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
 * Records the qualifiers used on the injected members. The two String bindings differ only by the
 * UserAgent and UserAccessToken qualifiers, and the Boolean and Context bindings are picked out by
 * IsTablet and ApplicationContext.
 */
@QualifierMetadata({
    "fr.ixvator.common.android.injection.UserAgent",
    "fr.ixvator.coreinjection.qualifier.UserAccessToken",
    "fr.ixvator.common.android.injection.IsTablet",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class MessagingOldImpl_MembersInjector implements MembersInjector<MessagingOldImpl> {
  // The source for the configuration field; it is wrapped in a Lazy at injection, so no
  // Configuration is created until the instance first asks for one.
  public final Provider<Configuration> configurationProvider;

  // The user-agent string under the UserAgent qualifier. It is passed through unwrapped, so each
  // get() on the instance's field queries this binding again.
  public final Provider<String> userAgentProvider;

  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // This has the same Provider<String> type as userAgentProvider and differs only by the
  // UserAccessToken qualifier, so the compiler cannot catch the two being swapped in the
  // constructor or in create().
  public final Provider<String> accessTokenProvider;

  // This provider and every provider after it, down to domainTaggerProvider, is wrapped in a
  // DoubleCheck.lazy during injectMembers.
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

  // The tablet flag under the IsTablet qualifier. Because it is wrapped in a Lazy, the boolean
  // returned by the first get() on the instance is the one kept for that instance.
  public final Provider<Boolean> isTabletProvider;

  // The application context under the ApplicationContext qualifier; it is the only provider whose
  // get() is called during injectMembers itself.
  public final Provider<Context> contextProvider;

  // Stores the providers without calling get() on any of them, so nothing in the graph is resolved
  // until injectMembers runs. The argument order must match the parameter list exactly, because
  // several parameters share a type.
  public MessagingOldImpl_MembersInjector(Provider<Configuration> configurationProvider,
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
    // These are plain assignments with no null checks, so a null provider is not detected at
    // construction.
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

  // A static factory that returns a new injector, forwarding its arguments to the constructor
  // unchanged and in the same order.
  public static MembersInjector<MessagingOldImpl> create(
      Provider<Configuration> configurationProvider, Provider<String> userAgentProvider,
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
    return new MessagingOldImpl_MembersInjector(configurationProvider, userAgentProvider, sharedPreferencesManagerProvider, accessTokenProvider, messagingObjectLocatorProvider, conversationRoutingProvider, loadListTrackerProvider, loadConversationTrackerProvider, sendMessageTrackerProvider, blockUserTrackerProvider, bulkDeleteTrackerProvider, singleDeleteTrackerProvider, unblockUserTrackerProvider, replyBarActionClickedTrackerProvider, openItemViewTrackerProvider, uploadImageSuccessTrackerProvider, uploadFileSuccessTrackerProvider, uploadImageErrorTrackerProvider, uploadFileErrorTrackerProvider, navigateFromInboxToConversationTrackerProvider, userUseCaseProvider, buildTypeProvider, domainTaggerProvider, isTabletProvider, contextProvider);
  }

  // Writes all twenty-five fields in the order the providers are declared. Lazy-wrapped bindings
  // are not evaluated here, so a failing or costly binding shows up at the first get() on that
  // field, not at injection time.
  @Override
  public void injectMembers(MessagingOldImpl instance) {
    // DoubleCheck.lazy gives a Lazy whose first get() calls configurationProvider.get() under
    // double-checked locking and caches the result. Later get() calls return the cached value
    // without going back to the provider.
    injectConfiguration(instance, DoubleCheck.lazy(configurationProvider));
    // Handed over as a Provider, not a Lazy, so every get() on the instance's userAgent field goes
    // back to the binding and nothing is cached by this injector.
    injectUserAgent(instance, userAgentProvider);
    injectSharedPreferencesManager(instance, DoubleCheck.lazy(sharedPreferencesManagerProvider));
    // Also a raw Provider, so each read of the token asks the binding anew. Wrapping it in
    // DoubleCheck.lazy would keep the first token returned for the whole life of the instance.
    injectAccessTokenProvider(instance, accessTokenProvider);
    injectMessagingObjectLocator(instance, DoubleCheck.lazy(messagingObjectLocatorProvider));
    injectConversationRouting(instance, DoubleCheck.lazy(conversationRoutingProvider));
    // The tracker providers from here to the navigate-from-inbox tracker follow the same pattern:
    // each instance gets its own Lazy, and each tracker is resolved only when the instance first
    // uses it.
    injectLoadListTracker(instance, DoubleCheck.lazy(loadListTrackerProvider));
    injectLoadConversationTracker(instance, DoubleCheck.lazy(loadConversationTrackerProvider));
    injectSendMessageTracker(instance, DoubleCheck.lazy(sendMessageTrackerProvider));
    injectBlockUserTracker(instance, DoubleCheck.lazy(blockUserTrackerProvider));
    injectBulkDeleteTracker(instance, DoubleCheck.lazy(bulkDeleteTrackerProvider));
    injectSingleDeleteTracker(instance, DoubleCheck.lazy(singleDeleteTrackerProvider));
    injectUnblockUserTracker(instance, DoubleCheck.lazy(unblockUserTrackerProvider));
    injectReplyBarActionClickedTracker(instance, DoubleCheck.lazy(replyBarActionClickedTrackerProvider));
    injectOpenItemViewTracker(instance, DoubleCheck.lazy(openItemViewTrackerProvider));
    injectUploadImageSuccessTracker(instance, DoubleCheck.lazy(uploadImageSuccessTrackerProvider));
    injectUploadFileSuccessTracker(instance, DoubleCheck.lazy(uploadFileSuccessTrackerProvider));
    injectUploadImageErrorTracker(instance, DoubleCheck.lazy(uploadImageErrorTrackerProvider));
    injectUploadFileErrorTracker(instance, DoubleCheck.lazy(uploadFileErrorTrackerProvider));
    injectNavigateFromInboxToConversationTracker(instance, DoubleCheck.lazy(navigateFromInboxToConversationTrackerProvider));
    // The user use case is deferred in the same way; constructing the injector or injecting the
    // instance does not build it.
    injectUserUseCase(instance, DoubleCheck.lazy(userUseCaseProvider));
    injectBuildType(instance, DoubleCheck.lazy(buildTypeProvider));
    injectDomainTagger(instance, DoubleCheck.lazy(domainTaggerProvider));
    // The Boolean is boxed inside the Lazy. Whatever value the binding returns at the first get()
    // is kept for this instance, even if a later call to the binding would return something else.
    injectIsTablet(instance, DoubleCheck.lazy(isTabletProvider));
    // Resolved immediately with get(), so the instance's context field holds the object itself
    // rather than a wrapper. If this binding throws, injectMembers stops after the previous
    // twenty-four fields have already been written.
    injectContext(instance, contextProvider.get());
  }

  // Each static setter assigns directly to the field named in its InjectedFieldSignature, so those
  // fields in MessagingOldImpl cannot be private. Because the setters are public and static, any
  // one of them can be called alone to fill a single field.
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.configuration")
  public static void injectConfiguration(MessagingOldImpl instance,
      Lazy<Configuration> configuration) {
    instance.configuration = configuration;
  }

  // The UserAgent qualifier on this setter states which String binding its parameter takes. The
  // setter stores the Provider itself.
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.userAgent")
  @UserAgent
  public static void injectUserAgent(MessagingOldImpl instance, Provider<String> userAgent) {
    instance.userAgent = userAgent;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(MessagingOldImpl instance,
      Lazy<SharedPreferencesManager> sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  // UserAccessToken qualifies the parameter. The Provider is stored without calling get(), so no
  // token is read while the instance is being injected.
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.accessTokenProvider")
  @UserAccessToken
  public static void injectAccessTokenProvider(MessagingOldImpl instance,
      Provider<String> accessTokenProvider) {
    instance.accessTokenProvider = accessTokenProvider;
  }

  // The object locator is stored as a Lazy and is resolved only on its first get() through the
  // instance's field.
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.messagingObjectLocator")
  public static void injectMessagingObjectLocator(MessagingOldImpl instance,
      Lazy<LBCMessagingObjectLocator> messagingObjectLocator) {
    instance.messagingObjectLocator = messagingObjectLocator;
  }

  // The routing object is set the same way; replacing the field after injection also replaces any
  // value the previous Lazy had cached.
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.conversationRouting")
  public static void injectConversationRouting(MessagingOldImpl instance,
      Lazy<LBCConversationRouting> conversationRouting) {
    instance.conversationRouting = conversationRouting;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.loadListTracker")
  public static void injectLoadListTracker(MessagingOldImpl instance,
      Lazy<MessagingListLoadTracker> loadListTracker) {
    // The setters from here to the navigation tracker each store one tracker Lazy and perform no
    // other work.
    instance.loadListTracker = loadListTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.loadConversationTracker")
  public static void injectLoadConversationTracker(MessagingOldImpl instance,
      Lazy<MessagingConversationLoadTracker> loadConversationTracker) {
    instance.loadConversationTracker = loadConversationTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.sendMessageTracker")
  public static void injectSendMessageTracker(MessagingOldImpl instance,
      Lazy<MessagingSendMessageTracker> sendMessageTracker) {
    instance.sendMessageTracker = sendMessageTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.blockUserTracker")
  public static void injectBlockUserTracker(MessagingOldImpl instance,
      Lazy<MessagingBlockUserTracker> blockUserTracker) {
    instance.blockUserTracker = blockUserTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.bulkDeleteTracker")
  public static void injectBulkDeleteTracker(MessagingOldImpl instance,
      Lazy<MessagingBulkDeleteTracker> bulkDeleteTracker) {
    instance.bulkDeleteTracker = bulkDeleteTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.singleDeleteTracker")
  public static void injectSingleDeleteTracker(MessagingOldImpl instance,
      Lazy<MessagingSingleDeleteTracker> singleDeleteTracker) {
    instance.singleDeleteTracker = singleDeleteTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.unblockUserTracker")
  public static void injectUnblockUserTracker(MessagingOldImpl instance,
      Lazy<MessagingUnblockUserTracker> unblockUserTracker) {
    instance.unblockUserTracker = unblockUserTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.replyBarActionClickedTracker")
  public static void injectReplyBarActionClickedTracker(MessagingOldImpl instance,
      Lazy<MessagingReplyBarActionClickedTracker> replyBarActionClickedTracker) {
    instance.replyBarActionClickedTracker = replyBarActionClickedTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.openItemViewTracker")
  public static void injectOpenItemViewTracker(MessagingOldImpl instance,
      Lazy<MessagingOpenItemViewTracker> openItemViewTracker) {
    instance.openItemViewTracker = openItemViewTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.uploadImageSuccessTracker")
  public static void injectUploadImageSuccessTracker(MessagingOldImpl instance,
      Lazy<MessagingUploadImageSuccessTracker> uploadImageSuccessTracker) {
    instance.uploadImageSuccessTracker = uploadImageSuccessTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.uploadFileSuccessTracker")
  public static void injectUploadFileSuccessTracker(MessagingOldImpl instance,
      Lazy<MessagingUploadFileSuccessTracker> uploadFileSuccessTracker) {
    instance.uploadFileSuccessTracker = uploadFileSuccessTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.uploadImageErrorTracker")
  public static void injectUploadImageErrorTracker(MessagingOldImpl instance,
      Lazy<MessagingUploadImageErrorTracker> uploadImageErrorTracker) {
    instance.uploadImageErrorTracker = uploadImageErrorTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.uploadFileErrorTracker")
  public static void injectUploadFileErrorTracker(MessagingOldImpl instance,
      Lazy<MessagingUploadFileErrorTracker> uploadFileErrorTracker) {
    instance.uploadFileErrorTracker = uploadFileErrorTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.navigateFromInboxToConversationTracker")
  public static void injectNavigateFromInboxToConversationTracker(MessagingOldImpl instance,
      Lazy<MessagingNavigateFromInboxToConversationTracker> navigateFromInboxToConversationTracker) {
    // The last tracker setter. Like the others, its Lazy is shared by every reader of this
    // instance's field.
    instance.navigateFromInboxToConversationTracker = navigateFromInboxToConversationTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.userUseCase")
  public static void injectUserUseCase(MessagingOldImpl instance,
      Lazy<GetUserUseCase> userUseCase) {
    instance.userUseCase = userUseCase;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.buildType")
  public static void injectBuildType(MessagingOldImpl instance, Lazy<BuildType> buildType) {
    // BuildType is also stored lazily, so the build type is first read when the instance calls
    // get(), not when injection happens.
    instance.buildType = buildType;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.domainTagger")
  public static void injectDomainTagger(MessagingOldImpl instance, Lazy<DomainTagger> domainTagger) {
    // The domain tagger follows the same deferred pattern as the trackers.
    instance.domainTagger = domainTagger;
  }

  // IsTablet marks the Boolean binding. As with the other Lazy setters, storing the Lazy here does
  // not evaluate it.
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.isTablet")
  @IsTablet
  public static void injectIsTablet(MessagingOldImpl instance, Lazy<Boolean> isTablet) {
    instance.isTablet = isTablet;
  }

  // Unlike every other setter, this one takes a resolved Context, so a direct caller must pass the
  // object itself. ApplicationContext marks which Context binding is meant.
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingOldImpl.context")
  @ApplicationContext
  public static void injectContext(MessagingOldImpl instance, Context context) {
    instance.context = context;
  }
}
