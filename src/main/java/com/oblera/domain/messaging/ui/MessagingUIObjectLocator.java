/*
 * Wires the messaging UI layer by building its presenters, notification pieces, attachment
 * providers, message renderer factories and use cases on top of the agents, repositories and DAOs
 * that the parent locator supplies. Most provide methods build a new object graph on every call,
 * so two callers rarely share an agent or use case. A few objects are kept and handed out again:
 * static ones shared by every locator in the process (selected-conversation cache, notification
 * handler pool, unread counter) and per-instance ones built once (notification data source and id
 * provider, bulk selection, camera provider, publisher, network state). The API level and an
 * optional class on the classpath choose between implementations, and closeSession resets the
 * shared state without dropping the objects.
 */
package com.oblera.domain.messaging.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.RequestManager;
import com.oblera.domain.messaging.ConfigurationAgent;
import com.oblera.domain.messaging.ConversationAgent;
import com.oblera.domain.messaging.FileAgent;
import com.oblera.domain.messaging.InboxAgent;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.MessagingAgentConfiguration;
import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.MessagingObjectLocator;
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
import com.oblera.domain.messaging.actions.GetPartnerFromConversationId;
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
import com.oblera.domain.messaging.base.Function;
import com.oblera.domain.messaging.database.MessagingDatabaseOwner;
import com.oblera.domain.messaging.database.dao.message.GetNewestMessageWithServerIdDAO;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.IntegrationProvider;
import com.oblera.domain.messaging.notifications.DeviceTokenProvider;
import com.oblera.domain.messaging.repositories.mapper.UploadFileMapper;
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository;
import com.oblera.domain.messaging.repositories.repository.RegisterDeviceRepository;
import com.oblera.domain.messaging.repositories.repository.UnregisterDeviceRepository;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource;
import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;
import com.oblera.domain.messaging.ui.actions.CancelNotification;
import com.oblera.domain.messaging.ui.actions.ConversationToolbarMenuProvider;
import com.oblera.domain.messaging.ui.actions.DefaultConversationToolbarMenuProvider;
import com.oblera.domain.messaging.ui.actions.DirectReply;
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationCallbackUrl;
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationWebViewUrl;
import com.oblera.domain.messaging.ui.actions.GenerateLocationAddress;
import com.oblera.domain.messaging.ui.actions.GenerateLocationMessage;
import com.oblera.domain.messaging.ui.actions.GetIconForIntegration;
import com.oblera.domain.messaging.ui.actions.GetIdleMessages;
import com.oblera.domain.messaging.ui.actions.GetIntegrationByName;
import com.oblera.domain.messaging.ui.actions.GetIntegrationContextByName;
import com.oblera.domain.messaging.ui.actions.HighlightViewDataSource;
import com.oblera.domain.messaging.ui.actions.IntegrationActions;
import com.oblera.domain.messaging.ui.actions.IntegrationListenerManager;
import com.oblera.domain.messaging.ui.actions.IntegrationPerAreaProvider;
import com.oblera.domain.messaging.ui.actions.IntegrationProviderGeneratorImpl;
import com.oblera.domain.messaging.ui.actions.IntegrationsReady;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.ui.actions.ListAttachmentMapper;
import com.oblera.domain.messaging.ui.actions.LocationExtractor;
import com.oblera.domain.messaging.ui.actions.MarkNotificationAsRead;
import com.oblera.domain.messaging.ui.actions.MessageClickHandler;
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter;
import com.oblera.domain.messaging.ui.actions.MessagingLatLngUtil;
import com.oblera.domain.messaging.ui.actions.NotificationErrorIdProvider;
import com.oblera.domain.messaging.ui.actions.NotificationIdProvider;
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter;
import com.oblera.domain.messaging.ui.actions.PermissionChecker;
import com.oblera.domain.messaging.ui.actions.RegisterToNetworkChangesReceiver;
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool;
import com.oblera.domain.messaging.ui.actions.ValidateAttachmentStatus;
import com.oblera.domain.messaging.ui.actions.ValidateAttachments;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingCameraAttachmentProvider;
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingFileAttachmentProvider;
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingLocationAttachmentProvider;
import com.oblera.domain.messaging.ui.base.ConversationIntentInjector;
import com.oblera.domain.messaging.ui.base.error.DefaultErrorFactory;
import com.oblera.domain.messaging.ui.base.error.ErrorFactory;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.broadcast.receiver.NetworkChangeReceiver;
import com.oblera.domain.messaging.ui.broadcast.receiver.NetworkChangeReceiverKt;
import com.oblera.domain.messaging.ui.conversation.EmptyConversationHeaderProvider;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.conversation.MessageRendererFactory;
import com.oblera.domain.messaging.ui.conversation.MessagingConversationIntentInjector;
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper;
import com.oblera.domain.messaging.ui.conversation.renderers.FileInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.ImageInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.TextInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.FileRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.ImageRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.IntegrationMessagePresenterFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.IntegrationRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.LocationRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.SystemMessagePresenterFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.SystemRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.TextRendererFactory;
import com.oblera.domain.messaging.ui.errors.ConversationErrorResolver;
import com.oblera.domain.messaging.ui.errors.ErrorResolver;
import com.oblera.domain.messaging.ui.errors.InboxErrorResolver;
import com.oblera.domain.messaging.ui.factory.UiElapsedTimeDisplayFactory;
import com.oblera.domain.messaging.ui.inbox.InboxRouting;
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting;
import com.oblera.domain.messaging.ui.integration.IntegrationAreaFilter;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.ui.integration.IntegrationConfiguration;
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewPresenter;
import com.oblera.domain.messaging.ui.location.GetLocationAutocompletePredictions;
import com.oblera.domain.messaging.ui.location.LocationMessageValidator;
import com.oblera.domain.messaging.ui.model.IntegrationIcon;
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider;
import com.oblera.domain.messaging.ui.notification.DefaultMessagingNotificationHandler;
import com.oblera.domain.messaging.ui.notification.MemCacheNotificationDataSource;
import com.oblera.domain.messaging.ui.notification.MessagingPellalixDeviceTokenProvider;
import com.oblera.domain.messaging.ui.notification.MessagingPellalixNotificationInjector;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationCreator;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationErrorCreator;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationInjector;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;
import com.oblera.domain.messaging.ui.notification.NotificationCenter;
import com.oblera.domain.messaging.ui.notification.NotificationDataSource;
import com.oblera.domain.messaging.ui.notification.NotificationHandler;
import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool;
import com.oblera.domain.messaging.ui.notification.NotificationIntentInjector;
import com.oblera.domain.messaging.ui.notification.NotificationProcessor;
import com.oblera.domain.messaging.ui.notification.UserNameProvider;
import com.oblera.domain.messaging.ui.notification.action.MessagingNotificationActionInjector;
import com.oblera.domain.messaging.ui.notification.action.MessagingNotificationActionInjectorBefore19;
import com.oblera.domain.messaging.ui.notification.action.NotificationActionInjector;
import com.oblera.domain.messaging.ui.notification.action.NotificationContentIntentProvider;
import com.oblera.domain.messaging.ui.notification.channel.MessagingNotificationChannelCreator;
import com.oblera.domain.messaging.ui.notification.channel.MessagingNotificationChannelCreatorBeforeAndroid26;
import com.oblera.domain.messaging.ui.notification.channel.NotificationChannelCreator;
import com.oblera.domain.messaging.ui.notification.creator.DefaultMessagingNotificationCreator;
import com.oblera.domain.messaging.ui.notification.creator.DefaultMessagingNotificationErrorCreator;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.presenters.ConversationIntegrationPresenter;
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter;
import com.oblera.domain.messaging.ui.presenters.CounterPresenter;
import com.oblera.domain.messaging.ui.presenters.DirectReplyPresenter;
import com.oblera.domain.messaging.ui.presenters.FooterPresenter;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenter;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.InboxPresenter;
import com.oblera.domain.messaging.ui.presenters.InboxPresenterInterface;
import com.oblera.domain.messaging.ui.presenters.IntegrationActionItemPresenter;
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter;
import com.oblera.domain.messaging.ui.presenters.LocationPresenter;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.ReplyBarPresenter;
import com.oblera.domain.messaging.ui.utils.BitmapExtractor;
import com.oblera.domain.messaging.ui.utils.BitmapExtractorKt;
import com.oblera.domain.messaging.ui.utils.CacheDownloadPriorityManager;
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingActivityClassProvider;
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager;
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper;
import com.oblera.domain.messaging.ui.utils.views.highlight.HighlightViewManager;
import com.oblera.domain.messaging.usecases.BulkSelection;
import com.oblera.domain.messaging.usecases.CheckCacheConversations;
import com.oblera.domain.messaging.usecases.ConnectToRtm;
import com.oblera.domain.messaging.usecases.ConversationRequestFromConversationModel;
import com.oblera.domain.messaging.usecases.CountUnreadMessages;
import com.oblera.domain.messaging.usecases.DeleteConversation;
import com.oblera.domain.messaging.usecases.DeleteConversationList;
import com.oblera.domain.messaging.usecases.DeleteEmptyConversationsFromDatabase;
import com.oblera.domain.messaging.usecases.DeleteMessage;
import com.oblera.domain.messaging.usecases.DownloadFile;
import com.oblera.domain.messaging.usecases.GetLocationAddress;
import com.oblera.domain.messaging.usecases.GetMessages;
import com.oblera.domain.messaging.usecases.GetMoreConversationList;
import com.oblera.domain.messaging.usecases.GetNewConversationList;
import com.oblera.domain.messaging.usecases.GetNewMessages;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;
import com.oblera.domain.messaging.usecases.HasToShowHighlight;
import com.oblera.domain.messaging.usecases.InitialiseConversationList;
import com.oblera.domain.messaging.usecases.InitializeMessaging;
import com.oblera.domain.messaging.usecases.IntegrationProviderList;
import com.oblera.domain.messaging.usecases.Logout;
import com.oblera.domain.messaging.usecases.PersistHighlightWhenClosed;
import com.oblera.domain.messaging.usecases.RemoteInitialize;
import com.oblera.domain.messaging.usecases.RemoteLogout;
import com.oblera.domain.messaging.usecases.SendMessage;
import com.oblera.domain.messaging.utils.IdlingResourcesManager;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.MessagingTemporaryFileProvider;
import com.oblera.domain.messaging.utils.TemporaryFileProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Subclasses must supply provideDirectory and provideUserNameProvider. provideDirectory is already
 * called while this class's fields are initialised, through the camera attachment provider, which
 * is before any subclass field initialiser has run; so a subclass implementation must not read its
 * own fields there.
 */
