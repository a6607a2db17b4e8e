/*
 * Builds the messaging UI's presenters, use cases, agents and repositories on demand, with each
 * provide method chaining other provide methods, many of them inherited from the base locator.
 * Most provide methods return a new object on every call, so two presenters seldom share a use
 * case or agent. A few objects are shared on purpose: the bulk selection, the request publisher,
 * the listener manager, the session disposable and Gson are shared per locator, while the
 * selected-conversation cache, unread counter and notification handler pool are static and shared
 * by every locator instance. Concrete subclasses supply the platform pieces through the abstract
 * methods, such as the storage directory, notification helpers and network check. closeSession
 * first closes the base session and then resets that shared state without replacing it.
 */
package fr.ixvator.domain.messaging.ui;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;

import fr.ixvator.domain.messaging.ConfigurationAgent;
import com.oblera.domain.messaging.ConversationAgent;
import com.oblera.domain.messaging.FileAgent;
import com.oblera.domain.messaging.InboxAgent;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.MessagingAgentConfiguration;
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import fr.ixvator.domain.messaging.MessagingObjectLocator;
import com.oblera.domain.messaging.PartnerAgent;
import com.oblera.domain.messaging.RegisterDeviceAgent;
import com.oblera.domain.messaging.action.IntegrationProviderGenerator;
import com.oblera.domain.messaging.action.ObservableExecutor;
import com.oblera.domain.messaging.action.SchedulersTransformer;
import com.oblera.domain.messaging.action.SingleExecutor;
import com.oblera.domain.messaging.action.UpdateIntegrationProviderList;
import com.oblera.domain.messaging.actions.ConversationRequestPublisher;
import com.oblera.domain.messaging.actions.DoesConversationExist;
import com.oblera.domain.messaging.actions.GetConfiguration;
import com.oblera.domain.messaging.actions.HasIntegrationsOngoing;
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase;
import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase;
import com.oblera.domain.messaging.actions.LoadMessageFromDatabase;
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase;
import com.oblera.domain.messaging.actions.MarkConversationAsRead;
import com.oblera.domain.messaging.actions.MarkMessageAsRead;
import com.oblera.domain.messaging.actions.UpdateAttachmentStatus;
import com.oblera.domain.messaging.actions.UpdateConversationRequest;
import com.oblera.domain.messaging.attachment.FileRepository;
import com.oblera.domain.messaging.attachment.UploadFileRepository;
import com.oblera.domain.messaging.attachment.download.DiskCacheFileDataSource;
import com.oblera.domain.messaging.attachment.download.FileApiClient;
import com.oblera.domain.messaging.attachment.download.FileDataSource;
import com.oblera.domain.messaging.attachment.download.FileManager;
import com.oblera.domain.messaging.attachment.download.SimpleFileManager;
import com.oblera.domain.messaging.attachment.upload.UploadDTOAttachmentDTOMapper;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.database.dao.message.GetNewestMessageWithServerIdDAO;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.IntegrationProvider;
import com.oblera.domain.messaging.notifications.DeviceTokenProvider;
import com.oblera.domain.messaging.repositories.mapper.MessagesListApiMapper;
import fr.ixvator.domain.messaging.repositories.mapper.UploadFilesMapper;
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository;
import fr.ixvator.domain.messaging.repositories.repository.RegisterDeviceRepository;
import fr.ixvator.domain.messaging.repositories.repository.UnregisterDeviceRepository;
import fr.ixvator.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource;
import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;
import com.oblera.domain.messaging.ui.actions.CancelNotification;
import com.oblera.domain.messaging.ui.actions.DirectReply;
import fr.ixvator.domain.messaging.ui.actions.GenerateIntegrationWebViewUrl;
import com.oblera.domain.messaging.ui.actions.GetIconForIntegration;
import com.oblera.domain.messaging.ui.actions.GetIdleMessages;
import com.oblera.domain.messaging.ui.actions.IntegrationListenerManager;
import com.oblera.domain.messaging.ui.actions.IntegrationPerAreaProvider;
import com.oblera.domain.messaging.ui.actions.IntegrationProviderGeneratorImpl;
import com.oblera.domain.messaging.ui.actions.ListAttachmentMapper;
import com.oblera.domain.messaging.ui.actions.MarkNotificationAsRead;
import fr.ixvator.domain.messaging.ui.actions.MessageClickHandler;
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter;
import com.oblera.domain.messaging.ui.actions.NotificationErrorIdProvider;
import com.oblera.domain.messaging.ui.actions.NotificationIdProvider;
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter;
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool;
import com.oblera.domain.messaging.ui.actions.ValidateAttachmentStatus;
import com.oblera.domain.messaging.ui.actions.ValidateAttachments;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingCameraAttachmentProvider;
import com.oblera.domain.messaging.ui.base.Presenter;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.conversation.MessageRendererFactory;
import fr.ixvator.domain.messaging.ui.conversation.renderers.ColorProviderWrapper;
import com.oblera.domain.messaging.ui.conversation.renderers.TextInMessageRenderer;
import fr.ixvator.domain.messaging.ui.conversation.renderers.attachment.AttachmentsInMessageRenderer;
import fr.ixvator.domain.messaging.ui.conversation.renderers.factory.AttachmentsRendererFactory;
import fr.ixvator.domain.messaging.ui.conversation.renderers.factory.IntegrationMessagePresenterFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.IntegrationRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.SystemMessagePresenterFactory;
import fr.ixvator.domain.messaging.ui.conversation.renderers.factory.SystemRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.TextRendererFactory;
import com.oblera.domain.messaging.ui.errors.ConversationErrorResolver;
import com.oblera.domain.messaging.ui.errors.ErrorResolver;
import com.oblera.domain.messaging.ui.errors.InboxErrorResolver;
import fr.ixvator.domain.messaging.ui.factory.UiElapsedTimeDisplayFactory;
import com.oblera.domain.messaging.ui.integration.IntegrationAreaFilter;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.ui.integration.IntegrationConfiguration;
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewPresenter;
import fr.ixvator.domain.messaging.ui.model.IntegrationIcon;
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider;
import com.oblera.domain.messaging.ui.notification.DefaultMessagingNotificationHandler;
import com.oblera.domain.messaging.ui.notification.MessagingPellalixDeviceTokenProvider;
import fr.ixvator.domain.messaging.ui.notification.MessagingNotificationCreator;
import fr.ixvator.domain.messaging.ui.notification.MessagingNotificationErrorCreator;
import com.oblera.domain.messaging.ui.notification.NotificationCenter;
import fr.ixvator.domain.messaging.ui.notification.NotificationDataSource;
import com.oblera.domain.messaging.ui.notification.NotificationHandler;
import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool;
import com.oblera.domain.messaging.ui.notification.NotificationProcessor;
import com.oblera.domain.messaging.ui.notification.action.MessagingNotificationActionInjector;
import com.oblera.domain.messaging.ui.notification.action.NotificationActionInjector;
import com.oblera.domain.messaging.ui.notification.channel.MessagingNotificationChannelCreator;
import fr.ixvator.domain.messaging.ui.notification.channel.MessagingNotificationChannelCreatorBeforeAndroid26;
import fr.ixvator.domain.messaging.ui.notification.channel.NotificationChannelCreator;
import fr.ixvator.domain.messaging.ui.notification.creator.DefaultMessagingNotificationErrorCreator;
import fr.ixvator.domain.messaging.ui.presenters.ConversationInputActionPresenter;
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter;
import fr.ixvator.domain.messaging.ui.presenters.CounterPresenter;
import fr.ixvator.domain.messaging.ui.presenters.InboxItemPresenter;
import fr.ixvator.domain.messaging.ui.presenters.InboxItemPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.InboxPresenter;
import fr.ixvator.domain.messaging.ui.presenters.InboxPresenterInterface;
import com.oblera.domain.messaging.ui.presenters.IntegrationActionItemPresenter;
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.ReplyBarPresenter;
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable;
import fr.ixvator.domain.messaging.ui.workers.InitializeConversationListMessages;
import fr.ixvator.domain.messaging.usecases.BulkRequestIdGenerator;
import com.oblera.domain.messaging.usecases.BulkSelection;
import com.oblera.domain.messaging.usecases.CheckCacheConversations;
import com.oblera.domain.messaging.usecases.ConnectToRtm;
import com.oblera.domain.messaging.usecases.ConversationRequestFromConversationModel;
import fr.ixvator.domain.messaging.usecases.CountUnreadMessages;
import com.oblera.domain.messaging.usecases.DeleteConversation;
import com.oblera.domain.messaging.usecases.DeleteConversationList;
import com.oblera.domain.messaging.usecases.DeleteEmptyConversationsFromDatabase;
import fr.ixvator.domain.messaging.usecases.DeleteMessage;
import com.oblera.domain.messaging.usecases.DownloadFile;
import com.oblera.domain.messaging.usecases.GetMessages;
import com.oblera.domain.messaging.usecases.GetMoreConversationList;
import com.oblera.domain.messaging.usecases.GetNewConversationList;
import com.oblera.domain.messaging.usecases.GetNewMessages;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;
import com.oblera.domain.messaging.usecases.InitialiseConversationList;
import fr.ixvator.domain.messaging.usecases.InitializeMessaging;
import com.oblera.domain.messaging.usecases.IntegrationProviderList;
import fr.ixvator.domain.messaging.usecases.Logout;
import com.oblera.domain.messaging.usecases.RemoteInitialize;
import com.oblera.domain.messaging.usecases.RemoteLogout;
import com.oblera.domain.messaging.usecases.SendMessage;
import com.oblera.domain.messaging.utils.IdlingResourcesManager;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import fr.ixvator.domain.messaging.utils.MessagingTemporaryFileProvider;
import fr.ixvator.domain.messaging.utils.TemporaryFileProvider;
import fr.ixvator.features.messaging.routing.LbcMessagingActivityClassProvider;
import fr.ixvator.usecases.ralralor.DeleteContactedAdConversationIdUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * The UI part of the messagingUi locator, which holds all objects to be used on the instance of messagingUi
 */
