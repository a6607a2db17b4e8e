/*
 * Fills the dependency fields of an already constructed MessagingImpl from twenty-four Provider
 * handles held by this injector. The create method and the constructor only store the providers;
 * nothing is resolved until injectMembers runs. injectMembers then hands twenty-three of them to
 * the instance as memoizing Lazy wrappers and resolves the Context immediately. Each write goes
 * through a public static setter that assigns exactly one field, so other code can set a single
 * dependency without building the whole injector. Apart from its final provider fields the
 * injector keeps no state, so one injector can serve many instances, and each call builds fresh
 * wrappers.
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
 * Records the qualifier that appears on an injected member of this class, here the one on
 * injectContext, so Dagger can tell which Context binding the Context field expects.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MessagingImpl_MembersInjector implements MembersInjector<MessagingImpl> {
  /**
   * Like every provider field here, it is final and set only by the constructor; apart from
   * contextProvider, none is read directly but only through the Lazy built around it in
   * injectMembers.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<LBCUserAgentUtil> userAgentUtilProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Unlike its neighbours, this field's name lacks the Provider suffix, but it is still a Provider
   * of TokenProvider; its wrapper lands in the MessagingImpl field of the same name.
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
   * The only provider whose get() is called directly during injection, so it is the one dependency
   * created eagerly rather than on first use.
   */
  private final Provider<Context> contextProvider;

  /**
   * Takes the providers in the same order as the fields and as create, and stores them with no
   * null checks of its own; a bad argument only shows up once injectMembers uses it.
   */
  public MessagingImpl_MembersInjector(
      Provider<Configuration> configurationProvider,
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
    // The assignments are independent of one another, so their order does not matter; what matters
    // is that each parameter reaches the field of its own type.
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
   * Static entry point that only forwards its arguments to the constructor. Every parameter has a
   * distinct Provider type, so passing two arguments in swapped positions fails to compile instead
   * of wiring the wrong dependency.
   */
  public static MembersInjector<MessagingImpl> create(
      Provider<Configuration> configurationProvider,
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
    return new MessagingImpl_MembersInjector(configurationProvider, userAgentUtilProvider, sharedPreferencesManagerProvider, tokenProvider, messagingObjectLocatorProvider, conversationRoutingProvider, loadListTrackerProvider, loadConversationTrackerProvider, sendMessageTrackerProvider, blockUserTrackerProvider, bulkDeleteTrackerProvider, singleDeleteTrackerProvider, unblockUserTrackerProvider, replyBarActionClickedTrackerProvider, openItemViewTrackerProvider, uploadImageSuccessTrackerProvider, uploadFileSuccessTrackerProvider, uploadImageErrorTrackerProvider, uploadFileErrorTrackerProvider, navigateFromInboxToConversationTrackerProvider, userUseCaseProvider, buildTypeProvider, domainTaggerProvider, contextProvider);
  }

  /**
   * Must run after MessagingImpl is constructed and before any of its code reads these fields,
   * since until then they hold their default values. The fields are set in declaration order, but
   * no step reads what an earlier one wrote, so reordering the calls would not change the result.
   */
  @Override
  public void injectMembers(MessagingImpl instance) {
    // DoubleCheck.lazy wraps the provider so that the first get() on the field calls
    // configurationProvider.get() and every later get() returns that cached object, with locking
    // so concurrent first calls still yield one value. A new wrapper is built on each
    // injectMembers call, so two instances share an object only if the provider itself returns the
    // same one.
    injectConfiguration(instance, DoubleCheck.lazy(configurationProvider));
    injectUserAgentUtil(instance, DoubleCheck.lazy(userAgentUtilProvider));
    injectSharedPreferencesManager(instance, DoubleCheck.lazy(sharedPreferencesManagerProvider));
    injectTokenProvider(instance, DoubleCheck.lazy(tokenProvider));
    // Lazy like the rest, so the locator and the routing object on the next line are only built
    // when MessagingImpl first calls get() on those fields.
    injectMessagingObjectLocator(instance, DoubleCheck.lazy(messagingObjectLocatorProvider));
    injectConversationRouting(instance, DoubleCheck.lazy(conversationRoutingProvider));
    // Each tracker is wrapped the same way, so a tracker object is only built when MessagingImpl
    // first calls get() on its field; a tracker that is never asked for is never created.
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
    // Last of the lazily injected trackers; the three dependencies after it follow the same
    // pattern.
    injectNavigateFromInboxToConversationTracker(instance, DoubleCheck.lazy(navigateFromInboxToConversationTrackerProvider));
    injectUserUseCase(instance, DoubleCheck.lazy(userUseCaseProvider));
    injectBuildType(instance, DoubleCheck.lazy(buildTypeProvider));
    injectDomainTagger(instance, DoubleCheck.lazy(domainTaggerProvider));
    // Context is resolved at once: get() runs here, so any failure in supplying it surfaces during
    // injection rather than on first use, and the field receives the object itself rather than a
    // wrapper.
    injectContext(instance, contextProvider.get());
  }

  /**
   * The annotation names the exact MessagingImpl field this setter writes, tying the method to
   * that field for Dagger.
   */
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.configuration")
  public static void injectConfiguration(MessagingImpl instance,
      Lazy<Configuration> configuration) {
    // Assigns the field directly, which requires MessagingImpl.configuration to be visible from
    // this package, so that field cannot be private. Any earlier value is overwritten.
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.userAgentUtil")
  public static void injectUserAgentUtil(MessagingImpl instance,
      Lazy<LBCUserAgentUtil> userAgentUtil) {
    instance.userAgentUtil = userAgentUtil;
  }

  /**
   * The caller supplies the Lazy itself. A wrapper from DoubleCheck.lazy, as used by
   * injectMembers, resolves once and caches, while any other Lazy keeps whatever caching it has.
   */
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(MessagingImpl instance,
      Lazy<SharedPreferencesManager> sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  /**
   * The parameter shares its name with the provider field, but this is the Lazy written into the
   * instance, not the provider held by the injector.
   */
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.tokenProvider")
  public static void injectTokenProvider(MessagingImpl instance,
      Lazy<TokenProvider> tokenProvider) {
    instance.tokenProvider = tokenProvider;
  }

  /**
   * Only the wrapper is stored; when called from injectMembers, no locator exists yet at this
   * point, and none is created until MessagingImpl calls get().
   */
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.messagingObjectLocator")
  public static void injectMessagingObjectLocator(MessagingImpl instance,
      Lazy<LBCMessagingObjectLocator> messagingObjectLocator) {
    instance.messagingObjectLocator = messagingObjectLocator;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.conversationRouting")
  public static void injectConversationRouting(MessagingImpl instance,
      Lazy<LBCConversationRouting> conversationRouting) {
    instance.conversationRouting = conversationRouting;
  }

  /**
   * Every tracker setter follows this shape: one field, one wrapper, no side effects. Calling one
   * alone replaces just that tracker and leaves the other fields as they were.
   */
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.loadListTracker")
  public static void injectLoadListTracker(MessagingImpl instance,
      Lazy<MessagingListLoadTracker> loadListTracker) {
    instance.loadListTracker = loadListTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.loadConversationTracker")
  public static void injectLoadConversationTracker(MessagingImpl instance,
      Lazy<MessagingConversationLoadTracker> loadConversationTracker) {
    instance.loadConversationTracker = loadConversationTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.sendMessageTracker")
  public static void injectSendMessageTracker(MessagingImpl instance,
      Lazy<MessagingSendMessageTracker> sendMessageTracker) {
    instance.sendMessageTracker = sendMessageTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.blockUserTracker")
  public static void injectBlockUserTracker(MessagingImpl instance,
      Lazy<MessagingBlockUserTracker> blockUserTracker) {
    instance.blockUserTracker = blockUserTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.bulkDeleteTracker")
  public static void injectBulkDeleteTracker(MessagingImpl instance,
      Lazy<MessagingBulkDeleteTracker> bulkDeleteTracker) {
    instance.bulkDeleteTracker = bulkDeleteTracker;
  }

  /**
   * The single-delete and bulk-delete trackers are separate fields with separate providers, so
   * replacing one through its setter does not affect the other.
   */
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.singleDeleteTracker")
  public static void injectSingleDeleteTracker(MessagingImpl instance,
      Lazy<MessagingSingleDeleteTracker> singleDeleteTracker) {
    instance.singleDeleteTracker = singleDeleteTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.unblockUserTracker")
  public static void injectUnblockUserTracker(MessagingImpl instance,
      Lazy<MessagingUnblockUserTracker> unblockUserTracker) {
    instance.unblockUserTracker = unblockUserTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.replyBarActionClickedTracker")
  public static void injectReplyBarActionClickedTracker(MessagingImpl instance,
      Lazy<MessagingReplyBarActionClickedTracker> replyBarActionClickedTracker) {
    instance.replyBarActionClickedTracker = replyBarActionClickedTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.openItemViewTracker")
  public static void injectOpenItemViewTracker(MessagingImpl instance,
      Lazy<MessagingOpenItemViewTracker> openItemViewTracker) {
    instance.openItemViewTracker = openItemViewTracker;
  }

  /**
   * The image and file upload trackers come in success and error pairs, four fields in all, each
   * written by its own setter just like this one.
   */
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.uploadImageSuccessTracker")
  public static void injectUploadImageSuccessTracker(MessagingImpl instance,
      Lazy<MessagingUploadImageSuccessTracker> uploadImageSuccessTracker) {
    instance.uploadImageSuccessTracker = uploadImageSuccessTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.uploadFileSuccessTracker")
  public static void injectUploadFileSuccessTracker(MessagingImpl instance,
      Lazy<MessagingUploadFileSuccessTracker> uploadFileSuccessTracker) {
    instance.uploadFileSuccessTracker = uploadFileSuccessTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.uploadImageErrorTracker")
  public static void injectUploadImageErrorTracker(MessagingImpl instance,
      Lazy<MessagingUploadImageErrorTracker> uploadImageErrorTracker) {
    instance.uploadImageErrorTracker = uploadImageErrorTracker;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.uploadFileErrorTracker")
  public static void injectUploadFileErrorTracker(MessagingImpl instance,
      Lazy<MessagingUploadFileErrorTracker> uploadFileErrorTracker) {
    instance.uploadFileErrorTracker = uploadFileErrorTracker;
  }

  /**
   * Same pattern as the other tracker setters, for the last of the fourteen tracker fields.
   */
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.navigateFromInboxToConversationTracker")
  public static void injectNavigateFromInboxToConversationTracker(MessagingImpl instance,
      Lazy<MessagingNavigateFromInboxToConversationTracker> navigateFromInboxToConversationTracker) {
    instance.navigateFromInboxToConversationTracker = navigateFromInboxToConversationTracker;
  }

  /**
   * The use case is also lazy, so it is not resolved until the instance first reads it.
   */
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.userUseCase")
  public static void injectUserUseCase(MessagingImpl instance, Lazy<GetUserUseCase> userUseCase) {
    instance.userUseCase = userUseCase;
  }

  /**
   * Even the build type is wrapped in a Lazy, so code in MessagingImpl reads it through get()
   * rather than as a plain value.
   */
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.buildType")
  public static void injectBuildType(MessagingImpl instance, Lazy<BuildType> buildType) {
    instance.buildType = buildType;
  }

  /**
   * Same single-field assignment; the wrapper passed in becomes the instance's only reference to
   * the tagger.
   */
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.domainTagger")
  public static void injectDomainTagger(MessagingImpl instance, Lazy<DomainTagger> domainTagger) {
    instance.domainTagger = domainTagger;
  }

  /**
   * The ApplicationContext qualifier on this setter matches the one recorded at the top of the
   * class. It marks that the expected binding is the application Context, so manual callers would
   * pass that same Context to keep the wiring consistent.
   */
  @InjectedFieldSignature("fr.ixvator.features.messaging.MessagingImpl.context")
  @ApplicationContext
  public static void injectContext(MessagingImpl instance, Context context) {
    // The one setter with no wrapper, so the field holds exactly what was passed, and a later call
    // replaces it outright.
    instance.context = context;
  }
}