public abstract class MessagingUIObjectLocator extends MessagingObjectLocator {

    /**
     * Static, so one selected-conversation cache serves every locator instance in the process. It
     * is returned by provideMemCacheSelectedConversation and given to each InboxItemPresenter.
     * closeSession empties it but keeps the same object, so holders of it stay valid after logout.
     */
    @NonNull
    private static final MessagingMemCacheSelectedConversation MEM_CACHE_SELECTED_CONVERSATION = new MemCacheSelectedConversation();

    /**
     * Built once per locator and returned by provideNotificationDataSource. The notification
     * creator, CancelNotification, DirectReply, MarkNotificationAsRead, the direct-reply presenter
     * and the default handler all receive this same object rather than each building their own.
     */
    @NonNull
    protected final NotificationDataSource notificationDataSource = new MemCacheNotificationDataSource();

    /**
     * Single id provider per locator, shared by the notification creator, CancelNotification and
     * every NotificationErrorIdProvider. Because they all draw on one object, a notification can
     * be cancelled by the same provider that issued its id.
     */
    @NonNull
    protected final NotificationIdProvider notificationIdProvider = new NotificationIdProvider();

    /**
     * Field initialisers run right after the parent constructor returns, so
     * provideUpdateConversationDAO must already work at that point. The same selection object goes
     * to the inbox presenter, each inbox item presenter and the bulk delete use case, and
     * closeSession deactivates it.
     */
    @NonNull
    private final BulkSelection bulkSelection = new BulkSelection(provideUpdateConversationDAO());

    /**
     * Collects the subscriptions of the SingleExecutor built in provideInitializeMessaging.
     * closeSession calls clear rather than dispose, which in RxJava disposes the held
     * subscriptions but leaves the container able to take new ones, so initialisation can run
     * again after a logout.
     */
    @NonNull
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Built once, during construction, and reused by every attachment list and mapper. Building it
     * calls provideTemporaryFileProvider and so the abstract provideDirectory, together with the
     * parent's URI, authority, extension and message-generation providers, all before any subclass
     * field is set.
     */
    @NonNull
    private final MessagingCameraAttachmentProvider cameraAttachmentProvider = new MessagingCameraAttachmentProvider(
            provideUriProvider(),
            provideAuthority(),
            provideTemporaryFileProvider(),
            provideFileCameraExtension(),
            provideGenerateMessage(),
            PermissionChecker.create()
    );

    /**
     * Default header provider; one instance per locator, returned by
     * provideConversationHeaderProvider and handed to every conversation presenter.
     */
    @NonNull
    private final ConversationHeaderProvider conversationHeaderProvider = new EmptyConversationHeaderProvider();

    /**
     * Created once per locator, so every caller of provideIntegrationListenerManager gets the same
     * manager.
     */
    @NonNull
    private final IntegrationListenerManager integrationListenerManager = IntegrationListenerManager.create();

    /**
     * A single publisher per locator. It is passed to the conversation, web view, integration
     * item, conversation integration and reply-bar presenters and to the integration and system
     * message presenter factories, so all of them hold the same object.
     */
    @NonNull
    private final ConversationRequestPublisher conversationRequestPublisher = new ConversationRequestPublisher();

    /**
     * One network-state object per locator. Every NetworkChangeReceiver from
     * provideNetworkChangeReceiver is built around it, and the presenters that read network state
     * receive this same instance.
     */
    @NonNull
    private final IsNetworkAvailable isNetworkAvailable = new IsNetworkAvailable();

    /**
     * Static and created lazily by provideNotificationHandlerPool, so every locator in the process
     * shares one pool. closeSession empties it if it exists but never sets it back to null.
     */
    @Nullable
    private static NotificationHandlerPool notificationHandlerPool;

    /**
     * Same lazy static pattern as the handler pool: provideCountUnreadMessages creates it once,
     * the inbox, counter and conversation presenters share it, and closeSession clears it without
     * dropping it.
     */
    @Nullable
    private static CountUnreadMessages memCountUnreadMessages;

    /**
     * Created lazily by provideHighlightViewDataSource and kept for the life of this locator;
     * closeSession does not reset it.
     */
    private HighlightViewDataSource highlightViewDataSource;

    // region Constructors

    public MessagingUIObjectLocator(@NonNull Context appContext, MessagingAgentConfiguration messagingAgentConfiguration) {
        // After this super call Java runs the field initialisers above in declaration order, so
        // the parent must leave the update-conversation DAO and the camera provider's
        // collaborators usable by the time its constructor finishes.
        super(appContext, messagingAgentConfiguration);
    }

    @VisibleForTesting
    public MessagingUIObjectLocator(@NonNull Context appContext, @NonNull MessagingAgentConfiguration messagingAgentConfiguration, MessagingDatabaseOwner databaseOwner) {
        // Passes an explicit database owner to the parent; the same field initialisation follows
        // this call as in the other constructor.
        super(appContext, messagingAgentConfiguration, databaseOwner);
    }

    // endregion

    public MessagingNotificationCreator provideNotificationCreator(@NonNull Context context) {
        // Every call builds a new creator with new resource provider, formatter, channel creator,
        // action injector and content intent provider. Only the notification data source and id
        // provider are shared fields, so creators built at different times still share
        // notification ids.
        return new DefaultMessagingNotificationCreator(
                context,
                provideNotificationResourceProvider(context),
                provideNotificationDataSource(),
                provideNotificationIdProvider(),
                provideNotificationMessageFormatter(context),
                provideUserNameProvider(),
                provideNotificationChannelCreator(context),
                provideNotificationActionInjector(context),
                provideColorProviderWrapper(),
                provideTimeProvider(),
                provideContentIntentProvider(context)
        );
    }

    public ContentIntentProvider provideContentIntentProvider(@NonNull Context context) {
        // The returned provider combines the activity class provider with the notification intent
        // injector chosen for the classpath, and keeps the given context.
        return new NotificationContentIntentProvider(
                provideActivityClassProvider(),
                provideNotificationIntentInjector(context),
                context
        );
    }

    public ColorProviderWrapper provideColorProviderWrapper() {
        return ColorProviderWrapper.create();
    }