public abstract class MessagingUIObjectLocator extends MessagingObjectLocator {
    /**
     * Shared by every caller of provideBulkSelection, so the inbox presenter, each inbox item
     * presenter and the bulk delete use case all hold one selection object, which closeSession
     * deactivates. Field initializers run only after the superclass constructor returns, so
     * provideUpdateConversationDAO is called once the base locator is set up.
     */
    @NonNull
    public final BulkSelection bulkSelection = new BulkSelection(provideUpdateConversationDAO());
    /**
     * Holds the subscription made by the executor in provideInitializeMessaging. Presenters get
     * their own new CompositeDisposable rather than this one, so clearing this one in closeSession
     * does not touch presenter subscriptions.
     */
    @NonNull
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * One listener manager per locator instance, handed out as-is by
     * provideIntegrationListenerManager instead of being rebuilt on each call.
     */
    @NonNull
    public final IntegrationListenerManager integrationListenerManager = IntegrationListenerManager.create();
    /**
     * Single publisher handed through provideConversationRequestPublisher to the conversation,
     * integration web view, integration item and input action presenters, so all of them built by
     * this locator hold the same publisher.
     */
    @NonNull
    public final ConversationRequestPublisher conversationRequestPublisher = new ConversationRequestPublisher();
    /**
     * Static, so every locator instance and every session share the same cache object;
     * closeSession clears its contents but never replaces it.
     */
    @NonNull
    public static final MessagingMemCacheSelectedConversation MEM_CACHE_SELECTED_CONVERSATION = new MemCacheSelectedConversation();

    /**
     * Filled lazily by provideCameraAttachmentProvider and then reused. Because the field is
     * public and not final, a value assigned here from outside is returned instead of a newly
     * built provider.
     */
    public MessagingCameraAttachmentProvider cameraAttachmentProvider;
    /**
     * Static and created on first use by provideCountUnreadMessages, so the counter agent and
     * configuration of the first locator to ask are kept for all later locators; closeSession
     * clears the counter but keeps the reference.
     */
    @Nullable
    public static CountUnreadMessages memCountUnreadMessages;
    /**
     * Static and created on first use by provideNotificationHandlerPool; it stays null until then,
     * which is why closeSession checks it before clearing.
     */
    @Nullable
    public static NotificationHandlerPool notificationHandlerPool;

    /**
     * One Gson instance per locator, the same object each time provideGson is called.
     */
    public Gson gson = new Gson();

    public Gson provideGson(){
        return gson;
    }

    /**
     * Returns a new worker object on each call; nothing is cached.
     */
    public InitializeConversationListMessages provideInitializeConversationListMessages() {
        return new InitializeConversationListMessages();
    }


    /**
     * Passes the context and agent configuration straight to the base locator; the field
     * initializers above, including the bulk selection, run right after this super call.
     */
    public MessagingUIObjectLocator(@NonNull Context context, MessagingAgentConfiguration messagingAgentConfiguration) {
        super(context, messagingAgentConfiguration);
    }

    public abstract String provideUserNameString();

    /**
     * Root directory for both the file manager and the temporary file provider, so managed files
     * and temporary files are placed under the same directory with the same prefix.
     */
    @NonNull
    public abstract File provideDirectory();

    /**
     * Redeclared abstract here, so every concrete UI locator must supply its own message list
     * mapper.
     */
    @Override
    public abstract MessagesListApiMapper provideMessageListApiMapper();

    /**
     * New wrapper on each call; in this class it feeds the error notification creator.
     */
    public ColorProviderWrapper provideColorProviderWrapper(){
        return ColorProviderWrapper.create();
    }