    @NonNull
    protected NotificationActionInjector provideNotificationActionInjector(Context context) {
        // KITKAT is API level 19. On API 18 and lower the no-argument variant is returned, so none
        // of the activity, resource or time collaborators are built for those devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return new MessagingNotificationActionInjector(
                    context,
                    provideActivityClassProvider(),
                    provideNotificationResourceProvider(context),
                    provideTimeProvider()
            );
        } else {
            return new MessagingNotificationActionInjectorBefore19();
        }
    }

    @NonNull
    public NotificationIntentInjector provideNotificationIntentInjector(Context context) {

        // Built before the classpath check because both injectors wrap it.
        ConversationIntentInjector conversationIntentInjector = provideConversationIntentInjector();

        // The Pellalix-specific injector is chosen only when that class can be found on the
        // classpath at runtime. Otherwise the generic injector is used, so the library works
        // without that dependency.
        if (classChecker.isPresent("com.oblera.pellalix.android.Pellalix")) {
            return new MessagingPellalixNotificationInjector(
                    conversationIntentInjector,
                    context,
                    provideActivityClassProvider()
            );
        } else {
            return new MessagingNotificationInjector(
                    conversationIntentInjector,
                    context,
                    provideActivityClassProvider()
            );
        }
    }

    @NonNull
    public NotificationChannelCreator provideNotificationChannelCreator(Context context) {
        // Notification channels exist on Android from API 26 (O), and notifications posted there
        // must name a channel; below 26 the no-argument creator is returned and no resource
        // provider is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new MessagingNotificationChannelCreator(
                    provideNotificationResourceProvider(context),
                    context
            );
        } else {
            return new MessagingNotificationChannelCreatorBeforeAndroid26();
        }
    }

    @NonNull
    public NotificationDataSource provideNotificationDataSource() {
        // Always returns the field, so all notification collaborators see one data source.
        return notificationDataSource;
    }

    @NonNull
    public CancelNotification provideCancelNotification(Context context) {
        // Receives the shared data source and id provider plus a new error id provider, so both
        // message and error notification ids are available to the cancel action.
        return new CancelNotification(provideNotificationDataSource(), provideNotificationIdProvider(), provideNotificationErrorIdProvider(context));
    }

    @NonNull
    public NotificationIdProvider provideNotificationIdProvider() {
        return notificationIdProvider;
    }

    @Nullable
    public MessagingTracker<? extends MessagingBaseEvent> provideMessagingEventTracker() {
        // Looks the tracker class up by its fully qualified name, so the result is null when the
        // lookup finds nothing. The raw cast means the tracker's event type is not checked at
        // compile time.
        return (MessagingTracker) classChecker
                .getClassIfPresent("com.oblera.domain.messaging.tracking.SPTMessagingEventTracker");
    }

    @NonNull
    public DirectReply provideDirectReply() {
        // Builds a new SendMessage for the reply and shares the locator's notification data source
        // with it.
        return new DirectReply(
                provideSendMessage(),
                provideNotificationDataSource()
        );
    }

    @NonNull
    public NotificationMessageFormatter provideNotificationMessageFormatter(@NonNull Context context) {
        // The user name provider comes from the abstract provideUserNameProvider and may be null.
        return new NotificationMessageFormatter(context, provideUserNameProvider());
    }

    public AttachmentProvider provideLocationProvider() {
        // New location attachment provider per call, built around a new GenerateLocationMessage.
        return new MessagingLocationAttachmentProvider(provideGenerateLocationDisplayMessage());
    }

    public GenerateLocationMessage provideGenerateLocationDisplayMessage() {
        // Combines location extraction, the conversation and partner generator, the message insert
        // DAO and the timestamp id generator from the parent locator.
        return new GenerateLocationMessage(
                provideLocationExtractor(),
                provideConversationAndPartnerGenerator(),
                provideInsertMessageDAO(),
                provideGenerateNewMessageTimestampId()
        );
    }

    @NonNull
    public IsNetworkAvailable provideIsNetworkAvailable() {
        // Returns the shared field, so presenters and receivers agree on one network state.
        return isNetworkAvailable;
    }

    @Nullable
    public NetworkChangeReceiver provideNetworkChangeReceiver() {
        // Each call makes a new receiver, but all of them are bound to the same IsNetworkAvailable
        // field.
        return new NetworkChangeReceiver(provideIsNetworkAvailable());
    }

    @NonNull
    public RegisterToNetworkChangesReceiver provideRegisterToNetworkChanges() {
        // Pairs a newly built receiver with the intent filter from NetworkChangeReceiverKt; each
        // call therefore registers a distinct receiver object.
        return new RegisterToNetworkChangesReceiver(provideNetworkChangeReceiver(), NetworkChangeReceiverKt.provideIntentFilter());
    }

    public LocationExtractor provideLocationExtractor() {
        return new LocationExtractor();
    }

    public LatLngUtil provideLatLngUtil() {
        return new MessagingLatLngUtil();
    }

    @NonNull
    @Override
    public MessagingMemCacheSelectedConversation provideMemCacheSelectedConversation() {
        // Overrides the parent to return the static cache, so every locator instance hands out the
        // same one.
        return MEM_CACHE_SELECTED_CONVERSATION;
    }

    public MessagingNotificationErrorCreator provideMessagingNotificationErrorCreator(@NonNull Context context) {
        // The error creator gets its own new error id provider, built the same way as the one
        // inside CancelNotification and on the shared id provider.
        return new DefaultMessagingNotificationErrorCreator(
                provideNotificationResourceProvider(context),
                context,
                provideNotificationErrorIdProvider(context),
                provideColorProviderWrapper(),
                provideTimeProvider(),
                provideContentIntentProvider(context)
        );
    }

    public NotificationErrorIdProvider provideNotificationErrorIdProvider(@NonNull Context context) {
        // Built from a resource provider, the context and the shared id provider.
        return new NotificationErrorIdProvider(provideNotificationResourceProvider(context), context, provideNotificationIdProvider());
    }

    public MessagingAgent provideMessagingAgent() {
        // A new agent on every call. Most use cases call this method themselves, so each use case
        // ends up with its own MessagingAgent over the parent's DAOs and repositories.
        return new MessagingAgent(
                provideGetConversationDAO(),
                provideInboxRepository(),
                provideMessagesRepository(),
                provideAuthenticatedAgent(),
                provideConversationRequestExtractor(),
                provideGetMessageDAO()
        );
    }

    public ConfigurationRepository provideConfigurationRepository(){
        // TimeUnit converts 20 minutes to 1,200,000 ms, the expiration handed to the repository
        // with the time provider.
        final long cacheExpirationTime = TimeUnit.MINUTES.toMillis(20);
        // The memory cache data source is listed before the API data source in the list given to
        // the repository pattern.
        return new ConfigurationRepository(
                Arrays.<ConfigurationDataSource>asList(
                        provideMemCacheConfigurationDataSource(),
                        provideApiConfigurationDataSource()
                ),
                provideRepositoryPattern(),
                cacheExpirationTime,
                provideTimeProvider()
        );
    }

    public GetConfiguration provideGetConfiguration(){
        // Wraps a newly built ConfigurationAgent, which itself gets a new ConfigurationRepository.
        return new GetConfiguration(provideConfigurationAgent());
    }

    @NonNull
    public InboxPresenter provideInboxPresenter(InboxPresenter.Ui ui) {
        // Shares the static unread counter, the static handler pool (through the registration
        // wrapper), the bulk selection and the network state with other presenters; the
        // CompositeDisposable is new, so this presenter owns its subscriptions.
        return new InboxPresenter(
                ui,
                provideBlockingUseCase(),
                provideCountUnreadMessages(),
                provideRegisterNotificationHandlerPool(),
                provideInboxErrorResolver(),
                provideDeleteConversation(),
                provideDeleteBulkConversations(),
                provideRegisterToRtmEvents(),
                provideInitialiseConversationsList(),
                provideGetNewConversations(),
                provideGetMoreConversations(),
                provideCheckCacheConversations(),
                provideRtmMessageBus(),
                provideTrackerManager(),
                provideLoadConversationsListFromDatabase(),
                provideLoadPartnerFromDatabase(),
                provideBulkSelection(),
                provideIsNetworkAvailable(),
                provideConversationRequestFromConversationModel(),
                provideDeleteEmptyConversationsFromDatabase(),
                new CompositeDisposable(),
                ExecutionContext.Companion.createIoMainThread()
        );
    }

    public DeleteEmptyConversationsFromDatabase provideDeleteEmptyConversationsFromDatabase() {
        // Runs through an IO observable executor and reuses the conversation list loader and the
        // request mapper built by this locator.
        return new DeleteEmptyConversationsFromDatabase(
                ObservableExecutor.Companion.createIO(),
                provideLoadConversationsListFromDatabase(),
                provideDeleteConversationDAO(),
                provideConversationRequestFromConversationModel()
        );
    }

    public ConversationRequestFromConversationModel provideConversationRequestFromConversationModel() {
        // Needs a partner lookup to turn a conversation model into a request.
        return new ConversationRequestFromConversationModel(
                provideLoadPartnerFromDatabase()
        );
    }

    public BulkSelection provideBulkSelection() {
        // Returns the field that closeSession deactivates.
        return bulkSelection;
    }

    public CheckCacheConversations provideCheckCacheConversations() {
        // Each inbox use case below gets a new InboxAgent from provideInboxAgent.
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
        // Also receives the update-conversation DAO, unlike the other inbox list use cases.
        return new GetMoreConversationList(provideInboxAgent(), provideUpdateConversationDAO());
    }

    protected NotificationHandlerPool provideNotificationHandlerPool() {
        // Created on the first call from any locator and reused by all; this method never creates
        // a second pool.
        if (notificationHandlerPool == null) {
            notificationHandlerPool = new NotificationHandlerPool();
        }

        return notificationHandlerPool;
    }

    public MarkConversationAsRead provideMarkConversationAsRead() {
        return new MarkConversationAsRead(provideMessagingAgent());
    }

    public DoesConversationExist provideConversationExist() {
        return new DoesConversationExist(provideConversationAgent());
    }

    public GetMessages provideGetMessages() {
        // Combines a new MessagingAgent with a new UpdateConversationRequest.
        return new GetMessages(
                provideMessagingAgent(),
                provideUpdateConversationRequest()
        );
    }

    public UpdateConversationRequest provideUpdateConversationRequest() {
        // Needs both the conversation and the partner agent.
        return new UpdateConversationRequest(
                provideConversationAgent(),
                providePartnerAgent()
        );
    }

    public ConversationToolbarMenuProvider provideConversationToolbarMenuProvider() {
        return new DefaultConversationToolbarMenuProvider();
    }

    public ConversationPresenter provideConversationPresenter(CreateConversationData createConversationData, boolean hasToShowHighlight, String title, ConversationPresenter.Ui ui) {
        // The request comes from createConversationData.toConversationRequest(), and the subject
        // and the data object itself are also passed. Its argument order must stay in step with
        // the other constructor call below, since both build the same presenter type.
        return new ConversationPresenter(
                ui,
                createConversationData.toConversationRequest(),
                provideItemInfoInterface(),
                provideGetMessages(),
                provideGetNewMessages(),
                provideSendIdleMessages(),
                provideIsNetworkAvailable(),
                provideBlockingUseCase(),
                provideDeleteConversation(),
                provideCountUnreadMessages(),
                provideNotificationHandlerPool(),
                createConversationData.getSubject(),
                provideSendEvent(),
                provideFileOpener(),
                createConversationData,
                provideConversationHeaderProvider(),
                provideGenerateMessage(),
                provideAttachmentProviders(),
                provideValidateAttachments(),
                title,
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
                provideConversationToolbarMenuProvider(),
                IdlingResourcesManager.INSTANCE.getRealTimeConversation(),
                provideUpdateAttachmentStatus(),
                provideCheckCacheConversations(),
                hasToShowHighlight,
                ExecutionContext.Companion.createIoMainThread()
        );
    }

    public ConversationPresenter provideConversationPresenter(ConversationRequest conversationRequest, boolean hasToShowHighlight, @Nullable String title, ConversationPresenter.Ui ui) {
        // Same argument list as the overload above, except that the subject and the
        // CreateConversationData slots are passed as null; the title may be null.
        return new ConversationPresenter(
                ui,
                conversationRequest,
                provideItemInfoInterface(),
                provideGetMessages(),
                provideGetNewMessages(),
                provideSendIdleMessages(),
                provideIsNetworkAvailable(),
                provideBlockingUseCase(),
                provideDeleteConversation(),
                provideCountUnreadMessages(),
                provideNotificationHandlerPool(),
                null,
                provideSendEvent(),
                provideFileOpener(),
                null,
                provideConversationHeaderProvider(),
                provideGenerateMessage(),
                provideAttachmentProviders(),
                provideValidateAttachments(),
                title,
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
                provideConversationToolbarMenuProvider(),
                IdlingResourcesManager.INSTANCE.getRealTimeConversation(),
                provideUpdateAttachmentStatus(),
                provideCheckCacheConversations(),
                hasToShowHighlight,
                ExecutionContext.Companion.createIoMainThread()
        );
    }

    public ConversationPresenter provideConversationPresenter(ConversationRequest conversationRequest, String subject, boolean hasToShowHighlight, @Nullable String adId, String title, ConversationPresenter.Ui ui) {

        // Only the request's item id and item type are copied; subject and adId come from the
        // parameters. The presenter then receives the request rebuilt by toConversationRequest
        // from this data, not the request passed in.
        CreateConversationData createConversationData = new CreateConversationData(
                conversationRequest.getItemId(),
                conversationRequest.getItemType(),
                subject,
                adId
        );

        return provideConversationPresenter(createConversationData, hasToShowHighlight, title, ui);
    }

    public GetIdleMessages provideSendIdleMessages() {
        // Receives the message DAO alongside a new MessagingAgent.
        return new GetIdleMessages(provideMessagingAgent(), provideGetMessageDAO());
    }

    private HasIntegrationsOngoing provideHasIntegrationOnGoing() {
        // Built on a new ConversationAgent.
        return new HasIntegrationsOngoing(provideConversationAgent());
    }

    private LoadPartnerFromDatabase provideLoadPartnerFromDatabase() {
        // Used by many presenters below, each call building a new PartnerAgent.
        return new LoadPartnerFromDatabase(providePartnerAgent());
    }

    @NonNull
    public GetPreviousMessages providePreviousMessages(CoroutineScope coroutineScope) {
        // The coroutine scope comes from the caller, so the use case runs under that scope's
        // lifetime rather than one owned by this locator.
        return new GetPreviousMessages(
                provideConversationAgent(),
                provideMessagingAgent(),
                ExecutionContext.Companion.createIoMainThread(),
                coroutineScope
        );
    }

    private GetNewMessages provideGetNewMessages() {
        // Also gets the DAO for the newest message with a server id, built fresh each call.
        return new GetNewMessages(
                provideMessagingAgent(),
                provideConversationAgent(),
                provideGetNewestMessageWithServerIdDAO()
        );
    }

    public GetNewestMessageWithServerIdDAO provideGetNewestMessageWithServerIdDAO(){
        // Uses the parent's atomic database handler and request extractor.
        return new GetNewestMessageWithServerIdDAO(
                provideAtomicDatabaseHandler(),
                provideConversationRequestExtractor()
        );
    }

    public LocationPresenter provideLocationPresenter(LocationPresenter.Ui ui) {
        // Builds a new address lookup and address generator, with its own CompositeDisposable.
        return new LocationPresenter(
                provideLocationAddress(),
                provideGenerateLocationAddress(),
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable()
        );
    }

    private GenerateLocationAddress provideGenerateLocationAddress() {
        return new GenerateLocationAddress();
    }

    @NonNull
    public IntegrationWebViewPresenter provideIntegrationWebViewPresenter(
            IntegrationWebViewPresenter.Ui ui,
            @Nullable String videoUrl,
            @Nullable String conversationId,
            @Nullable String senderId
    ) {
        // The request authorizer is read from MessagingUI.INSTANCE at build time; the URL and ids
        // may be null and are passed on unchanged.
        return new IntegrationWebViewPresenter(
                provideGenerateIntegrationWebViewUrl(),
                MessagingUI.INSTANCE.getIntegrationsRequestAuthorizer(),
                provideTrackerManager(),
                ui,
                videoUrl,
                conversationId,
                senderId,
                provideConversationRequestPublisher(),
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable()
        );
    }

    public IntegrationItemPresenter provideIntegrationItemPresenter(IntegrationItemPresenter.Ui ui, IntegrationItemPresenter.IntegrationHighlight integrationHighlight, IntegrationClickUi integrationClickUi, int position) {
        // Shares the lazily built highlight data source and the publisher; position and the click
        // delay from the configuration are passed per item.
        return new IntegrationItemPresenter(
                provideIsNetworkAvailable(),
                provideGetIntegrationActionByName(),
                provideGetIntegrationFlow(),
                ui,
                provideHighlightViewDataSource(),
                integrationHighlight,
                integrationClickUi,
                provideTrackerManager(),
                provideGenerateIntegrationCallbackUrl(),
                provideIntegrationIconUrlExtension(),
                provideLoadConversationFromDatabase(),
                provideUpdateConversationRequest(),
                provideLoadPartnerFromDatabase(),
                provideConversationRequestPublisher(),
                position,
                provideTimeToWaitBeforeEnableClickingInMilliseconds(),
                provideTimeProvider(),
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable()
        );
    }

    public IntegrationActionItemPresenter provideIntegrationItemActionPresenter(IntegrationActionItemPresenter.Ui ui, IntegrationClickUi integrationClickUi) {
        // Gets the integration provider list, the shared trackers and the same click delay and
        // time provider as the item presenter.
        return new IntegrationActionItemPresenter(
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable(),
                provideIntegrationProviderList(),
                provideTrackerManager(),
                integrationClickUi,
                provideTimeToWaitBeforeEnableClickingInMilliseconds(),
                provideTimeProvider()
        );
    }

    public ConversationIntegrationPresenter provideConversationIntegrationPresenter(ConversationIntegrationPresenter.Ui ui) {
        // Uses the per-area provider from provideCreateIntegrationProviderList plus the shared
        // publisher and network state.
        return new ConversationIntegrationPresenter(
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable(),
                provideCreateIntegrationProviderList(),
                provideConversationRequestPublisher(),
                provideLoadConversationFromDatabase(),
                provideLoadPartnerFromDatabase(),
                provideIsNetworkAvailable()
        );
    }

    public Long provideTimeToWaitBeforeEnableClickingInMilliseconds() {
        // Read from the messaging configuration on each call and returned boxed.
        return provideMessagingConfiguration().getTimeToWaitBeforeEnableClickingInMilliseconds();
    }

    public IntegrationPerAreaProvider provideCreateIntegrationProviderList() {
        // Combines the conversation loader, the integration provider list and an area filter.
        return new IntegrationPerAreaProvider(
                provideLoadConversationFromDatabase(),
                provideIntegrationProviderList(),
                provideIntegrationAreaFilter()
        );
    }

    public IntegrationAreaFilter provideIntegrationAreaFilter() {
        // The filter is built on the single IntegrationConfiguration instance.
        return new IntegrationAreaFilter(provideIntegrationConfiguration());
    }

    public IntegrationConfiguration provideIntegrationConfiguration() {
        // Always the same singleton.
        return IntegrationConfiguration.INSTANCE;
    }

    public UpdateIntegrationProviderList provideUpdateIntegrationProviderList() {
        // Built exactly as provideIntegrationProviderListGenerator, a new instance per call.
        return new UpdateIntegrationProviderList(
                provideIntegrationProviders(),
                provideIntegrationProviderGenerator()
        );
    }

    private ConfigurationAgent provideConfigurationAgent() {
        // A new configuration repository on every call, together with the parent's subscription
        // pool and the integration list generator.
        return new ConfigurationAgent(
                provideConfigurationRepository(),
                provideAuthenticatedAgent(),
                provideConfigurationSubscriptionPool(),
                provideIntegrationProviderListGenerator()
        );
    }

    private List<AttachmentProvider> getAttachmentProviders() {
        // Collects camera, file and gallery providers in that order and drops any that are null.
        // With the defaults the gallery provider is null, so the result is [camera, file].
        List<AttachmentProvider> attachmentProviders = new ArrayList<>();

        AttachmentProvider cameraProvider = provideCameraAttachmentProvider();

        if (MessagingExtensionsKt.isNotNull(cameraProvider)) {
            attachmentProviders.add(cameraProvider);
        }

        AttachmentProvider fileProvider = provideFileAttachmentProvider();

        if (MessagingExtensionsKt.isNotNull(fileProvider)) {
            attachmentProviders.add(fileProvider);
        }

        AttachmentProvider galleryProvider = provideGalleryAttachmentProvider();

        if (MessagingExtensionsKt.isNotNull(galleryProvider)) {
            attachmentProviders.add(galleryProvider);
        }

        return attachmentProviders;
    }

    public List<AttachmentProvider> provideAttachmentProviders() {
        // Appends the default providers to the new list from getAttachmentProviders; by default
        // that gives [camera, file, location]. Calling addAll here works because
        // getAttachmentProviders returns a new mutable ArrayList each time.
        List<AttachmentProvider> attachmentProviders = getAttachmentProviders();
        attachmentProviders.addAll(provideDefaultAttachmentProviders());
        return attachmentProviders;
    }

    public List<AttachmentProvider> provideFormAttachmentProviders() {
        // Leaves out the default providers, so by default forms get only [camera, file].
        return getAttachmentProviders();
    }

    public ReplyBarPresenter provideReplyBarPresenter(ReplyBarPresenter.Ui ui) {
        // Uses the full attachment list and the full mapper; the configured list of active
        // attachments comes from the agent configuration.
        return new ReplyBarPresenter(
                provideGetConfiguration(),
                provideMessagingAgentConfiguration().getActiveSendMessageAttachments(),
                provideListAttachmentMapper(),
                providePermissionResolver(),
                provideAttachmentProviders(),
                provideValidateAttachments(),
                provideMessagingAttachmentDialogPresenterErrorResolver(),
                provideDefaultAttachmentProviders(),
                provideTrackerManager(),
                provideHasToShowHighlight(),
                providePersistHighlightIsClosed(),
                provideHighlightViewDataSource(),
                provideLoadPartnerFromDatabase(),
                provideLoadConversationFromDatabase(),
                provideConversationRequestPublisher(),
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable()
        );
    }

    public ErrorFactory provideDefaultErrorFactory() {
        return new DefaultErrorFactory();
    }

    public ValidateAttachments provideValidateAttachments() {
        // Each validator gets a new ConfigurationAgent and the parent's content type provider.
        return ValidateAttachments.create(
                provideConfigurationAgent(),
                provideContentTypeProvider()
        );
    }

    /**
     * Also called by provideFileManager and provideTemporaryFileProvider, so downloaded and
     * temporary files share one directory.
     */
    abstract protected @NonNull File provideDirectory();

    protected DeleteConversation provideDeleteConversation() {
        // New agent per call, as with the other single-agent use cases.
        return new DeleteConversation(
                provideMessagingAgent()
        );
    }

    public MarkMessageAsRead provideMarkMessageAsRead() {
        return new MarkMessageAsRead(
                provideMessagingAgent()
        );
    }

    public CounterPresenter provideCounterPresenter(CounterPresenter.Ui ui) {
        // Shares the static unread counter and the pool registration with the inbox presenter.
        return new CounterPresenter(
                provideCountUnreadMessages(),
                provideRtmMessageBus(),
                provideRegisterNotificationHandlerPool(),
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable()
        );
    }

    /**
     * Builds the same presenter as provideReplyBarPresenter, but with the form attachment list
     * from provideFormAttachmentProviders and the form mapper.
     */
    public ReplyBarPresenter provideFormMessagingAttachmentDialogBuilder(ReplyBarPresenter.Ui ui) {
        return new ReplyBarPresenter(
                provideGetConfiguration(),
                provideMessagingAgentConfiguration().getActiveSendMessageAttachments(),
                provideFormListAttachmentProvider(),
                providePermissionResolver(),
                provideFormAttachmentProviders(),
                provideValidateAttachments(),
                provideMessagingAttachmentDialogPresenterErrorResolver(),
                provideDefaultAttachmentProviders(),
                provideTrackerManager(),
                provideHasToShowHighlight(),
                providePersistHighlightIsClosed(),
                provideHighlightViewDataSource(),
                provideLoadPartnerFromDatabase(),
                provideLoadConversationFromDatabase(),
                provideConversationRequestPublisher(),
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable()
        );
    }

    public IntegrationProviderList provideIntegrationProviderList() {
        // Each list gets its own ConfigurationAgent.
        return new IntegrationProviderList(provideConfigurationAgent());
    }

    @NonNull
    public HasToShowHighlight provideHasToShowHighlight() {
        // Backed by the parent's highlight agent.
        return new HasToShowHighlight(provideHighlightAgent());
    }

    @NonNull
    public PersistHighlightWhenClosed providePersistHighlightIsClosed() {
        // Uses the same highlight agent source as HasToShowHighlight.
        return PersistHighlightWhenClosed.create(provideHighlightAgent());
    }

    @NonNull
    public HighlightViewDataSource provideHighlightViewDataSource() {
        // Created on first use and then kept, with an empty SparseArrayCompat of views keyed by
        // int and the highlight provider from MessagingUI. The reply-bar and integration item
        // presenters all receive this one instance.
        if (highlightViewDataSource == null) {
            highlightViewDataSource = new HighlightViewDataSource(MessagingUI.INSTANCE.getMessagingHighlightProvider(), new SparseArrayCompat<View>());
        }

        return highlightViewDataSource;
    }

    public ErrorResolver<ReplyBarPresenter.Ui> provideMessagingAttachmentDialogPresenterErrorResolver() {
        // Forwards every exception unchanged to the Ui's showError; no mapping or filtering is
        // done.
        return new ErrorResolver<ReplyBarPresenter.Ui>() {
            @Override
            public void displayError(@NonNull MessagingException e, @NonNull ReplyBarPresenter.Ui ui) {
                ui.showError(e);
            }
        };
    }

    protected RegisterToNotificationHandlerPool provideRegisterNotificationHandlerPool() {
        // Wraps the static pool, so each registration targets the same pool the presenters and the
        // notification center use.
        return RegisterToNotificationHandlerPool.create(provideNotificationHandlerPool());
    }

    public NotificationCenter provideNotificationCenter(Context context) {
        // The notification center does its work through an IO scheduler transformer.
        SchedulersTransformer schedulersTransformer = SchedulersTransformer.Companion.createIo();
        // The handler pool is the static one; the default handler is new and carries a new
        // notification creator.
        return new NotificationCenter(
                provideNotificationHandlerPool(),
                provideDefaultNotificationHandler(context),
                provideSessionProvider(),
                schedulersTransformer
        );
    }

    public NotificationProcessor provideNotificationProcessor(Context context) {
        // The push key and value from the messaging configuration are passed to the processor
        // together with a new notification center.
        return new NotificationProcessor(
                provideNotificationCenter(context),
                provideMessagingConfiguration().getMessagingPushKey(),
                provideMessagingConfiguration().getMessagingPushValue()
        );
    }

    @Nullable
    protected DeviceTokenProvider provideDeviceTokenProvider() {
        // Without Pellalix on the classpath the token provider is null. Both RemoteLogout and
        // RemoteInitialize receive that null.
        if (classChecker.isPresent("com.oblera.pellalix.android.Pellalix")) {
            // Same classpath check as provideNotificationIntentInjector, so the token provider and
            // the notification injector are chosen together.
            return new MessagingPellalixDeviceTokenProvider();
        } else {
            return null;
        }
    }

    public InboxPresenterInterface provideInboxItemPresenter(InboxItemPresenter.Ui ui, InboxItemPresenterBinder binder, Context context) {
        // Returned through InboxPresenterInterface; shares the static selected-conversation cache
        // and the bulk selection with the inbox presenter, and reads avatar display from the agent
        // configuration.
        return new InboxItemPresenter(
                ui,
                binder,
                provideMemCacheSelectedConversation(),
                provideElapsedTimeDisplay(context),
                provideMessagingAgentConfiguration().getActiveDisplayAvatars(),
                provideLoadConversationFromDatabase(),
                provideGetConfiguration(),
                provideGetIconForIntegration(),
                provideGetIntegrationByName(),
                provideIntegrationIconUrlExtension(),
                provideLoadPartnerFromDatabase(),
                provideBulkSelection(),
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable()
        );
    }

    public DownloadFile provideDownloadFile() {
        // Each download use case gets a new FileAgent.
        return new DownloadFile(provideFileAgent());
    }

    @NonNull
    public ListAttachmentMapper provideFormListAttachmentProvider() {
        // Maps only the camera and file providers, matching provideFormAttachmentProviders.
        return ListAttachmentMapper.create(
                provideCameraAttachmentProvider(),
                provideFileAttachmentProvider()
        );
    }

    @NonNull
    public ListAttachmentMapper provideListAttachmentMapper() {
        // Adds the default providers to the camera and file providers, matching
        // provideAttachmentProviders.
        return ListAttachmentMapper.create(
                provideCameraAttachmentProvider(),
                provideFileAttachmentProvider(),
                provideDefaultAttachmentProviders()
        );
    }

    @Override
    @NonNull
    public UpdateIntegrationProviderList provideIntegrationProviderListGenerator() {
        // Overrides the parent; provideConfigurationAgent calls this method, so every
        // ConfigurationAgent gets a new generator list.
        return new UpdateIntegrationProviderList(
                provideIntegrationProviders(),
                provideIntegrationProviderGenerator()
        );
    }

    public IntegrationProviderGenerator provideIntegrationProviderGenerator() {
        // The generator resolves icons through a new GetIconForIntegration.
        return new IntegrationProviderGeneratorImpl(provideGetIconForIntegration());
    }

    @NonNull
    public GetIntegrationByName provideGetIntegrationByName() {
        return new GetIntegrationByName();
    }

    @NonNull
    public GetIntegrationContextByName provideGetIntegrationActionByName() {
        return new GetIntegrationContextByName();
    }

    @NonNull
    public IntegrationsReady provideIntegrationsReady() {
        return IntegrationsReady.create();
    }

    @NonNull
    public IntegrationActions provideIntegrationActions() {
        return IntegrationActions.create();
    }

    public AttachmentProvider provideCameraAttachmentProvider() {
        // Returns the field built at construction, so every list and mapper holds the same camera
        // provider.
        return cameraAttachmentProvider;
    }

    public AttachmentProvider provideFileAttachmentProvider() {
        // New provider per call, with its own temporary file provider.
        return new MessagingFileAttachmentProvider(
                provideTemporaryFileProvider(),
                provideGenerateMessage()
        );
    }

    public AttachmentProvider provideGalleryAttachmentProvider() {
        // Returns null by default, which getAttachmentProviders drops; a subclass adds a gallery
        // option by overriding this.
        return null;
    }

    public List<IntegrationProvider> provideIntegrationProviders() {
        // Empty by default, so the generated integration list starts from no providers unless a
        // subclass overrides this.
        return Collections.emptyList();
    }

    @NonNull
    public GetIconForIntegration provideGetIconForIntegration() {
        return new GetIconForIntegration(provideIntegrationIconList());
    }

    public List<IntegrationIcon> provideIntegrationIconList() {
        // Read from MessagingUI.INSTANCE on each call.
        return MessagingUI.INSTANCE.getIntegrationIconProvider().getIntegrationIcons();
    }

    @NonNull
    public String provideIntegrationIconUrlExtension() {
        // Comes from the messaging configuration; item and inbox presenters append it to
        // integration icon URLs they receive.
        return provideMessagingConfiguration().getIntegrationIconUrlExtension();
    }

    @NonNull
    public GenerateIntegrationCallbackUrl provideGenerateIntegrationCallbackUrl() {
        return new GenerateIntegrationCallbackUrl();
    }

    @NonNull
    public GenerateIntegrationWebViewUrl provideGenerateIntegrationWebViewUrl() {
        return GenerateIntegrationWebViewUrl.create();
    }

    @NonNull
    public IntegrationListenerManager provideIntegrationListenerManager() {
        return integrationListenerManager;
    }

    public ErrorResolver<ConversationPresenter.Ui> provideConversationContentErrorResolver() {
        // A new resolver per conversation presenter.
        return new ConversationErrorResolver();
    }

    public ErrorResolver<InboxPresenter.Ui> provideInboxErrorResolver() {
        return new InboxErrorResolver();
    }

    @NonNull
    public List<AttachmentProvider> provideDefaultAttachmentProviders() {
        List<AttachmentProvider> defaultProviders = new ArrayList<>();

        // The default location provider is never null, but an override of provideLocationProvider
        // may return null; it is then left out of the list.
        AttachmentProvider locationProvider = provideLocationProvider();

        if (locationProvider != null) {
            defaultProviders.add(locationProvider);
        }

        return defaultProviders;
    }

    private DeleteConversationList provideDeleteBulkConversations() {
        // Shares the bulk selection so the delete acts on the currently selected conversations.
        return new DeleteConversationList(provideMessagingAgent(), provideBulkSelection(), provideConversationRequestFromConversationModel());
    }

    @NonNull
    public MessagingActivityClassProvider provideActivityClassProvider() {
        // New provider per call; all intent building in this class goes through it.
        return new DefaultMessagingActivityClassProvider();
    }

    public ConversationIntentInjector provideConversationIntentInjector() {
        // The injector receives the time provider.
        return new MessagingConversationIntentInjector(provideTimeProvider());
    }

    public Intent provideConversationActivityIntent(Context context, CreateConversationData createConversationData, String title) {
        // First builds the base conversation intent from the activity class provider, then passes
        // it to the injector with the data and title.
        return provideConversationIntentInjector().execute(provideConversationActivityIntent(context), createConversationData, title);
    }

    public Intent provideConversationActivityIntent(Context context) {
        return provideActivityClassProvider().getConversationActivityIntent(context);
    }

    @NonNull
    public Intent provideConversationActivityIntent(Context context, String subject, String itemId, String itemType, String buyerId, String title) {
        // Same two steps as the other overload, with the item fields passed to the injector one by
        // one.
        return provideConversationIntentInjector().execute(provideConversationActivityIntent(context), subject, itemId, itemType, buyerId, title);
    }

    @NonNull
    public ConversationHeaderProvider provideConversationHeaderProvider() {
        // Returns the single EmptyConversationHeaderProvider field.
        return conversationHeaderProvider;
    }

    public Function<FooterPresenter.Ui, FooterPresenter> provideFooterPresenterFactory() {
        // Returns a factory rather than a presenter. Each apply call builds a new presenter and
        // reads avatar display from the configuration at that moment, with its own
        // CompositeDisposable.
        return ui -> new FooterPresenter(
                provideMessagingAgentConfiguration().getActiveDisplayAvatars(),
                provideLoadPartnerFromDatabase(),
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable()
        );
    }

    /**
     * Returns the shared field.
     */
    public ConversationRequestPublisher provideConversationRequestPublisher() {
        return conversationRequestPublisher;
    }

    @Override
    public MessagingElapsedTimeDisplay provideElapsedTimeDisplay(Context context) {
        // A new factory is built for every display.
        return provideUiElapsedTimeDisplayFactory().create(context);
    }

    @NonNull
    public UiElapsedTimeDisplayFactory provideUiElapsedTimeDisplayFactory() {
        return new UiElapsedTimeDisplayFactory();
    }

    public SendMessage provideSendMessage() {
        // Built on a new MessagingAgent, a new FileAgent and an IO scheduler transformer; it
        // checks conversation existence through DoesConversationExist.
        return new SendMessage(
                provideMessagingAgent(),
                provideFileAgent(),
                provideGenerateMessage(),
                provideUpdateMessageDAO(),
                SchedulersTransformer.Companion.createIo(),
                provideConversationExist()
        );
    }

    public LoadMessageFromDatabase provideGetMessageInDatabase() {
        return new LoadMessageFromDatabase(provideMessagingAgent());
    }

    public LoadConversationFromDatabase provideLoadConversationFromDatabase() {
        return new LoadConversationFromDatabase(provideConversationAgent());
    }

    public InboxAgent provideInboxAgent() {
        // Each call builds a new agent over the parent's inbox repository and authenticated agent.
        return new InboxAgent(provideInboxRepository(), provideAuthenticatedAgent());
    }

    public ConversationAgent provideConversationAgent() {
        // New agent over the conversation repository per call.
        return new ConversationAgent(provideConversationRepository());
    }

    public PartnerAgent providePartnerAgent() {
        return PartnerAgent.create(providePartnerRepository());
    }

    public DownloadPriorityManager provideDownloadPriorityManager() {
        // New manager per call.
        return new CacheDownloadPriorityManager();
    }

    public RegisterDeviceAgent provideRegisterDeviceAgent() {
        // One agent carries both register and unregister repositories.
        return RegisterDeviceAgent.create(
                provideRegisterDeviceRepository(),
                provideUnregisterDeviceRepository(),
                provideAuthenticatedAgent()
        );
    }

    public RegisterDeviceRepository provideRegisterDeviceRepository() {
        // Adds the register data source before the persistence push data source; both repositories
        // use the same repository pattern.
        return RegisterDeviceRepository.builder()
                .dataSource(provideRegisterDeviceDataSource())
                .dataSource(providePersistencePushDataSource())
                .repositoryPattern(provideRepositoryPattern())
                .build();
    }

    public UnregisterDeviceRepository provideUnregisterDeviceRepository() {
        // Builds an unregister repository with the same persistence push data source after the
        // unregister data source.
        return UnregisterDeviceRepository.builder()
                .addDataSource(provideUnregisterDeviceDataSource())
                .addDataSource(providePersistencePushDataSource())
                .repositoryPattern(provideRepositoryPattern())
                .build();
    }

    public Logout provideLogoutUseCase() {
        // Passes this locator itself and the device token provider, which is null when the
        // optional class is missing. Each logout builds its own agents, file manager and RTM
        // connection.
        return new RemoteLogout(
                provideRegisterDeviceAgent(),
                provideDeviceTokenProvider(),
                provideConnectToRtm(),
                SingleExecutor.Companion.createIOMainThread(),
                ObservableExecutor.Companion.createIO(), this,
                provideBlockAgent(),
                provideMessagingAgent(),
                provideCounterAgent(),
                provideFileManager(),
                provideDatabaseDataSource(),
                provideRegisterToRtmEvents()
        );
    }

    protected CountUnreadMessages provideCountUnreadMessages() {
        // Created once for all locators with the counter agent and agent configuration; later
        // calls return it.
        if (memCountUnreadMessages == null) {
            memCountUnreadMessages = new CountUnreadMessages(provideCounterAgent(), provideMessagingAgentConfiguration());
        }

        return memCountUnreadMessages;
    }

    private FileAgent provideFileAgent() {
        // The lambda builds a new UploadFileRepository for each session id it is called with, all
        // on the same repository pattern.
        return new FileAgent(
                sessionId -> new UploadFileRepository(sessionId, provideRepositoryPattern()),
                provideCredentialsRepository(),
                provideDownloadFileRepository(),
                provideUploadFileMapper(),
                new UploadDTOAttachmentDTOMapper(),
                provideAuthenticatedAgent(),
                provideGetAttachmentRequestFactory(),
                provideUpdateMessageDAO(),
                provideSubscriptionPool(),
                SchedulersTransformer.Companion.createIo()
        );
    }

    private UploadFileMapper provideUploadFileMapper() {
        return new UploadFileMapper();
    }

    public FileManager provideFileManager() {
        // Uses the same directory, content type provider and file prefix as
        // provideTemporaryFileProvider.
        return new SimpleFileManager(
                provideDirectory(),
                providePermissionResolver(),
                provideContentTypeProvider(),
                provideFilePrefix()
        );
    }

    @NonNull
    public InboxToolbarRouting provideInboxToolbarRouting() {
        // Read from MessagingUI.INSTANCE.
        return MessagingUI.INSTANCE.getInboxToolbarRouting();
    }

    @NonNull
    public InboxRouting provideInboxRouting() {
        return MessagingUI.INSTANCE.getInboxRouting();
    }

    @NonNull
    public TemporaryFileProvider provideTemporaryFileProvider() {
        // Shares directory and prefix with the file manager, so temporary files end up beside
        // downloaded ones.
        return new MessagingTemporaryFileProvider(provideDirectory(), provideContentTypeProvider(), provideFilePrefix());
    }

    private FileRepository provideDownloadFileRepository() {
        // The disk cache source is added before the API source in the list given to the repository
        // pattern.
        List<FileDataSource> dataSources = new ArrayList<>();
        dataSources.add(provideDiskCacheFileDataSource());
        dataSources.add(provideApiClientDownloadFileDataSource());
        return new FileRepository(dataSources, provideRepositoryPattern());
    }

    public DiskCacheFileDataSource provideDiskCacheFileDataSource() {
        return new DiskCacheFileDataSource(provideFileManager(), provideUpdateMessageDAO());
    }

    public FileDataSource provideApiClientDownloadFileDataSource() {
        // The API client runs on the RxJava IO scheduler and writes through a new file manager.
        return new FileApiClient(provideDownloadFileApiRest(), provideFileManager(), provideUpdateMessageDAO(), Schedulers.io());
    }

    public DirectReplyPresenter provideDirectReplyPresenter(DirectReplyPresenter.Ui ui, Context context, NotificationMessage notificationMessage) {
        // Starts with a new empty HashSet, so each direct-reply presenter keeps its own set.
        return new DirectReplyPresenter(
                provideSendMessage(),
                provideNotificationDataSource(),
                provideRegisterNotificationHandlerPool(),
                new HashSet<>(),
                provideCancelNotification(context),
                context,
                provideMarkMessageAsRead(),
                provideTrackerManager(),
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable(),
                ui,
                notificationMessage
        );
    }

    @NonNull
    public MarkNotificationAsRead provideMarkNotificationAsRead() {
        // Shares the notification data source and a new MarkMessageAsRead.
        return new MarkNotificationAsRead(provideNotificationDataSource(), provideMarkMessageAsRead());
    }

    public GetLocationAddress provideLocationAddress() {
        return new GetLocationAddress(provideLocationAgent());
    }

    public GetLocationAutocompletePredictions provideGetLocationAutocompletePredictions() {
        return new GetLocationAutocompletePredictions();
    }

    public InitializeMessaging provideInitializeMessaging() {
        // Kept in a local so the initialiser gets one agent.
        RegisterDeviceAgent registerDeviceAgent = provideRegisterDeviceAgent();
        return new RemoteInitialize(
                registerDeviceAgent,
                new SingleExecutor(SchedulersTransformer.Companion.createIoMainThread(),
                        error -> Unit.INSTANCE,
                        compositeDisposable

                ),
                provideDeviceTokenProvider(),
                provideConnectToRtm()
        );
    }

    @Override
    public void closeSession() {
        // The parent closes its part of the session first, then the UI state below is reset.
        super.closeSession();

        // Stops any pending initialisation subscription; the container stays usable for a later
        // init.
        compositeDisposable.clear();
        MEM_CACHE_SELECTED_CONVERSATION.clear();
        // Turns off bulk selection so a new session starts with no selection mode.
        bulkSelection.deactivate();
        // The null checks cover sessions in which no pool or counter was ever created; neither
        // field is reset to null, so later calls return the same emptied objects.
        if (notificationHandlerPool != null) {
            notificationHandlerPool.clear();
        }
        if (memCountUnreadMessages != null) {
            memCountUnreadMessages.clear();
        }
    }

    public MessagingImageResourceProvider provideMessagingImageResourceProvider() {
        return MessagingUI.INSTANCE.getImageResourceProvider();
    }

    public IntegrationMessagePresenterFactory provideIntegrationMessagePresenterFactory(@NonNull MessageSeenPresenterBinder presenterBinder, Context context) {

        // Shares the publisher and trackers; the seen binder comes from the caller.
        return new IntegrationMessagePresenterFactory(
                provideIntegrationProviderList(),
                provideTrackerManager(),
                provideElapsedTimeDisplay(context),
                provideConversationRequestPublisher(),
                presenterBinder
        );
    }

    public SystemMessagePresenterFactory provideSystemMessagePresenterFactory(@NonNull MessageSeenPresenterBinder presenterBinder, Context context) {
        // Same collaborators as the integration factory except the provider list.
        return new SystemMessagePresenterFactory(
                provideTrackerManager(),
                provideElapsedTimeDisplay(context),
                provideConversationRequestPublisher(),
                presenterBinder
        );
    }

    public MessagePresenterFactory provideMessagePresenterFactory(
            @NonNull MessagePresenterBinder messagePresenterBinder,
            @NonNull MessageSeenPresenterBinder messageSeenPresenterBinder,
            @NonNull MessageClickListener messageClickListener,
            @NonNull Context context
    ) {
        // Passes this locator so the factory can request more objects from it.
        return new MessagePresenterFactory(
                messagePresenterBinder,
                messageSeenPresenterBinder,
                messageClickListener,
                provideMessageStatusPrinter(context),
                this
        );
    }

    public GetPartnerFromConversationId provideGetPartnerFromConversationId() {
        return new GetPartnerFromConversationId(providePartnerAgent());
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
        return new MessageStatusPrinter(provideElapsedTimeDisplay(context), IdlingResourcesManager.INSTANCE.getMessageStatusPrinter());
    }

    public DeleteMessage provideDeleteMessage() {
        return DeleteMessage.create(provideMessagingAgent());
    }

    @NonNull
    public MessageRendererFactory provideMessageRendererFactory(
            @Nullable Bundle savedInstanceState,
            @NonNull RequestManager glide,
            Context context,
            MessageSeenPresenterBinder messageSeenPresenterBinder
    ) {
        // The text renderer factory is passed twice, once inside the set and once on its own.
        return MessageRendererFactory.create(
                provideRendererFactories(savedInstanceState, glide, context, messageSeenPresenterBinder),
                provideTextMessageRendererFactory(glide)
        );
    }

    public Set<RendererFactory> provideRendererFactories(
            @Nullable Bundle savedInstanceState,
            @NonNull RequestManager glide,
            Context context,
            MessageSeenPresenterBinder messageSeenPresenterBinder
    ) {
        // A HashSet, so iteration follows hash order rather than the order of the add calls below.
        HashSet<RendererFactory> rendererFactories = new HashSet<>();

        rendererFactories.add(provideTextMessageRendererFactory(glide));

        rendererFactories.add(provideImageRendererFactory(glide));

        rendererFactories.add(provideFileMessageRendererFactory(glide));

        rendererFactories.add(provideLocationMessageRendererFactory(savedInstanceState, glide));

        rendererFactories.add(provideIntegrationMessageRendererFactory(glide, context, messageSeenPresenterBinder));

        rendererFactories.add(provideSystemMessageRendererFactory(glide, context, messageSeenPresenterBinder));

        return rendererFactories;
    }

    public RendererFactory<TextInMessageRenderer> provideTextMessageRendererFactory(
            @NonNull RequestManager glide
    ) {
        return new TextRendererFactory(
                glide,
                provideMessagingImageResourceProvider()
        );
    }

    public RendererFactory<ImageInMessageRenderer> provideImageRendererFactory(@NonNull RequestManager glide) {
        return new ImageRendererFactory(provideContentTypeProvider(), glide, provideMessagingImageResourceProvider());
    }

    public RendererFactory<FileInMessageRenderer> provideFileMessageRendererFactory(
            @NonNull RequestManager glide
    ) {
        return new FileRendererFactory(provideContentTypeProvider(), glide, provideMessagingImageResourceProvider());
    }

    public RendererFactory provideLocationMessageRendererFactory(
            final @Nullable Bundle savedInstanceState,
            final @NonNull RequestManager glide
    ) {
        // When location messages are off in the configuration, location messages are rendered by a
        // text renderer factory instead.
        if (isActiveLocationMessage()) {
            // Builds its own LocationMessageValidator rather than calling
            // provideLocationMessageValidator.
            return new LocationRendererFactory(
                    savedInstanceState,
                    glide,
                    provideMessagingImageResourceProvider(),
                    new LocationMessageValidator(provideLatLngUtil()),
                    provideBitmapExtractor()
            );
        } else {
            return provideTextMessageRendererFactory(glide);
        }
    }

    public LocationMessageValidator provideLocationMessageValidator() {
        return new LocationMessageValidator(provideLatLngUtil());
    }

    public RendererFactory provideIntegrationMessageRendererFactory(
            final @NonNull RequestManager glide,
            final Context context,
            @NonNull final MessageSeenPresenterBinder messageSeenPresenterBinder
    ) {
        // The presenter factory is built per renderer factory with the given binder and context.
        return new IntegrationRendererFactory(
                glide,
                provideIntegrationMessagePresenterFactory(messageSeenPresenterBinder, context)
        );
    }

    public RendererFactory provideSystemMessageRendererFactory(
            final @NonNull RequestManager glide,
            final Context context,
            @NonNull final MessageSeenPresenterBinder messageSeenPresenterBinder
    ) {
        // The system message resource provider is read from MessagingUI.INSTANCE.
        return new SystemRendererFactory(
                glide,
                provideSystemMessagePresenterFactory(
                        messageSeenPresenterBinder,
                        context
                ),
                MessagingUI.INSTANCE.getSystemMessageResourceProvider()
        );
    }

    @NonNull
    public SimpleItemAnimator provideMessagesAnimator() {
        SimpleItemAnimator simpleItemAnimator = new DefaultItemAnimator();
        // With change animations off, a changed message is redrawn in place instead of
        // cross-fading between old and new views.
        simpleItemAnimator.setSupportsChangeAnimations(false);
        return simpleItemAnimator;
    }

    @NonNull
    public HighlightViewManager provideHighlightViewManager() {
        return HighlightViewManager.create();
    }

    public BitmapExtractor provideBitmapExtractor() {
        return BitmapExtractorKt.createBitMapExtractor();
    }

    public UriProviderWrapper provideUriProviderWrapper() {
        return UriProviderWrapper.create();
    }

    public ConnectToRtm provideConnectToRtm() {
        // Gets the RTM agent from the RTM object locator on each call.
        return new ConnectToRtm(rtmObjectLocator().getRtmAgent());
    }

    /**
     * May return null; both the notification creator and the notification message formatter
     * receive the result as is.
     */
    @Nullable
    public abstract UserNameProvider provideUserNameProvider();

    private boolean isActiveLocationMessage() {
        // Read from the agent configuration on each call, so it decides per renderer factory
        // build.
        return provideMessagingAgentConfiguration().getActiveLocationMessage();
    }

    public boolean isActiveDisplayMessageStatus() {
        return provideMessagingAgentConfiguration().getActiveDisplayMessageStatus();
    }

    public NotificationHandler provideDefaultNotificationHandler(Context context) {
        // Each default handler builds its own notification creator but shares the notification
        // data source.
        return new DefaultMessagingNotificationHandler(
                provideNotificationCreator(context),
                provideNotificationDataSource()
        );
    }

    @NonNull
    public MessagingNotificationResourceProvider provideNotificationResourceProvider(@NonNull Context context) {
        // The context is not used; each call returns a provider built with the builder's defaults.
        return MessagingNotificationResourceProvider.builder().build();
    }
}