    /**
     * Built per call from the given context and the base locator's time provider.
     */
    @NonNull
    public NotificationActionInjector provideNotificationActionInjector(Context context){
        return new MessagingNotificationActionInjector(context, provideTimeProvider());
    }

    @NonNull
    public NotificationChannelCreator provideNotificationChannelCreator(Context context){
        // Notification channels exist only from Android 8.0, API level 26; older devices get the
        // variant that takes no context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new MessagingNotificationChannelCreator(context);
        } else {
            return new MessagingNotificationChannelCreatorBeforeAndroid26();
        }
    }

    /**
     * Used twice here: as the second entry of getAttachmentProviders, where a null result is
     * skipped, and in provideListAttachmentMapper, where it is passed on without that check.
     */
    public abstract AttachmentProvider provideFileAttachmentProvider();

    /**
     * Handed to the inbox, conversation and input action presenters.
     */
    @NonNull
    public abstract IsNetworkAvailable provideIsNetworkAvailable();

    /**
     * You can provide a tracker
     *
     * @return an tracker
     */
    @Nullable
    @SuppressWarnings("SameReturnValue")
    public MessagingTracker<? extends MessagingBaseEvent> provideMessagingEventTracker() {
        // Looks up the tracker class by its fully qualified name through the base locator's class
        // checker and casts the result to a tracker type; the method is marked nullable.
        return (MessagingTracker<MessagingBaseEvent>) classChecker.getClassIfPresent("fr.ixvator.domain.messaging.tracking.SPTMessagingEventTracker");
    }

    @Override
    @NonNull
    public MessagingMemCacheSelectedConversation provideMemCacheSelectedConversation() {
        // Always the static cache, so every caller, including each InboxItemPresenter, gets the
        // one instance shared across locators.
        return MEM_CACHE_SELECTED_CONVERSATION;
    }

    public MessagingNotificationErrorCreator provideMessagingNotificationErrorCreator(@NonNull Context context){
        // Combines the abstract error id provider and content intent provider with a new color
        // wrapper and the time provider; the context goes only to the content intent provider and
        // to the creator itself.
        return new DefaultMessagingNotificationErrorCreator(context, provideNotificationErrorIdProvider(),
                provideColorProviderWrapper(), provideTimeProvider(), provideContentIntentProvider(context));
    }

    public MessagingAgent provideMessagingAgent() {
        // New agent on each call. Many use cases below call this, so one presenter usually holds
        // several separate MessagingAgent instances.
        return new MessagingAgent(provideGetConversationDAO(), provideInboxRepository(), provideMessagesRepository(), provideAuthenticatedAgent(), provideConversationRequestExtractor(), provideGetMessageDAO());
    }

    public ConfigurationRepository provideConfigurationRepository() {
        // Twenty minutes in milliseconds: 20 × 60 × 1000 = 1,200,000.
        long duration = TimeUnit.MINUTES.toMillis(20);
        // The data sources are listed in-memory cache first, then the API source, and the
        // repository receives them in that order together with the duration and time provider.
        return new ConfigurationRepository(
                Arrays.<ConfigurationDataSource>asList(provideMemCacheConfigurationDataSource(), provideApiConfigurationDataSource()),
                provideRepositoryPattern(),
                duration,
                provideTimeProvider()
        );
    }

    public GetConfiguration provideGetConfiguration() {
        // Wraps a new ConfigurationAgent, which in turn builds its own ConfigurationRepository, so
        // each GetConfiguration has its own repository instance.
        return new GetConfiguration(provideConfigurationAgent());
    }

    @NonNull
    public InboxPresenter provideInboxPresenter(InboxPresenter.Ui ui) {
        // Gives the inbox screen a new CompositeDisposable of its own, the shared bulk selection,
        // the static unread counter, a registration wrapper over the static handler pool and a
        // computation-to-main-thread execution context; most of the other use cases are built
        // fresh for this presenter.
        return new InboxPresenter(ui, provideCountUnreadMessages(), provideRegisterNotificationHandlerPool(), provideInboxErrorResolver(), provideDeleteConversation(), provideDeleteBulkConversations(), provideRegisterToRtmEvents(), provideInitialiseConversationsList(), provideGetNewConversations(), provideGetMoreConversations(), provideCheckCacheConversations(), provideRtmMessageBus(), provideTrackerManager(), provideLoadConversationsListFromDatabase(), provideLoadPartnerFromDatabase(), provideBulkSelection(), provideIsNetworkAvailable(), provideConversationRequestFromConversationModel(), provideDeleteEmptyConversationsFromDatabase(), provideBulkRequestIdGenerator(), provideDeleteContactedAdConversationIdUseCase(), new CompositeDisposable(), ExecutionContext.Companion.createComputationMainThread());
    }

    public DeleteEmptyConversationsFromDatabase provideDeleteEmptyConversationsFromDatabase() {
        // Runs on a computation executor and combines a new conversation list loader, the delete
        // DAO and a new request builder.
        return new DeleteEmptyConversationsFromDatabase(ObservableExecutor.Companion.createComputation(), provideLoadConversationsListFromDatabase(), provideDeleteConversationDAO(), provideConversationRequestFromConversationModel());
    }

    public ConversationRequestFromConversationModel provideConversationRequestFromConversationModel() {
        // Reads partner data through a new LoadPartnerFromDatabase, so each builder has its own
        // loader.
        return new ConversationRequestFromConversationModel(provideLoadPartnerFromDatabase());
    }

    /**
     * Subclasses supply this use case; the inbox presenter is its consumer here.
     */
    public abstract DeleteContactedAdConversationIdUseCase provideDeleteContactedAdConversationIdUseCase();

    public BulkSelection provideBulkSelection() {
        // Returns the field, so every caller works on one selection.
        return bulkSelection;
    }

    public BulkRequestIdGenerator provideBulkRequestIdGenerator() {
        // New generator on each call; the inbox presenter is the caller here.
        return new BulkRequestIdGenerator();
    }

    public InboxAgent provideInboxAgent() {
        return new InboxAgent(provideInboxRepository(), provideAuthenticatedAgent());
    }

    public final ConfigurationAgent provideConfigurationAgent() {
        // Declared final so subclasses cannot replace it. Each call builds a new
        // ConfigurationRepository and an integration provider list generator, which holds no
        // integration providers unless provideIntegrationProviders is overridden.
        return new ConfigurationAgent(provideConfigurationRepository(), provideAuthenticatedAgent(), provideConfigurationSubscriptionPool(), provideIntegrationProviderListGenerator());
    }

    public CheckCacheConversations provideCheckCacheConversations() {
        // CheckCacheConversations and the three list use cases below each wrap their own new
        // InboxAgent; GetMoreConversationList also takes the update DAO.
        return new CheckCacheConversations(provideInboxAgent());
    }

    public LoadConversationListFromDatabase provideLoadConversationsListFromDatabase() {
        return new LoadConversationListFromDatabase(provideInboxAgent());
    }

    public InitialiseConversationList provideInitialiseConversationsList() {
        return new InitialiseConversationList(provideInboxAgent());
    }

    public GetNewConversationList provideGetNewConversations() {
        return new GetNewConversationList(provideInboxAgent());
    }

    public GetMoreConversationList provideGetMoreConversations() {
        return new GetMoreConversationList(provideInboxAgent(), provideUpdateConversationDAO());
    }

    public NotificationHandlerPool provideNotificationHandlerPool() {
        // Lazy static: the first call creates the pool and every later call, from any locator
        // instance, returns that same object.
        if (notificationHandlerPool == null) {
            notificationHandlerPool = new NotificationHandlerPool();
        }
        return notificationHandlerPool;
    }


    /* ConversationPresenter use cases */
    public MarkConversationAsRead provideMarkConversationAsRead() {
        // Read-marking for a conversation goes through the messaging agent rather than the
        // conversation agent.
        return new MarkConversationAsRead(provideMessagingAgent());
    }

    public DoesConversationExist provideConversationExist() {
        // SendMessage receives this existence check as its last argument.
        return new DoesConversationExist(provideConversationAgent());
    }

    public GetMessages provideGetMessages() {
        // Needs both the messaging agent and an UpdateConversationRequest, which itself holds a
        // new conversation agent and a new partner agent.
        return new GetMessages(provideMessagingAgent(), provideUpdateConversationRequest());
    }

    public UpdateConversationRequest provideUpdateConversationRequest() {
        return new UpdateConversationRequest(provideConversationAgent(), providePartnerAgent());
    }

    /**
     * Builds the presenter from creation data: the request comes from
     * createConversationData.toConversationRequest(), and both the subject and the whole data
     * object are passed on, whereas the overload below passes null in both places.
     */
    public ConversationPresenter provideConversationPresenter(CreateConversationData createConversationData, boolean isOpenedFromPushNotification, String realtimeConnectionState, ConversationPresenter.Ui ui) {
        // Argument order must match the ConversationPresenter constructor; subject and
        // realtimeConnectionState are both strings, so swapping them would still compile but wire
        // the wrong value.
        return new ConversationPresenter(
                ui,
                createConversationData.toConversationRequest(),
                provideItemInfoInterface(),
                provideGetMessages(),
                provideGetNewMessages(),
                provideSendIdleMessages(),
                provideIsNetworkAvailable(),
                provideBlockingUseCase(),
                provideCountUnreadMessages(),
                provideNotificationHandlerPool(),
                createConversationData.getSubject(),
                provideSendEvent(),
                provideFileOpener(),
                createConversationData,
                provideGenerateMessage(),
                provideAttachmentProviders(),
                provideValidateAttachments(),
                realtimeConnectionState,
                provideConversationContentErrorResolver(),
                provideTimeProvider(),
                provideMarkMessageAsRead(),
                provideMarkConversationAsRead(),
                provideGetMessageInDatabase(),
                provideLoadConversationFromDatabase(),
                provideLoadPartnerFromDatabase(),
                provideUpdateConversationRequest(),
                provideRegisterToRtmEvents(),
                provideHasIntegrationOnGoing(),
                provideRtmMessageBus(),
                provideTrackerManager(),
                provideConversationRequestPublisher(),
                IdlingResourcesManager.INSTANCE.getRealTimeConversation(),
                provideUpdateAttachmentStatus(),
                provideCheckCacheConversations(),
                isOpenedFromPushNotification,
                ExecutionContext.Companion.createComputationMainThread()
        );
    }

    /**
     * For an existing conversation request: the request is used as given, while the subject and
     * creation-data positions receive null; every other collaborator matches the creation-data
     * overload.
     */
    public ConversationPresenter provideConversationPresenter(ConversationRequest conversationRequest, boolean isOpenedFromPushNotification, @Nullable String realtimeConnectionState, ConversationPresenter.Ui ui) {
        return new ConversationPresenter(
                ui,
                conversationRequest,
                provideItemInfoInterface(),
                provideGetMessages(),
                provideGetNewMessages(),
                provideSendIdleMessages(),
                provideIsNetworkAvailable(),
                provideBlockingUseCase(),
                provideCountUnreadMessages(),
                provideNotificationHandlerPool(),
                null,
                provideSendEvent(),
                provideFileOpener(),
                null,
                provideGenerateMessage(),
                provideAttachmentProviders(),
                provideValidateAttachments(),
                realtimeConnectionState,
                provideConversationContentErrorResolver(),
                provideTimeProvider(),
                provideMarkMessageAsRead(),
                provideMarkConversationAsRead(),
                provideGetMessageInDatabase(),
                provideLoadConversationFromDatabase(),
                provideLoadPartnerFromDatabase(),
                provideUpdateConversationRequest(),
                provideRegisterToRtmEvents(),
                provideHasIntegrationOnGoing(),
                provideRtmMessageBus(),
                provideTrackerManager(),
                provideConversationRequestPublisher(),
                IdlingResourcesManager.INSTANCE.getRealTimeConversation(),
                provideUpdateAttachmentStatus(),
                provideCheckCacheConversations(),
                isOpenedFromPushNotification,
                ExecutionContext.Companion.createComputationMainThread()
        );
    }

    public ConversationPresenter provideConversationPresenter(ConversationRequest conversationRequest, String subject, boolean isOpenedFromPushNotification, @Nullable String message, String realtimeConnectionState, ConversationPresenter.Ui ui) {
        // Only the item id and item type are read from the request. Together with subject and
        // message they form new creation data, and the delegated overload rebuilds the request
        // from that data, so the presenter gets the rebuilt request rather than the one passed in.
        CreateConversationData createConversationData = new CreateConversationData(conversationRequest.getItemId(), conversationRequest.getItemType(), subject, message);
        return provideConversationPresenter(createConversationData, isOpenedFromPushNotification, realtimeConnectionState, ui);
    }

    public GetIdleMessages provideSendIdleMessages() {
        // Idle messages are read through a new messaging agent and the message DAO.
        return new GetIdleMessages(provideMessagingAgent(), provideGetMessageDAO());
    }

    /**
     * Final, like provideLoadPartnerFromDatabase below, so subclasses cannot replace either.
     */
    public final HasIntegrationsOngoing provideHasIntegrationOnGoing() {
        return new HasIntegrationsOngoing(provideConversationAgent());
    }

    public final LoadPartnerFromDatabase provideLoadPartnerFromDatabase() {
        return new LoadPartnerFromDatabase(providePartnerAgent());
    }

    @NonNull
    public GetPreviousMessages providePreviousMessages(final CoroutineScope coroutineScope) {
        // Unlike the other use cases, this one takes the caller's coroutine scope, so its
        // coroutine work is bound to that scope's lifetime.
        return new GetPreviousMessages(
                provideConversationAgent(),
                provideMessagingAgent(),
                ExecutionContext.Companion.createComputationMainThread(),
                coroutineScope
        );
    }

    public final GetNewMessages provideGetNewMessages() {
        // Besides both agents it needs the DAO that finds the newest message with a server id,
        // built fresh by the method below.
        return new GetNewMessages(provideMessagingAgent(), provideConversationAgent(), provideGetNewestMessageWithServerIdDAO());
    }

    public GetNewestMessageWithServerIdDAO provideGetNewestMessageWithServerIdDAO() {
        // Reads through the base locator's atomic database handler and conversation request
        // extractor.
        return new GetNewestMessageWithServerIdDAO(provideAtomicDatabaseHandler(), provideConversationRequestExtractor());
    }

    @NonNull
    public IntegrationWebViewPresenter provideIntegrationWebViewPresenter(IntegrationWebViewPresenter.Ui ui, @Nullable String conversationId, @Nullable String recipientId, @Nullable String subject) {
        // The request authorizer comes from the MessagingUI singleton rather than from this
        // locator; conversation id, recipient id and subject may each be null and are passed on as
        // given.
        return new IntegrationWebViewPresenter(
                provideGenerateIntegrationWebViewUrl(),
                MessagingUI.INSTANCE.getIntegrationsRequestAuthorizer(),
                provideTrackerManager(),
                ui,
                conversationId,
                recipientId,
                subject,
                provideConversationRequestPublisher(),
                ExecutionContext.Companion.createComputationMainThread(),
                new CompositeDisposable()
        );
    }

    public IntegrationItemPresenter provideIntegrationItemPresenter(Presenter.Ui ui, IntegrationClickUi clickUi) {
        // Gets the shared request publisher and its own CompositeDisposable, and a new
        // UpdateConversationRequest for changes to the conversation request.
        return new IntegrationItemPresenter(
                provideGetIntegrationFlow(),
                ui,
                clickUi,
                provideUpdateConversationRequest(),
                provideConversationRequestPublisher(),
                ExecutionContext.Companion.createComputationMainThread(),
                new CompositeDisposable()
        );
    }

    public IntegrationActionItemPresenter provideIntegrationItemActionPresenter(Presenter.Ui ui, IntegrationClickUi clickUi) {
        // The argument order here (ui, context, disposable, provider list, click ui) differs from
        // the item presenter above, so the two constructors cannot be wired alike.
        return new IntegrationActionItemPresenter(
                ui,
                ExecutionContext.Companion.createComputationMainThread(),
                new CompositeDisposable(),
                provideIntegrationProviderList(),
                clickUi
        );
    }

    public ConversationInputActionPresenter provideConversationInputActionPresenter(ConversationInputActionPresenter.Ui ui) {
        // The input action presenter gets the per-area integration list plus conversation and
        // partner loaders; the publisher is the locator's shared one.
        return new ConversationInputActionPresenter(
                ui,
                ExecutionContext.Companion.createComputationMainThread(),
                new CompositeDisposable(),
                provideCreateIntegrationProviderList(),
                provideConversationRequestPublisher(),
                provideLoadConversationFromDatabase(),
                provideLoadPartnerFromDatabase(),
                provideIsNetworkAvailable()
        );
    }

    public IntegrationPerAreaProvider provideCreateIntegrationProviderList() {
        // Combines a conversation loader, the full integration provider list and the area filter
        // into a per-area list.
        return new IntegrationPerAreaProvider(
                provideLoadConversationFromDatabase(),
                provideIntegrationProviderList(),
                provideIntegrationAreaFilter()
        );
    }

    public IntegrationAreaFilter provideIntegrationAreaFilter() {
        // The filter reads the configuration singleton, so every filter built here sees the same
        // configuration object.
        return new IntegrationAreaFilter(provideIntegrationConfiguration());
    }

    public IntegrationConfiguration provideIntegrationConfiguration() {
        return IntegrationConfiguration.INSTANCE;
    }

    public DeleteConversation provideDeleteConversation() {
        return new DeleteConversation(provideMessagingAgent());
    }

    public MarkMessageAsRead provideMarkMessageAsRead() {
        return new MarkMessageAsRead(provideMessagingAgent());
    }

    public IntegrationProviderList provideIntegrationProviderList() {
        // Each list wraps a new ConfigurationAgent.
        return new IntegrationProviderList(provideConfigurationAgent());
    }

    public RegisterToNotificationHandlerPool provideRegisterNotificationHandlerPool() {
        // Wraps the static pool, so registrations made through any wrapper end up in the one
        // shared pool.
        return RegisterToNotificationHandlerPool.create(provideNotificationHandlerPool());
    }

    public NotificationCenter provideNotificationCenter(Context context) {
        // A computation scheduler transformer is created for each center.
        SchedulersTransformer schedulersTransformer = SchedulersTransformer.Companion.createComputation();
        // The handler pool is the static one, while the default handler is built anew from the
        // subclass's notification creator and data source for this context.
        return new NotificationCenter(provideNotificationHandlerPool(), provideDefaultNotificationHandler(context), provideSessionProvider(), schedulersTransformer);
    }

    public NotificationProcessor provideNotificationProcessor(Context context) {
        // Push key and value are read from the messaging configuration, fetched once per value,
        // and given to the processor with a new notification center.
        return new NotificationProcessor(
                provideNotificationCenter(context),
                provideMessagingConfiguration().getMessagingPushKey(),
                provideMessagingConfiguration().getMessagingPushValue()
        );
    }

    @Nullable
    public DeviceTokenProvider provideDeviceTokenProvider() {
        // Pellalix token provider only when the Pellalix library is present; otherwise null, which
        // RemoteInitialize and RemoteLogout then receive.
        return classChecker.isPresent("com.oblera.pellalix.android.Pellalix") ? new MessagingPellalixDeviceTokenProvider() : null;
    }

    public InboxPresenterInterface provideInboxItemPresenter(InboxItemPresenter.Ui ui, InboxItemPresenterBinder mInboxItemPresenterBinder, Context context) {
        // Combines the static selected-conversation cache, the shared bulk selection, an
        // elapsed-time display for the context and a CompositeDisposable of its own; the tracker
        // is the contact-tracking MessagingTracker from provideMessagingTracker.
        return new InboxItemPresenter(ui, mInboxItemPresenterBinder, provideMemCacheSelectedConversation(), provideElapsedTimeDisplay(context), provideLoadConversationFromDatabase(), provideLoadPartnerFromDatabase(), provideBulkSelection(), ExecutionContext.Companion.createComputationMainThread(), new CompositeDisposable(), provideMessagingTracker());
    }

    public DownloadFile provideDownloadFile() {
        // Downloads go through a new FileAgent.
        return new DownloadFile(provideFileAgent());
    }

    @NonNull
    public ListAttachmentMapper provideListAttachmentMapper() {
        // Passes the camera provider, the file provider and the defaults; the gallery provider is
        // not passed, unlike in getAttachmentProviders.
        return ListAttachmentMapper.create(provideCameraAttachmentProvider(), provideFileAttachmentProvider(), provideDefaultAttachmentProviders());
    }

    public AttachmentProvider provideGalleryAttachmentProvider() {
        // Null by default, and getAttachmentProviders skips null, so a gallery entry appears only
        // when a subclass overrides this.
        return null;
    }

    @Override
    @NonNull
    public UpdateIntegrationProviderList provideIntegrationProviderListGenerator() {
        // Combines the integration providers, empty by default, with a generator built on
        // GetIconForIntegration.
        return new UpdateIntegrationProviderList(provideIntegrationProviders(), provideIntegrationProviderGenerator());
    }

    public IntegrationProviderGenerator provideIntegrationProviderGenerator() {
        return new IntegrationProviderGeneratorImpl(provideGetIconForIntegration());
    }

    /**
     * Called by provideDefaultNotificationHandler for each handler it builds.
     */
    public abstract MessagingNotificationCreator provideNotificationCreator(@NonNull Context context);

    public AttachmentProvider provideCameraAttachmentProvider() {
        // Lazy: the first call builds the provider from the URI provider, authority, temporary
        // file provider, camera extension and message generator, and later calls return that same
        // object.
        if (cameraAttachmentProvider == null) {
            cameraAttachmentProvider = new MessagingCameraAttachmentProvider(
                    provideUriProvider(),
                    provideAuthority(),
                    provideTemporaryFileProvider(),
                    provideFileCameraExtension(),
                    provideGenerateMessage()
            );
        }


        return cameraAttachmentProvider;
    }

    /**
     * Builds a new list on each call in a fixed order: camera, file, gallery, leaving out any
     * provider that is null. With the defaults (gallery null) and non-null camera and file
     * providers, the result has two entries, camera first.
     */
    public final List<AttachmentProvider> getAttachmentProviders() {
        /*
        By default, in order to preserve the order and change favorite attachment more easily,
        We should NOT override this method, but override  provideDefaultAttachmentProviders() instead
         */
        List<AttachmentProvider> result = new ArrayList<>();
        AttachmentProvider attachmentProvider = provideCameraAttachmentProvider();
        if(MessagingExtensionsKt.isNotNull(attachmentProvider)) {
            result.add(attachmentProvider);
        }

        attachmentProvider = provideFileAttachmentProvider();
        if(MessagingExtensionsKt.isNotNull(attachmentProvider)) {
            result.add(attachmentProvider);
        }

        attachmentProvider = provideGalleryAttachmentProvider();
        if(MessagingExtensionsKt.isNotNull(attachmentProvider)) {
            result.add(attachmentProvider);
        }

        // A new ArrayList is returned, so provideAttachmentProviders can append to it without
        // changing what later calls get.
        return result;
    }

    /**
     * Combines the default providers from {@link MessagingUIObjectLocator#getAttachmentProviders()}
     * with the additional ones from {@link MessagingUIObjectLocator#provideDefaultAttachmentProviders()}.
     * @return list of all AttachmentProviders
     */
    public List<AttachmentProvider> provideAttachmentProviders(){
        List<AttachmentProvider> attachmentProviders = getAttachmentProviders();
        // Example: if provideDefaultAttachmentProviders returns one extra provider, the result
        // holds the camera and file entries that passed the null check followed by that extra one;
        // with the default empty list nothing is appended.
        attachmentProviders.addAll(provideDefaultAttachmentProviders());
        return attachmentProviders;
    }


    public ReplyBarPresenter provideReplyBarPresenter(ReplyBarPresenter.Ui ui) {
        // Receives both the combined list and the default list separately, plus the attachment
        // flag from the agent configuration and a mapper built over camera, file and defaults;
        // each provideDefaultAttachmentProviders call returns a new list.
        return new ReplyBarPresenter(
                provideGetConfiguration(),
                provideMessagingAgentConfiguration().getActiveSendMessageAttachments(),
                provideListAttachmentMapper(),
                provideAttachmentProviders(),
                provideDefaultAttachmentProviders(),
                provideTrackerManager(),
                ui,
                ExecutionContext.Companion.createComputationMainThread(),
                new CompositeDisposable()
        );
    }

    /**
     * @return List of integration provider
     */
    public List<IntegrationProvider> provideIntegrationProviders() {
        // Empty by default, so UpdateIntegrationProviderList receives no providers unless a
        // subclass overrides this.
        return Collections.emptyList();
    }

    @NonNull
    public GetIconForIntegration provideGetIconForIntegration() {
        return new GetIconForIntegration(provideIntegrationIconList());
    }

    public List<IntegrationIcon> provideIntegrationIconList() {
        // Icons are read from the MessagingUI singleton's icon provider each time this is called.
        return MessagingUI.INSTANCE.getIntegrationIconProvider().getIntegrationIcons();
    }

    @NonNull
    public GenerateIntegrationWebViewUrl provideGenerateIntegrationWebViewUrl() {
        // Created through the factory method, a new one per call.
        return GenerateIntegrationWebViewUrl.create();
    }

    @NonNull
    public IntegrationListenerManager provideIntegrationListenerManager() {
        // Returns the shared field rather than a new manager.
        return integrationListenerManager;
    }

    public ValidateAttachments provideValidateAttachments() {
        // Validates attachments against configuration read through a new ConfigurationAgent and
        // the base locator's content type provider.
        return new ValidateAttachments(provideConfigurationAgent(), provideContentTypeProvider());
    }

    public ErrorResolver<ConversationPresenter.Ui> provideConversationContentErrorResolver() {
        // New resolver per call, typed to the conversation presenter's Ui; the inbox resolver
        // below follows the same pattern.
        return new ConversationErrorResolver();
    }

    public ErrorResolver<InboxPresenter.Ui> provideInboxErrorResolver() {
        return new InboxErrorResolver();
    }

    @NonNull
    public List<AttachmentProvider> provideDefaultAttachmentProviders() {
        // A new empty list each call, so callers may add to it; subclasses override this to add
        // providers after the fixed camera, file and gallery entries.
        return new ArrayList<>();
    }

    public final DeleteConversationList provideDeleteBulkConversations() {
        // Final; shares the bulk selection with the inbox presenters, alongside a new agent and
        // request builder.
        return new DeleteConversationList(
                provideMessagingAgent(),
                provideBulkSelection(),
                provideConversationRequestFromConversationModel(),
                provideTrackerManager()
        );
    }

    @NonNull
    public LbcMessagingActivityClassProvider provideActivityClassProvider(){
        // The base version throws IllegalArgumentException, so any call fails unless a subclass
        // overrides this method.
        throw new IllegalArgumentException();
    }

    public ConversationRequestPublisher provideConversationRequestPublisher() {
        // Returns the shared publisher field.
        return conversationRequestPublisher;
    }

    @NonNull
    public UiElapsedTimeDisplayFactory provideUiElapsedTimeDisplayFactory(){
        return new UiElapsedTimeDisplayFactory();
    }

    @Override
    public MessagingElapsedTimeDisplay provideElapsedTimeDisplay(Context context) {
        // Overrides the base version so elapsed time comes from the UI factory; a new factory and
        // a new display are made on each call.
        return provideUiElapsedTimeDisplayFactory().create(context);
    }

    public SendMessage provideSendMessage() {
        // Sending combines the messaging and file agents, the message generator, the update DAO, a
        // computation scheduler and the existence check.
        return new SendMessage(provideMessagingAgent(), provideFileAgent(), provideGenerateMessage(), provideUpdateMessageDAO(), SchedulersTransformer.Companion.createComputation(), provideConversationExist());
    }

    public LoadMessageFromDatabase provideGetMessageInDatabase() {
        return new LoadMessageFromDatabase(provideMessagingAgent());
    }

    public LoadConversationFromDatabase provideLoadConversationFromDatabase() {
        return new LoadConversationFromDatabase(provideConversationAgent());
    }

    public ConversationAgent provideConversationAgent() {
        // New ConversationAgent on each call over the base locator's conversation repository.
        return new ConversationAgent(provideConversationRepository());
    }

    public PartnerAgent providePartnerAgent() {
        return PartnerAgent.create(providePartnerRepository());
    }

    public RegisterDeviceAgent provideRegisterDeviceAgent() {
        // Combines both device repositories with the authenticated agent.
        return RegisterDeviceAgent.create(provideRegisterDeviceRepository(), provideUnregisterDeviceRepository(), provideAuthenticatedAgent());
    }

    public RegisterDeviceRepository provideRegisterDeviceRepository() {
        // The register data source is added before the persistence push source; this builder uses
        // dataSource while the unregister builder below uses addDataSource.
        return RegisterDeviceRepository.builder()
                .dataSource(provideRegisterDeviceDataSource())
                .dataSource(providePersistencePushDataSource())
                .repositoryPattern(provideRepositoryPattern())
                .build();
    }

    public UnregisterDeviceRepository provideUnregisterDeviceRepository() {
        return UnregisterDeviceRepository.builder()
                .addDataSource(provideUnregisterDeviceDataSource())
                .addDataSource(providePersistencePushDataSource())
                .repositoryPattern(provideRepositoryPattern())
                .build();
    }

    public Logout provideLogoutUseCase() {
        // Receives the locator itself as this, a device token provider that may be null, several
        // agents, a new file manager, the database data source and RTM registration; single
        // results run computation-to-main and observables on computation.
        return new RemoteLogout(
                provideRegisterDeviceAgent(),
                provideDeviceTokenProvider(),
                provideConnectToRtm(),
                SingleExecutor.Companion.createComputationMainThread(),
                ObservableExecutor.Companion.createComputation(),
                this,
                provideBlockAgent(),
                provideMessagingAgent(),
                provideCounterAgent(),
                provideFileManager(),
                provideDatabaseDataSource(),
                provideRegisterToRtmEvents()
        );
    }

    public CountUnreadMessages provideCountUnreadMessages() {
        // Lazy static: created with the first locator's counter agent and configuration and reused
        // afterwards, even by a locator built with a different configuration.
        if (memCountUnreadMessages == null) {
            memCountUnreadMessages = new CountUnreadMessages(provideCounterAgent(), provideMessagingAgentConfiguration());
        }
        return memCountUnreadMessages;
    }

    public final FileAgent provideFileAgent() {
        // Final. The first argument is a factory: for each data source passed to it, a new
        // UploadFileRepository is built with the repository pattern.
        return new FileAgent(
                dataSource -> new UploadFileRepository(dataSource, provideRepositoryPattern()),
                provideCredentialsRepository(),
                provideDownloadFileRepository(),
                provideUploadFilesMapper(),
                new UploadDTOAttachmentDTOMapper(),
                provideAuthenticatedAgent(),
                provideUpdateMessageDAO(),
                provideSubscriptionPool(),
                SchedulersTransformer.Companion.createComputation()
        );
    }

    public final UploadFilesMapper provideUploadFilesMapper() {
        return new UploadFilesMapper();
    }

    public FileManager provideFileManager() {
        // A new SimpleFileManager on each call over the abstract directory, the content type
        // provider and the file prefix.
        return new SimpleFileManager(provideDirectory(), provideContentTypeProvider(), provideFilePrefix());
    }

    @NonNull
    public TemporaryFileProvider provideTemporaryFileProvider() {
        // Uses the same directory, content types and prefix as the file manager.
        return new MessagingTemporaryFileProvider(provideDirectory(), provideContentTypeProvider(), provideFilePrefix());
    }

    public final FileRepository provideDownloadFileRepository() {
        // The disk cache source is listed before the API client source, and the repository
        // receives them in that order.
        List<FileDataSource> fileDataSourceList = new ArrayList<>();
        fileDataSourceList.add(provideDiskCacheFileDataSource());
        fileDataSourceList.add(provideApiClientDownloadFileDataSource());
        return new FileRepository(
                fileDataSourceList,
                provideRepositoryPattern()

        );
    }

    public DiskCacheFileDataSource provideDiskCacheFileDataSource() {
        // Disk cache and API client each get their own new file manager, both over the same
        // directory.
        return new DiskCacheFileDataSource(
                provideFileManager(),
                provideUpdateMessageDAO()
        );
    }

    public FileDataSource provideApiClientDownloadFileDataSource() {
        // Downloads are scheduled on RxJava's io scheduler; the client also writes through a file
        // manager and the update DAO.
        return new FileApiClient(
                provideDownloadFileApiRest(),
                provideFileManager(),
                provideUpdateMessageDAO(),
                Schedulers.io()
        );
    }

    @NonNull
    public MarkNotificationAsRead provideMarkNotificationAsRead() {
        // Combines the abstract notification data source with message read-marking.
        return new MarkNotificationAsRead(provideNotificationDataSource(), provideMarkMessageAsRead());
    }

    public InitializeMessaging provideInitializeMessaging() {
        final RegisterDeviceAgent registerDeviceAgent = provideRegisterDeviceAgent();

        // The executor's error handler returns Unit without using the error, and its subscriptions
        // go into the shared compositeDisposable that closeSession clears; the device token
        // provider may be null.
        return new RemoteInitialize(
                registerDeviceAgent,
                new SingleExecutor(
                        SchedulersTransformer.Companion.createComputationMainThread(),
                        error -> Unit.INSTANCE,
                        compositeDisposable
                ),
                provideDeviceTokenProvider(),
                provideConnectToRtm()
        );
    }

    public abstract NotificationErrorIdProvider provideNotificationErrorIdProvider();

    @NonNull
    public abstract NotificationIdProvider provideNotificationIdProvider();

    public abstract ContentIntentProvider provideContentIntentProvider(@NonNull Context context);

    @NonNull
    public abstract DirectReply provideDirectReply();

    @NonNull
    public abstract NotificationDataSource provideNotificationDataSource();

    @NonNull
    public abstract NotificationMessageFormatter provideNotificationMessageFormatter(@NonNull Context context);

    @NonNull
    public abstract CancelNotification provideCancelNotification();

    @Override
    public void closeSession() {
        // The base session is closed before the UI state below is reset.
        super.closeSession();
        // clear() disposes every subscription added so far, such as the initialization executor's,
        // and the container still accepts new ones afterwards.
        compositeDisposable.clear();
        MEM_CACHE_SELECTED_CONVERSATION.clear();
        // Deactivates the selection rather than replacing it, so the field keeps the same object
        // for the next session.
        bulkSelection.deactivate();
        // Both static fields stay null until first requested, so each is cleared only if it
        // exists; neither is set back to null.
        if (notificationHandlerPool != null) {
            notificationHandlerPool.clear();
        }
        if (memCountUnreadMessages != null) {
            memCountUnreadMessages.clear();
        }
    }

    public IntegrationMessagePresenterFactory provideIntegrationMessagePresenterFactory(@NonNull MessageSeenPresenterBinder mMessageSeenPresenterBinder, Context context) {
        // New factory per call, combining the integration provider list, an elapsed-time display
        // for the context and the given binder.
        return new IntegrationMessagePresenterFactory(provideIntegrationProviderList(), provideElapsedTimeDisplay(context), mMessageSeenPresenterBinder);
    }

    public SystemMessagePresenterFactory provideSystemMessagePresenterFactory(@NonNull MessageSeenPresenterBinder mMessageSeenPresenterBinder, Context context) {
        return new SystemMessagePresenterFactory(provideElapsedTimeDisplay(context), mMessageSeenPresenterBinder);
    }

    public MessagePresenterFactory provideMessagePresenterFactory(@NonNull MessagePresenterBinder messagePresenterBinder, @NonNull MessageSeenPresenterBinder messageSeenPresenterBinder, @NonNull MessageClickListener messageClickListener, @NonNull Context context) {
        // Passes this locator itself, so the factory can reach its other providers.
        return new MessagePresenterFactory(messagePresenterBinder, messageSeenPresenterBinder, messageClickListener, provideMessageStatusPrinter(context), this);
    }

    public MessageClickHandler provideMessageClickHandler() {
        return MessageClickHandler.create();
    }

    public UpdateAttachmentStatus provideUpdateAttachmentStatus() {
        return new UpdateAttachmentStatus(provideMessagingAgent());
    }

    public ValidateAttachmentStatus provideValidateAttachmentStatus() {
        return new ValidateAttachmentStatus(provideGetMessageDAO(), provideUpdateMessageDAO());
    }

    public MessageStatusPrinter provideMessageStatusPrinter(@NonNull Context context) {
        // Combines an elapsed-time display with the message status idling resource.
        return new MessageStatusPrinter(provideElapsedTimeDisplay(context), IdlingResourcesManager.INSTANCE.getMessageStatusPrinter());
    }

    public DeleteMessage provideDeleteMessage() {
        return DeleteMessage.create(provideMessagingAgent());
    }

    @NonNull
    public MessageRendererFactory provideMessageRendererFactory(Context context, MessageSeenPresenterBinder messageSeenPresenterBinder) {
        // The set already holds a text factory, and a second, distinct TextRendererFactory is
        // passed as a separate argument.
        return MessageRendererFactory.create(provideRendererFactories(context, messageSeenPresenterBinder), provideTextMessageRendererFactory());
    }

    public Set<RendererFactory> provideRendererFactories(Context context, MessageSeenPresenterBinder messageSeenPresenterBinder) {
        // LinkedHashSet keeps insertion order: text, attachments, integration, the
        // subclass-supplied factory, then system; an element equal to one already added is
        // dropped.
        Set<RendererFactory> rendererFactories = new LinkedHashSet<>();
        rendererFactories.add(provideTextMessageRendererFactory());
        rendererFactories.add(provideAttachmentsRendererFactory());
        rendererFactories.add(provideIntegrationMessagePresenterFactory(context, messageSeenPresenterBinder));
        rendererFactories.add(provideFraudRealEstateAgentToPrivateRendererFactory());
        rendererFactories.add(provideSystemRendererFactory(context, messageSeenPresenterBinder));
        return rendererFactories;
    }

    public abstract RendererFactory provideFraudRealEstateAgentToPrivateRendererFactory();

    public RendererFactory<TextInMessageRenderer> provideTextMessageRendererFactory() {
        return new TextRendererFactory();
    }

    public RendererFactory<AttachmentsInMessageRenderer> provideAttachmentsRendererFactory() {
        return new AttachmentsRendererFactory(provideContentTypeProvider());
    }

    public RendererFactory provideIntegrationMessagePresenterFactory(Context context, @NonNull MessageSeenPresenterBinder messageSeenPresenterBinder) {
        // This overload differs from the one taking the binder first only by parameter order; it
        // wraps that overload's presenter factory in an IntegrationRendererFactory.
        return new IntegrationRendererFactory(provideIntegrationMessagePresenterFactory(messageSeenPresenterBinder, context));
    }

    public RendererFactory provideSystemRendererFactory(Context context, @NonNull MessageSeenPresenterBinder messageSeenPresenterBinder) {
        // Wraps a new system presenter factory built for the context and binder.
        return new SystemRendererFactory(provideSystemMessagePresenterFactory(messageSeenPresenterBinder, context));
    }

    public boolean isActiveDisplayMessageStatus() {
        // Read from the agent configuration on every call.
        return provideMessagingAgentConfiguration().getActiveDisplayMessageStatus();
    }

    public abstract CounterPresenter provideCounterPresenter(CounterPresenter.Ui ui);

    public NotificationHandler provideDefaultNotificationHandler(Context context) {
        // New handler per call from the subclass's creator and data source.
        return new DefaultMessagingNotificationHandler(provideNotificationCreator(context), provideNotificationDataSource());
    }

    public ConnectToRtm provideConnectToRtm() {
        // The RTM agent comes from rtmObjectLocator().
        return new ConnectToRtm(rtmObjectLocator().getRtmAgent());
    }

    @NonNull
    public SimpleItemAnimator provideMessagesAnimator() {
        SimpleItemAnimator messagesAnimator = new DefaultItemAnimator();
        // Turns off change animations, so DefaultItemAnimator does not crossfade a message row
        // when that item is updated in place.
        messagesAnimator.setSupportsChangeAnimations(false);
        return messagesAnimator;
    }

    /**
     * Written fully qualified because another MessagingTracker is imported; this is the tracker
     * given to InboxItemPresenter.
     */
    public abstract fr.ixvator.libraries.tracking.contact.MessagingTracker provideMessagingTracker();

}
