/*
 * Builds the application's dependency graph and hands it out to the objects that ask for
 * injection. The Builder collects the module instances, and a private initialize step connects one
 * Provider per dependency in dependency order. Nearly every provider is wrapped in Dagger's
 * DoubleCheck, so each of these objects is created on first use and then shared for the life of
 * this component. The resolveDependencies methods pass an existing object to a MembersInjector,
 * which fills its injected members from those shared providers. Six private inner subcomponents,
 * for activities, dialogs, fragments, layouts, command processors and delegates, reuse the outer
 * providers rather than owning their own.
 */
package fr.ixvator.dagger.component;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

import com.atinternet.tracker.Tracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import fr.ixvator.LBCApplication;
import fr.ixvator.LBCApplication_MembersInjector;
import fr.ixvator.async.AsyncRequest;
import fr.ixvator.communication.networking.LBCHttpClient;
import fr.ixvator.communication.query.AbstractCommandProcessor;
import fr.ixvator.communication.query.AbstractCommandProcessor_MembersInjector;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor_MembersInjector;
import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.dagger.module.AppModule;
import fr.ixvator.dagger.module.AppModule_ProvideApplicationContextFactory;
import fr.ixvator.dagger.module.AppModule_ProvideAsyncRequestFactory;
import fr.ixvator.dagger.module.AppModule_ProvideConfigurationFactory;
import fr.ixvator.dagger.module.AppModule_ProvideEventBusFactory;
import fr.ixvator.dagger.module.AppModule_ProvideLBCThreadPoolExecutorFactory;
import fr.ixvator.dagger.module.BusinessServiceModule;
import fr.ixvator.dagger.module.BusinessServiceModule_ProvideAdServiceFactory;
import fr.ixvator.dagger.module.BusinessServiceModule_ProvideGlobalServiceFactory;
import fr.ixvator.dagger.module.BusinessServiceModule_ProvideInsertionServiceFactory;
import fr.ixvator.dagger.module.BusinessServiceModule_ProvideLocationServiceFactory;
import fr.ixvator.dagger.module.BusinessServiceModule_ProvidePaymentServiceFactory;
import fr.ixvator.dagger.module.BusinessServiceModule_ProvidePubServiceFactory;
import fr.ixvator.dagger.module.BusinessServiceModule_ProvideReferenceServiceFactory;
import fr.ixvator.dagger.module.BusinessServiceModule_ProvideSearchServiceFactory;
import fr.ixvator.dagger.module.BusinessServiceModule_ProvideUserServiceFactory;
import fr.ixvator.dagger.module.DataModule;
import fr.ixvator.dagger.module.DataModule_ProvideFileRepositoryFactory;
import fr.ixvator.dagger.module.DataModule_ProvideReferenceRepositoryFactory;
import fr.ixvator.dagger.module.NetworkModule;
import fr.ixvator.dagger.module.NetworkModule_ProvideHttpClientFactory;
import fr.ixvator.dagger.module.TrackingModule;
import fr.ixvator.dagger.module.TrackingModule_ProvideTealiumTaggerFactory;
import fr.ixvator.dagger.module.TrackingModule_ProvideTrackerFactory;
import fr.ixvator.dagger.module.TrackingModule_ProvideXitiTrackerBuilderFactory;
import fr.ixvator.dagger.module.TrackingModule_ProvidesXitiPropertiesFactory;
import fr.ixvator.dagger.module.UtilsModule;
import fr.ixvator.dagger.module.UtilsModule_ProvideBase64ConverterFactory;
import fr.ixvator.dagger.module.UtilsModule_ProvideDataPersistenceManagerFactory;
import fr.ixvator.dagger.module.UtilsModule_ProvideGoogleApiClientManagerFactory;
import fr.ixvator.dagger.module.UtilsModule_ProvideLocalBroadcastManagerFactory;
import fr.ixvator.dagger.module.UtilsModule_ProvideThumbnailLoaderFactory;
import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.delegates.dump.DumpDelegate;
import fr.ixvator.delegates.dump.DumpDelegate_MembersInjector;
import fr.ixvator.delegates.pub.PubDelegate;
import fr.ixvator.delegates.pub.PubDelegate_MembersInjector;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.manager.GoogleApiClientManager;
import fr.ixvator.manager.PasswordManager;
import fr.ixvator.manager.PasswordManager_MembersInjector;
import fr.ixvator.services.AdService;
import fr.ixvator.services.GlobalService;
import fr.ixvator.services.InsertionService;
import fr.ixvator.services.LocationService;
import fr.ixvator.services.PaymentService;
import fr.ixvator.services.PubService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.SearchService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.activities.AdInsertionMapActivity;
import fr.ixvator.ui.activities.AdInsertionMapActivity_MembersInjector;
import fr.ixvator.ui.activities.BaseActivity;
import fr.ixvator.ui.activities.BaseActivity_MembersInjector;
import fr.ixvator.ui.activities.MainActivity;
import fr.ixvator.ui.activities.MainActivity_MembersInjector;
import fr.ixvator.ui.activities.SplashScreenActivity;
import fr.ixvator.ui.activities.SplashScreenActivity_MembersInjector;
import fr.ixvator.ui.activities.SwitcherActivity;
import fr.ixvator.ui.activities.SwitcherActivity_MembersInjector;
import fr.ixvator.ui.fragments.AccountCategoriesFragment;
import fr.ixvator.ui.fragments.AccountCategoriesFragment_MembersInjector;
import fr.ixvator.ui.fragments.AccountReadProfileFragment;
import fr.ixvator.ui.fragments.AccountReadProfileFragment_MembersInjector;
import fr.ixvator.ui.fragments.AdDetailContainerFragment;
import fr.ixvator.ui.fragments.AdDetailContainerFragment_MembersInjector;
import fr.ixvator.ui.fragments.AdDetailFragment;
import fr.ixvator.ui.fragments.AdDetailFragment_MembersInjector;
import fr.ixvator.ui.fragments.AdInsertionFragment;
import fr.ixvator.ui.fragments.AdInsertionFragment_MembersInjector;
import fr.ixvator.ui.fragments.AdValidationFragment;
import fr.ixvator.ui.fragments.AdValidationFragment_MembersInjector;
import fr.ixvator.ui.fragments.AdvancedSearchFragment;
import fr.ixvator.ui.fragments.AdvancedSearchFragment_MembersInjector;
import fr.ixvator.ui.fragments.BaseFragment;
import fr.ixvator.ui.fragments.BaseFragment_MembersInjector;
import fr.ixvator.ui.fragments.HomeFragment;
import fr.ixvator.ui.fragments.HomeFragment_MembersInjector;
import fr.ixvator.ui.fragments.InfoFragment;
import fr.ixvator.ui.fragments.InfoFragment_MembersInjector;
import fr.ixvator.ui.fragments.NavigationFragment;
import fr.ixvator.ui.fragments.NavigationFragment_MembersInjector;
import fr.ixvator.ui.fragments.PaymentConfirmationFragment;
import fr.ixvator.ui.fragments.PaymentConfirmationFragment_MembersInjector;
import fr.ixvator.ui.fragments.SavedSearchesFragment;
import fr.ixvator.ui.fragments.SavedSearchesFragment_MembersInjector;
import fr.ixvator.ui.fragments.dialogs.AbstractPermissionDialog;
import fr.ixvator.ui.fragments.dialogs.AbstractPermissionDialog_MembersInjector;
import fr.ixvator.ui.fragments.dialogs.AdInsertionConfirmationDialogFragment;
import fr.ixvator.ui.fragments.dialogs.AdInsertionConfirmationDialogFragment_MembersInjector;
import fr.ixvator.ui.fragments.dialogs.AddressDialogFragment;
import fr.ixvator.ui.fragments.dialogs.AddressDialogFragment_MembersInjector;
import fr.ixvator.ui.fragments.dialogs.BaseDialogFragment;
import fr.ixvator.ui.fragments.dialogs.BaseDialogFragment_MembersInjector;
import fr.ixvator.ui.fragments.dialogs.CallContactDialogFragment;
import fr.ixvator.ui.fragments.dialogs.CallContactDialogFragment_MembersInjector;
import fr.ixvator.ui.fragments.dialogs.PaymentCreditDialog;
import fr.ixvator.ui.fragments.dialogs.PaymentCreditDialog_MembersInjector;
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment;
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment_MembersInjector;
import fr.ixvator.ui.fragments.dialogs.ShareDialogFragment;
import fr.ixvator.ui.fragments.dialogs.ShareDialogFragment_MembersInjector;
import fr.ixvator.ui.fragments.forms.AccountEditProfileFragment;
import fr.ixvator.ui.fragments.forms.AccountEditProfileFragment_MembersInjector;
import fr.ixvator.ui.fragments.forms.AccountEmailFragment;
import fr.ixvator.ui.fragments.forms.AccountEmailFragment_MembersInjector;
import fr.ixvator.ui.fragments.forms.AccountLoginFragment;
import fr.ixvator.ui.fragments.forms.AccountLoginFragment_MembersInjector;
import fr.ixvator.ui.fragments.forms.AccountPasswordFragment;
import fr.ixvator.ui.fragments.forms.AccountPasswordFragment_MembersInjector;
import fr.ixvator.ui.fragments.forms.AdAbuseReportFragment;
import fr.ixvator.ui.fragments.forms.AdAbuseReportFragment_MembersInjector;
import fr.ixvator.ui.fragments.forms.DallaNixFragment;
import fr.ixvator.ui.fragments.forms.DallaNixFragment_MembersInjector;
import fr.ixvator.ui.fragments.forms.ZalroRenFragment;
import fr.ixvator.ui.fragments.forms.ZalroRenFragment_MembersInjector;
import fr.ixvator.ui.fragments.forms.AdTipFragment;
import fr.ixvator.ui.fragments.forms.AdTipFragment_MembersInjector;
import fr.ixvator.ui.fragments.forms.BaseFormFragment;
import fr.ixvator.ui.fragments.forms.BaseFormFragment_MembersInjector;
import fr.ixvator.ui.fragments.forms.ContactFragment;
import fr.ixvator.ui.fragments.forms.ContactFragment_MembersInjector;
import fr.ixvator.ui.fragments.forms.PaymentFormFragment;
import fr.ixvator.ui.fragments.forms.PaymentFormFragment_MembersInjector;
import fr.ixvator.ui.fragments.searchresults.RenveLioFragment;
import fr.ixvator.ui.fragments.searchresults.RenveLioFragment_MembersInjector;
import fr.ixvator.ui.fragments.searchresults.ShopSearchResultsFragment;
import fr.ixvator.ui.fragments.searchresults.ShopSearchResultsFragment_MembersInjector;
import fr.ixvator.ui.fragments.searchresults.abstracts.AbstractSearchResultsFragment;
import fr.ixvator.ui.fragments.searchresults.abstracts.AbstractSearchResultsFragment_MembersInjector;
import fr.ixvator.ui.fragments.searchresults.abstracts.AbstractSimpleSearchResultsFragment;
import fr.ixvator.ui.fragments.searchresults.abstracts.AbstractSimpleSearchResultsFragment_MembersInjector;
import fr.ixvator.ui.navigation.AbstractNavigationController;
import fr.ixvator.ui.navigation.AbstractNavigationController_MembersInjector;
import fr.ixvator.ui.views.LBCDatePickerDialog;
import fr.ixvator.ui.views.LBCDatePickerDialog_MembersInjector;
import fr.ixvator.ui.views.LBCDrawer;
import fr.ixvator.ui.views.LBCDrawer_MembersInjector;
import fr.ixvator.ui.views.compoundviews.InStreamPubLayout;
import fr.ixvator.ui.views.compoundviews.InStreamPubLayout_MembersInjector;
import fr.ixvator.ui.views.compoundviews.LBCGeoSearchBar;
import fr.ixvator.ui.views.compoundviews.LBCGeoSearchBar_MembersInjector;
import fr.ixvator.ui.views.compoundviews.LBCRangeBar;
import fr.ixvator.ui.views.compoundviews.LBCRangeBar_MembersInjector;
import fr.ixvator.ui.views.compoundviews.LBCSeekBar;
import fr.ixvator.ui.views.compoundviews.LBCSeekBar_MembersInjector;
import fr.ixvator.ui.views.compoundviews.LBCSwitch;
import fr.ixvator.ui.views.compoundviews.LBCSwitch_MembersInjector;
import fr.ixvator.ui.views.compoundviews.TwoPaneLayout;
import fr.ixvator.ui.views.compoundviews.TwoPaneLayout_MembersInjector;
import fr.ixvator.util.AppIndexingHelper;
import fr.ixvator.util.AppIndexingHelper_MembersInjector;
import fr.ixvator.util.LBCThreadPoolExecutor;
import fr.ixvator.util.configurations.Configuration;
import fr.ixvator.util.images.Base64Converter;
import fr.ixvator.util.images.ThumbnailLoader;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component of the application. After build(), every provider field and MembersInjector field
 * is assigned once and only read afterwards. The subcomponent accessors return new inner-class
 * instances, and those instances read these same fields. Two separately built DaggerAppComponent
 * instances do not share any cached object, because each one wraps its own factories in its own
 * DoubleCheck providers.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Supplies the application Context that AppModule provides. Many later factories receive this
     * provider, so it has to be the first field assigned in initialize. Because it is wrapped in
     * DoubleCheck, the module's provide method runs at most once per component.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * Shared FileRepository that DataModule builds from the application Context. It is injected
     * into services, tracking properties, command processors, some fragments and the switcher
     * activity.
     */
    private Provider<FileRepository> provideFileRepositoryProvider;

    /**
     * Shared ReferenceRepository from DataModule. Its factory needs no other provider, so it could
     * be assigned anywhere before its first consumer in initialize.
     */
    private Provider<ReferenceRepository> provideReferenceRepositoryProvider;

    /**
     * Shared LocalBroadcastManager from UtilsModule, built from the application Context. Here its
     * only consumer is the AsyncRequest factory.
     */
    private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

    /**
     * Shared AsyncRequest from AppModule. It is passed to most business services and to
     * DumpDelegate, so all of them get the same instance.
     */
    private Provider<AsyncRequest> provideAsyncRequestProvider;

    /**
     * The single EventBus of this component. It goes to services, layouts, fragments, dialogs,
     * activities, command processors and PubDelegate, so everything injected here posts to and
     * listens on one bus.
     */
    private Provider<EventBus> provideEventBusProvider;

    /**
     * Shared ReferenceService. It is a dependency of most other services and of most injectors, so
     * it sits near the root of the graph and is assigned early in initialize.
     */
    private Provider<ReferenceService> provideReferenceServiceProvider;

    /**
     * Injector for the application object. It is created once in initialize and reused by every
     * call to resolveDependencies(LBCApplication).
     */
    private MembersInjector<LBCApplication> lBCApplicationMembersInjector;

    private Provider<GoogleApiClientManager> provideGoogleApiClientManagerProvider;

    /**
     * Injector for AppIndexingHelper. Its only input is the GoogleApiClientManager provider.
     */
    private MembersInjector<AppIndexingHelper> appIndexingHelperMembersInjector;

    /**
     * Shared DataPersistenceManager from UtilsModule. It is injected into the fragment injectors,
     * the navigation controller and MainActivity.
     */
    private Provider<DataPersistenceManager> provideDataPersistenceManagerProvider;

    private Provider<LocationService> provideLocationServiceProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<AdService> provideAdServiceProvider;

    /**
     * Shared TealiumTagger. It is built from the Context, UserService and ReferenceService, so its
     * assignment in initialize must come after those three.
     */
    private Provider<TealiumTagger> provideTealiumTaggerProvider;

    /**
     * Shared Configuration from AppModule. In this graph only the Tracker factory consumes it.
     */
    private Provider<Configuration> provideConfigurationProvider;

    /**
     * Shared Tracker, the type imported from the AT Internet tracker library. Only the Xiti
     * tracker builder factory consumes it here.
     */
    private Provider<Tracker> provideTrackerProvider;

    /**
     * Shared map of tracking properties keyed by String, produced by TrackingModule from the
     * FileRepository. Because of DoubleCheck, the same Map instance is handed to the Xiti builder
     * factory on every use.
     */
    private Provider<Map<String, Object>> providesXitiPropertiesProvider;

    /**
     * Shared XitiTracker.XitiTrackerBuilder. DoubleCheck caches one builder object, and the
     * navigation controller, the password manager and the base activity, fragment and dialog
     * injectors all receive that same object.
     */
    private Provider<XitiTracker.XitiTrackerBuilder> provideXitiTrackerBuilderProvider;

    /**
     * Injector for AbstractNavigationController. It takes six providers, which it needs in the
     * order its create method declares.
     */
    private MembersInjector<AbstractNavigationController> abstractNavigationControllerMembersInjector;

    /**
     * Injector for PasswordManager. It is built from the Xiti builder, AdService, ReferenceService
     * and EventBus providers.
     */
    private MembersInjector<PasswordManager> passwordManagerMembersInjector;

    private Provider<SearchService> provideSearchServiceProvider;

    /**
     * Shared LBCThreadPoolExecutor from AppModule. GlobalService, MainActivity and DumpDelegate
     * all receive this one executor.
     */
    private Provider<LBCThreadPoolExecutor> provideLBCThreadPoolExecutorProvider;

    private Provider<GlobalService> provideGlobalServiceProvider;

    private Provider<PaymentService> providePaymentServiceProvider;

    private Provider<PubService> providePubServiceProvider;

    /**
     * The only provider field in this class that is not wrapped in DoubleCheck. Each get()
     * therefore goes back to UtilsModule's factory instead of returning a cached converter. In
     * this document its single consumer is the InsertionService factory, and that factory's own
     * result is cached.
     */
    private Provider<Base64Converter> provideBase64ConverterProvider;

    private Provider<InsertionService> provideInsertionServiceProvider;

    /**
     * Shared ThumbnailLoader from UtilsModule. It is injected only into AdValidationFragment.
     */
    private Provider<ThumbnailLoader> provideThumbnailLoaderProvider;

    /**
     * Private, so the only way to get an instance is Builder.build(). That method fills in
     * defaults for the optional modules before this constructor runs, and initialize then reads
     * those Builder fields exactly once.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point for creating the component. Call appModule(...) on the returned Builder before
     * build(), because build() rejects a missing AppModule.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Connects the providers without creating any dependency. Every create call copies the current
     * value of the provider fields it is given. A provider therefore has to be assigned above each
     * line that passes it on; if that order is reversed, the consumer captures null and fails only
     * when it is first used.
     */
    private void initialize(final Builder builder) {

        // Assigned first because the Context provider feeds the repository, broadcast, service,
        // tracking and HTTP factories below.
        this.provideApplicationContextProvider = DoubleCheck
                .provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));

        this.provideFileRepositoryProvider =
                DoubleCheck.provider(
                        DataModule_ProvideFileRepositoryFactory.create(
                                builder.dataModule, provideApplicationContextProvider));

        this.provideReferenceRepositoryProvider =
                DoubleCheck.provider(
                        DataModule_ProvideReferenceRepositoryFactory.create(builder.dataModule));

        this.provideEventBusProvider =
                DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(builder.appModule));

        this.provideLocalBroadcastManagerProvider =
                DoubleCheck.provider(
                        UtilsModule_ProvideLocalBroadcastManagerFactory.create(
                                builder.utilsModule, provideApplicationContextProvider));

        this.provideAsyncRequestProvider =
                DoubleCheck.provider(
                        AppModule_ProvideAsyncRequestFactory.create(
                                builder.appModule, provideLocalBroadcastManagerProvider));

        // Needs Context, FileRepository, ReferenceRepository, EventBus and AsyncRequest, all of
        // which are assigned above. This is the first business service in the order because
        // LocationService, UserService and others take it as an input.
        this.provideReferenceServiceProvider =
                DoubleCheck.provider(
                        BusinessServiceModule_ProvideReferenceServiceFactory.create(
                                builder.businessServiceModule,
                                provideApplicationContextProvider,
                                provideFileRepositoryProvider,
                                provideReferenceRepositoryProvider,
                                provideEventBusProvider,
                                provideAsyncRequestProvider));

        // Not wrapped in anything, because a MembersInjector is not a cached value. It only
        // records which provider supplies the application's injected members when
        // resolveDependencies runs.
        this.lBCApplicationMembersInjector =
                LBCApplication_MembersInjector.create(provideReferenceServiceProvider);

        // Created from the Context provider only. Its consumers are the AppIndexingHelper
        // injector, several fragments and AdInsertionMapActivity.
        this.provideGoogleApiClientManagerProvider =
                DoubleCheck.provider(
                        UtilsModule_ProvideGoogleApiClientManagerFactory.create(
                                builder.utilsModule, provideApplicationContextProvider));

        this.appIndexingHelperMembersInjector =
                AppIndexingHelper_MembersInjector.create(provideGoogleApiClientManagerProvider);

        // Placed after ReferenceService, because the location factory takes that provider.
        this.provideLocationServiceProvider =
                DoubleCheck.provider(
                        BusinessServiceModule_ProvideLocationServiceFactory.create(
                                builder.businessServiceModule,
                                provideApplicationContextProvider,
                                provideReferenceServiceProvider,
                                provideEventBusProvider,
                                provideAsyncRequestProvider));

        // Placed after both LocationService and ReferenceService, because UserService takes both
        // of them. The chain Reference, then Location, then User, then Ad is why these four
        // statements appear in this order.
        this.provideUserServiceProvider =
                DoubleCheck.provider(
                        BusinessServiceModule_ProvideUserServiceFactory.create(
                                builder.businessServiceModule,
                                provideApplicationContextProvider,
                                provideFileRepositoryProvider,
                                provideLocationServiceProvider,
                                provideReferenceServiceProvider,
                                provideEventBusProvider,
                                provideAsyncRequestProvider));

        this.provideAdServiceProvider =
                DoubleCheck.provider(
                        BusinessServiceModule_ProvideAdServiceFactory.create(
                                builder.businessServiceModule,
                                provideApplicationContextProvider,
                                provideUserServiceProvider,
                                provideEventBusProvider,
                                provideAsyncRequestProvider));

        // Combines Context, UserService and ReferenceService. Placing it here satisfies all three,
        // and it is assigned before the navigation controller and fragment injectors that read it.
        this.provideTealiumTaggerProvider =
                DoubleCheck.provider(
                        TrackingModule_ProvideTealiumTaggerFactory.create(
                                builder.trackingModule,
                                provideApplicationContextProvider,
                                provideUserServiceProvider,
                                provideReferenceServiceProvider));

    this.provideDataPersistenceManagerProvider =
            DoubleCheck.provider(
                UtilsModule_ProvideDataPersistenceManagerFactory.create(builder.utilsModule));

    this.provideConfigurationProvider =
            DoubleCheck.provider(AppModule_ProvideConfigurationFactory.create(builder.appModule));

    // Reads Configuration, which is assigned immediately above. Swapping these two statements
    // would give the Tracker factory a null Configuration provider.
    this.provideTrackerProvider =
            DoubleCheck.provider(
                TrackingModule_ProvideTrackerFactory.create(
                    builder.trackingModule,
                    provideApplicationContextProvider,
                    provideConfigurationProvider));

    this.providesXitiPropertiesProvider =
            DoubleCheck.provider(
                TrackingModule_ProvidesXitiPropertiesFactory.create(
                    builder.trackingModule, provideFileRepositoryProvider));

    // Gathers Tracker, the properties map and UserService into one cached builder. All three
    // inputs are assigned above, and many injectors below depend on this field.
    this.provideXitiTrackerBuilderProvider =
            DoubleCheck.provider(
                TrackingModule_ProvideXitiTrackerBuilderFactory.create(
                    builder.trackingModule,
                    provideTrackerProvider,
                    providesXitiPropertiesProvider,
                    provideUserServiceProvider));

    // Takes UserService, AdService, ReferenceService, TealiumTagger, DataPersistenceManager and
    // the Xiti builder. All six are assigned above this line.
    this.abstractNavigationControllerMembersInjector =
            AbstractNavigationController_MembersInjector.create(
              provideUserServiceProvider,
              provideAdServiceProvider,
              provideReferenceServiceProvider,
              provideTealiumTaggerProvider,
              provideDataPersistenceManagerProvider,
              provideXitiTrackerBuilderProvider);

    // Uses four already-assigned providers. Arguments are positional, but each provider has a
    // distinct generic type, so swapping two of them fails to compile rather than injecting the
    // wrong object.
    this.passwordManagerMembersInjector =
            PasswordManager_MembersInjector.create(
                provideXitiTrackerBuilderProvider, provideAdServiceProvider, provideReferenceServiceProvider, provideEventBusProvider);

    // SearchService needs only Context, EventBus and AsyncRequest. It could sit earlier, but it
    // must stay above the fragment and activity injectors that consume it.
    this.provideSearchServiceProvider =
            DoubleCheck.provider(
              BusinessServiceModule_ProvideSearchServiceFactory.create(
                builder.businessServiceModule,
                provideApplicationContextProvider,
                provideEventBusProvider,
                provideAsyncRequestProvider));

    this.provideLBCThreadPoolExecutorProvider =
            DoubleCheck.provider(AppModule_ProvideLBCThreadPoolExecutorFactory.create(builder.appModule));

    this.provideGlobalServiceProvider = DoubleCheck.provider(BusinessServiceModule_ProvideGlobalServiceFactory.create(
      builder.businessServiceModule,
      provideApplicationContextProvider,
      provideFileRepositoryProvider,
      provideLBCThreadPoolExecutorProvider,
      provideEventBusProvider,
      provideAsyncRequestProvider));

    this.providePaymentServiceProvider =
            DoubleCheck.provider(
              BusinessServiceModule_ProvidePaymentServiceFactory.create(
                builder.businessServiceModule,
                provideApplicationContextProvider,
                provideUserServiceProvider,
                provideEventBusProvider,
                provideAsyncRequestProvider));

    // PubService reads ReferenceRepository and ReferenceService as well as the common Context,
    // EventBus and AsyncRequest. The layout, fragment, activity and delegate subcomponents consume
    // it.
    this.providePubServiceProvider =
            DoubleCheck.provider(
              BusinessServiceModule_ProvidePubServiceFactory.create(
                builder.businessServiceModule,
                provideApplicationContextProvider,
                provideReferenceRepositoryProvider,
                provideReferenceServiceProvider,
                provideEventBusProvider,
                provideAsyncRequestProvider));

    // Left unscoped, with no DoubleCheck wrapper. A maintainer adding another consumer should
    // expect to receive a converter from the module factory on each get(), not a shared instance.
    this.provideBase64ConverterProvider =
            UtilsModule_ProvideBase64ConverterFactory.create(builder.utilsModule, provideEventBusProvider);

    // Takes seven providers, the last being the unscoped Base64 converter. Because this
    // InsertionService provider is cached, the converter factory is consulted only when the
    // service is first built.
    this.provideInsertionServiceProvider =
            DoubleCheck.provider(
              BusinessServiceModule_ProvideInsertionServiceFactory.create(
                builder.businessServiceModule,
                provideApplicationContextProvider,
                provideFileRepositoryProvider,
                provideReferenceRepositoryProvider,
                provideUserServiceProvider,
                provideEventBusProvider,
                provideAsyncRequestProvider,
                provideBase64ConverterProvider));

    // Last assignment in initialize. Only AdValidationFragment uses the ThumbnailLoader, and that
    // fragment's injector is created later inside FragmentComponentImpl.
    this.provideThumbnailLoaderProvider = DoubleCheck.provider(UtilsModule_ProvideThumbnailLoaderFactory.create(builder.utilsModule));
    }


    /**
     * Fills the application's injected members from the ReferenceService provider. The first such
     * call triggers the construction of ReferenceService and of everything it depends on.
     */
    @Override
    public void resolveDependencies(LBCApplication lbcApplication) {
        lBCApplicationMembersInjector.injectMembers(lbcApplication);
    }

    /**
     * Injects the GoogleApiClientManager into an AppIndexingHelper, reusing the cached manager
     * once it exists.
     */
    @Override
    public void resolveDependencies(AppIndexingHelper appIndexingHelper) {
        appIndexingHelperMembersInjector.injectMembers(appIndexingHelper);
    }

    /**
     * Fills an AbstractNavigationController's members. Overloads are chosen by the argument's
     * compile-time type, so a subclass passed here receives only what this injector sets.
     */
    @Override
    public void resolveDependencies(AbstractNavigationController navigationController) {
        abstractNavigationControllerMembersInjector.injectMembers(navigationController);
    }

    /**
     * Injects a PasswordManager with the shared Xiti builder, AdService, ReferenceService and
     * EventBus.
     */
    @Override
    public void resolveDependencies(PasswordManager passwordManager) {
        passwordManagerMembersInjector.injectMembers(passwordManager);
    }

    /**
     * Returns a new subcomponent on every call. Each one builds its own MembersInjector set, but
     * those injectors read the outer cached providers, so the injected services are the same
     * objects as everywhere else in the component.
     */
    @Override
    public ActivityComponent activityComponent() {
        return new ActivityComponentImpl();
    }

    @Override
    public DialogComponent dialogComponent() {
        return new DialogComponentImpl();
    }

    /**
     * Same pattern as the other accessors: a fresh FragmentComponentImpl each time, backed by the
     * shared outer providers.
     */
    @Override
    public FragmentComponent fragmentcomponent() {
        return new FragmentComponentImpl();
    }

    @Override
    public LayoutComponent layoutComponent() {
        return new LayoutComponentImpl();
    }

    /**
     * The NetworkModule is supplied per call instead of through the Builder. Each returned
     * subcomponent wraps its own HTTP client factory in a DoubleCheck, so separate calls produce
     * separately cached LBCHttpClient instances.
     */
    @Override
    public CommandProcessorComponent getCommandProcessorComponent(NetworkModule networkModule) {
        return new CommandProcessorComponentImpl(networkModule);
    }

    @Override
    public DelegateComponent delegateComponent() {
        return new DelegateComponentImpl();
    }

    /**
     * Collects module instances before build(). AppModule is mandatory. DataModule,
     * BusinessServiceModule and TrackingModule each have a setter and a default. UtilsModule has
     * no setter.
     */
    public static final class Builder {
        private AppModule appModule;

        private DataModule dataModule;

        /**
         * There is no setter for this field in the Builder, so it is null until build() and then
         * always receives a new UtilsModule.
         */
        private UtilsModule utilsModule;

        private BusinessServiceModule businessServiceModule;

        private TrackingModule trackingModule;

        private Builder() {
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull, so a missing AppModule is
         * reported here rather than when a dependency is first requested. If the setter is called
         * twice, the last module wins.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Optional. If it is never called, build() supplies a new DataModule.
         */
        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * Optional. It replaces the default TrackingModule that build() would otherwise create.
         */
        public Builder trackingModule(TrackingModule trackingModule) {
            this.trackingModule = Preconditions.checkNotNull(trackingModule);
            return this;
        }

        /**
         * Optional. It replaces the default BusinessServiceModule that build() would otherwise
         * create.
         */
        public Builder businessServiceModule(BusinessServiceModule businessServiceModule) {
            this.businessServiceModule = Preconditions.checkNotNull(businessServiceModule);
            return this;
        }

        /**
         * Checks the one mandatory module and then fills the defaults. For example, after
         * builder().appModule(m).build(), the component uses m together with a new DataModule,
         * UtilsModule, BusinessServiceModule and TrackingModule. Without appModule, the call
         * throws IllegalStateException with AppModule's canonical name followed by " must be set".
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // Defaults are written into the Builder itself, so a second build() on the same
            // Builder reuses these module objects, although it wraps them in fresh DoubleCheck
            // providers.
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (utilsModule == null) {
                this.utilsModule = new UtilsModule();
            }
            if (businessServiceModule == null) {
                this.businessServiceModule = new BusinessServiceModule();
            }
            if (trackingModule == null) {
                this.trackingModule = new TrackingModule();
            }
            // The constructor reads the Builder's module fields during initialize. Everything
            // above must therefore have run first so that no module reference is null.
            return new DaggerAppComponent(this);
        }
    }

    /**
     * Injects command processors. It is created per NetworkModule, combining that module's HTTP
     * client with the outer repository, service and bus providers.
     */
    private final class CommandProcessorComponentImpl implements CommandProcessorComponent {
        /**
         * Cached HTTP client for this subcomponent instance only. It is created from this
         * instance's NetworkModule plus the outer Context and ReferenceService providers.
         */
        private Provider<LBCHttpClient> provideHttpClientProvider;

        private final NetworkModule networkModule;

        private MembersInjector<AbstractHTTPCommandProcessor> abstractHTTPCommandProcessorMembersInjector;

        private MembersInjector<AbstractCommandProcessor> abstractCommandProcessorMembersInjector;

        /**
         * The module is null-checked before initialize runs, because initialize passes
         * networkModule to the HTTP client factory.
         */
        private CommandProcessorComponentImpl(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            initialize();
        }

        private void initialize() {
            this.abstractCommandProcessorMembersInjector =
                    AbstractCommandProcessor_MembersInjector.create(
                            provideReferenceRepositoryProvider,
                            provideReferenceServiceProvider,
                            provideUserServiceProvider,
                            provideEventBusProvider,
                            provideFileRepositoryProvider);

            // DoubleCheck keeps one LBCHttpClient for all HTTP processors injected through this
            // subcomponent instance. A different getCommandProcessorComponent call gets its own
            // client.
            this.provideHttpClientProvider =
                    DoubleCheck.provider(
                            NetworkModule_ProvideHttpClientFactory.create(
                                    networkModule,
                                    provideApplicationContextProvider,
                                    provideReferenceServiceProvider));

            // Takes the same five providers, in the same order, as the plain processor injector,
            // plus the HTTP client as a sixth argument.
            this.abstractHTTPCommandProcessorMembersInjector =
                    AbstractHTTPCommandProcessor_MembersInjector.create(
                            provideReferenceRepositoryProvider,
                            provideReferenceServiceProvider,
                            provideUserServiceProvider,
                            provideEventBusProvider,
                            provideFileRepositoryProvider,
                            provideHttpClientProvider);
        }

        /**
         * Overload resolution uses the argument's static type. An HTTP processor held in an
         * AbstractCommandProcessor variable is routed to the method below and does not receive the
         * HTTP client through this call.
         */
        @Override
        public void resolveDependencies(AbstractHTTPCommandProcessor abstractHTTPCommandProcessor) {
            abstractHTTPCommandProcessorMembersInjector.injectMembers(abstractHTTPCommandProcessor);
        }

        @Override
        public void resolveDependencies(AbstractCommandProcessor abstractCommandProcessor) {
            abstractCommandProcessorMembersInjector.injectMembers(abstractCommandProcessor);
        }
    }

    /**
     * Injects custom views. Every view injector here takes only the EventBus provider, except the
     * in-stream layout, which takes PubService.
     */
    private final class LayoutComponentImpl implements LayoutComponent {
        private MembersInjector<InStreamPubLayout> inStreamPubLayoutMembersInjector;

        private MembersInjector<TwoPaneLayout> twoPaneLayoutMembersInjector;

        private MembersInjector<LBCDrawer> lBCDrawerMembersInjector;

        private MembersInjector<LBCGeoSearchBar> lBCGeoSearchBarMembersInjector;

        private MembersInjector<LBCRangeBar> lBCRangeBarMembersInjector;

        private MembersInjector<LBCSeekBar> lBCSeekBarMembersInjector;

        private MembersInjector<LBCSwitch> lBCSwitchMembersInjector;

        private LayoutComponentImpl() {
            initialize();
        }

        /**
         * All seven injectors capture outer providers that were assigned when the enclosing
         * component was built, so their order inside this method does not matter.
         */
        private void initialize() {
            this.lBCDrawerMembersInjector = LBCDrawer_MembersInjector.create(provideEventBusProvider);

            this.lBCSeekBarMembersInjector = LBCSeekBar_MembersInjector.create(provideEventBusProvider);

            this.lBCRangeBarMembersInjector = LBCRangeBar_MembersInjector.create(provideEventBusProvider);

            this.lBCGeoSearchBarMembersInjector = LBCGeoSearchBar_MembersInjector.create(provideEventBusProvider);

            this.lBCSwitchMembersInjector = LBCSwitch_MembersInjector.create(provideEventBusProvider);

            // The one layout injector whose input is PubService rather than the EventBus.
            this.inStreamPubLayoutMembersInjector = InStreamPubLayout_MembersInjector.create(providePubServiceProvider);

            this.twoPaneLayoutMembersInjector = TwoPaneLayout_MembersInjector.create(provideEventBusProvider);
        }

        @Override
        public void resolveDependencies(LBCDrawer lbcDrawer) {
            lBCDrawerMembersInjector.injectMembers(lbcDrawer);
        }

        @Override
        public void resolveDependencies(LBCSeekBar lbcSeekBar) {
            lBCSeekBarMembersInjector.injectMembers(lbcSeekBar);
        }

        @Override
        public void resolveDependencies(LBCRangeBar lbcRangeBar) {
            lBCRangeBarMembersInjector.injectMembers(lbcRangeBar);
        }

        @Override
        public void resolveDependencies(LBCGeoSearchBar lbcGeoSearchBar) {
            lBCGeoSearchBarMembersInjector.injectMembers(lbcGeoSearchBar);
        }

        @Override
        public void resolveDependencies(LBCSwitch lbcSwitch) {
            lBCSwitchMembersInjector.injectMembers(lbcSwitch);
        }

        @Override
        public void resolveDependencies(InStreamPubLayout inStreamPubLayout) {
            inStreamPubLayoutMembersInjector.injectMembers(inStreamPubLayout);
        }

        @Override
        public void resolveDependencies(TwoPaneLayout twoPaneLayout) {
            twoPaneLayoutMembersInjector.injectMembers(twoPaneLayout);
        }
    }

    /**
     * Injects fragments. With the exception of NavigationFragment, each fragment injector starts
     * with the same four providers as BaseFragment: TealiumTagger, EventBus,
     * DataPersistenceManager and the Xiti builder. Fragment-specific providers follow those four.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
        private MembersInjector<NavigationFragment> navigationFragmentMembersInjector;

        private MembersInjector<BaseFragment> baseFragmentMembersInjector;

        private MembersInjector<HomeFragment> homeFragmentMembersInjector;

        private MembersInjector<AccountCategoriesFragment> accountCategoriesFragmentMembersInjector;

        private MembersInjector<AccountReadProfileFragment>
                accountReadProfileFragmentMembersInjector;

        private MembersInjector<AccountEditProfileFragment>
                accountEditProfileFragmentMembersInjector;

        private MembersInjector<DallaNixFragment> dallaNixFragmentMembersInjector;

        private MembersInjector<SavedSearchesFragment> savedSearchesFragmentMembersInjector;

        private MembersInjector<InfoFragment> infoFragmentMembersInjector;

        private MembersInjector<AdDetailContainerFragment> adDetailContainerFragmentMembersInjector;

        private MembersInjector<PaymentConfirmationFragment>
                paymentConfirmationFragmentMembersInjector;

        private MembersInjector<AdvancedSearchFragment> advancedSearchFragmentMembersInjector;

        private MembersInjector<AdDetailFragment> adDetailFragmentMembersInjector;

        private MembersInjector<AdInsertionFragment> adInsertionFragmentMembersInjector;

        private MembersInjector<AdValidationFragment> adValidationFragmentMembersInjector;

        private MembersInjector<BaseFormFragment> baseFormFragmentMembersInjector;

        private MembersInjector<AdAbuseReportFragment> adAbuseReportFragmentMembersInjector;

        private MembersInjector<AccountPasswordFragment> accountPasswordFragmentMembersInjector;

        private MembersInjector<AccountLoginFragment> accountLoginFragmentMembersInjector;

        private MembersInjector<AccountEmailFragment> accountEmailFragmentMembersInjector;

        private MembersInjector<PaymentFormFragment> paymentFormFragmentMembersInjector;

        private MembersInjector<ZalroRenFragment> zalroRenFragmentMembersInjector;

        private MembersInjector<ContactFragment> contactFragmentMembersInjector;

        private MembersInjector<AdTipFragment> adTipFragmentMembersInjector;

        private MembersInjector<AbstractSearchResultsFragment>
                abstractSearchResultsFragmentMembersInjector;

        private MembersInjector<AbstractSimpleSearchResultsFragment>
                abstractSimpleSearchResultsFragmentMembersInjector;

        private MembersInjector<ShopSearchResultsFragment>
                shopSearchResultsFragmentMembersInjector;

      private MembersInjector<RenveLioFragment>
              renveLioFragmentMembersInjector;

        private FragmentComponentImpl() {
            initialize();
        }

        /**
         * Every provider read here belongs to the outer component, so the order of these
         * assignments is free. The order of arguments within each create call has to match that
         * injector's signature.
         */
        private void initialize() {
            // NavigationFragment's inputs follow a different sequence from BaseFragment's:
            // UserService, ReferenceService, TealiumTagger, EventBus and the Xiti builder, with no
            // DataPersistenceManager.
            this.navigationFragmentMembersInjector =
                    NavigationFragment_MembersInjector.create(
                              provideUserServiceProvider,
                              provideReferenceServiceProvider,
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideXitiTrackerBuilderProvider);

            // These four providers are the common prefix reused by the other fragment injectors in
            // this method.
            this.baseFragmentMembersInjector =
                    BaseFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider);

            // The four base providers followed by ReferenceService, GlobalService, SearchService
            // and GoogleApiClientManager, eight in all.
            this.homeFragmentMembersInjector =
                    HomeFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideReferenceServiceProvider,
                              provideGlobalServiceProvider,
                              provideSearchServiceProvider,
                              provideGoogleApiClientManagerProvider
                    );

            this.accountCategoriesFragmentMembersInjector =
                    AccountCategoriesFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideUserServiceProvider,
                              provideReferenceServiceProvider);

            this.accountReadProfileFragmentMembersInjector =
                    AccountReadProfileFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideUserServiceProvider,
                              provideReferenceServiceProvider,
                              provideReferenceRepositoryProvider);

            // After the four base providers come ReferenceService, UserService, LocationService
            // and ReferenceRepository, eight arguments in total.
            this.accountEditProfileFragmentMembersInjector =
                    AccountEditProfileFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideReferenceServiceProvider,
                              provideUserServiceProvider,
                              provideLocationServiceProvider,
                              provideReferenceRepositoryProvider);

            // Base providers followed by AdService, ReferenceService, UserService and
            // PaymentService.
            this.dallaNixFragmentMembersInjector =
                    DallaNixFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideAdServiceProvider,
                              provideReferenceServiceProvider,
                              provideUserServiceProvider,
                              providePaymentServiceProvider);

            // Nine providers: the base four, then GlobalService, UserService, ReferenceService,
            // FileRepository and GoogleApiClientManager.
            this.savedSearchesFragmentMembersInjector =
                    SavedSearchesFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideGlobalServiceProvider,
                              provideUserServiceProvider,
                              provideReferenceServiceProvider,
                              provideFileRepositoryProvider,
                              provideGoogleApiClientManagerProvider
                    );

            this.infoFragmentMembersInjector =
                    InfoFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideGlobalServiceProvider,
                              provideReferenceServiceProvider);

            this.adDetailContainerFragmentMembersInjector =
                    AdDetailContainerFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideUserServiceProvider,
                              provideSearchServiceProvider,
                              provideReferenceServiceProvider);

            this.paymentConfirmationFragmentMembersInjector =
                    PaymentConfirmationFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideReferenceServiceProvider);

            // With ten providers, this is the widest fragment injector here. It adds
            // ReferenceService, GlobalService, SearchService, UserService, LocationService and
            // GoogleApiClientManager to the base four.
            this.advancedSearchFragmentMembersInjector =
                    AdvancedSearchFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideReferenceServiceProvider,
                              provideGlobalServiceProvider,
                              provideSearchServiceProvider,
                              provideUserServiceProvider,
                              provideLocationServiceProvider,
                              provideGoogleApiClientManagerProvider
                    );

            this.adDetailFragmentMembersInjector =
                    AdDetailFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideAdServiceProvider,
                              provideSearchServiceProvider,
                              provideUserServiceProvider,
                              provideReferenceServiceProvider,
                              provideLocationServiceProvider,
                              providePubServiceProvider);

            // The base four, then ReferenceService, InsertionService, AdService, UserService and
            // PaymentService. Requesting the InsertionService for the first time also triggers the
            // converter factory once.
            this.adInsertionFragmentMembersInjector =
                    AdInsertionFragment_MembersInjector.create(
                            provideTealiumTaggerProvider,
                            provideEventBusProvider,
                            provideDataPersistenceManagerProvider,
                            provideXitiTrackerBuilderProvider,
                            provideReferenceServiceProvider,
                            provideInsertionServiceProvider,
                            provideAdServiceProvider,
                            provideUserServiceProvider,
                            providePaymentServiceProvider
                    );

            // This is the one injector that receives the ThumbnailLoader, which is its last
            // argument after the base four and UserService, InsertionService, ReferenceService and
            // LocationService.
            this.adValidationFragmentMembersInjector =
                    AdValidationFragment_MembersInjector.create(
                            provideTealiumTaggerProvider,
                            provideEventBusProvider,
                            provideDataPersistenceManagerProvider,
                            provideXitiTrackerBuilderProvider,
                            provideUserServiceProvider,
                            provideInsertionServiceProvider,
                            provideReferenceServiceProvider,
                            provideLocationServiceProvider,
                            provideThumbnailLoaderProvider
                    );

            // The base four plus ReferenceService.
            this.baseFormFragmentMembersInjector =
                    BaseFormFragment_MembersInjector.create(
                            provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideReferenceServiceProvider);

            this.adAbuseReportFragmentMembersInjector =
                    AdAbuseReportFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideReferenceServiceProvider,
                              provideAdServiceProvider,
                              provideUserServiceProvider);

            this.accountPasswordFragmentMembersInjector =
                    AccountPasswordFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideReferenceServiceProvider,
                              provideUserServiceProvider,
                              provideAdServiceProvider);

            this.accountLoginFragmentMembersInjector =
                    AccountLoginFragment_MembersInjector.create(
                            provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideReferenceServiceProvider,
                              provideUserServiceProvider);

            this.accountEmailFragmentMembersInjector =
                    AccountEmailFragment_MembersInjector.create(
                            provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideReferenceServiceProvider,
                              provideUserServiceProvider,
                              provideAdServiceProvider);

            this.paymentFormFragmentMembersInjector =
                    PaymentFormFragment_MembersInjector.create(
                            provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideReferenceServiceProvider,
                              providePaymentServiceProvider);

            this.zalroRenFragmentMembersInjector =
                    ZalroRenFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideReferenceServiceProvider,
                              provideAdServiceProvider,
                              provideUserServiceProvider);

            this.contactFragmentMembersInjector =
                    ContactFragment_MembersInjector.create(
                            provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideReferenceServiceProvider,
                              provideGlobalServiceProvider,
                              provideUserServiceProvider);

            this.adTipFragmentMembersInjector =
                    AdTipFragment_MembersInjector.create(
                            provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideReferenceServiceProvider,
                              provideAdServiceProvider,
                              provideUserServiceProvider);

            // Seven providers: the base four, then SearchService, UserService and
            // ReferenceService. The simple, shop and RenveLio search result injectors below start
            // with these same seven.
            this.abstractSearchResultsFragmentMembersInjector =
                    AbstractSearchResultsFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideSearchServiceProvider,
                              provideUserServiceProvider,
                              provideReferenceServiceProvider);

            // The search results seven plus PubService. ShopSearchResultsFragment's injector below
            // takes the identical eight providers.
            this.abstractSimpleSearchResultsFragmentMembersInjector =
                    AbstractSimpleSearchResultsFragment_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideSearchServiceProvider,
                              provideUserServiceProvider,
                              provideReferenceServiceProvider,
                              providePubServiceProvider);

            this.shopSearchResultsFragmentMembersInjector =
                    ShopSearchResultsFragment_MembersInjector.create(
                            provideTealiumTaggerProvider,
                              provideEventBusProvider,
                              provideDataPersistenceManagerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideSearchServiceProvider,
                              provideUserServiceProvider,
                              provideReferenceServiceProvider,
                              providePubServiceProvider);

            // The search results seven plus FileRepository in place of PubService.
            this.renveLioFragmentMembersInjector =
                    RenveLioFragment_MembersInjector.create(
                            provideTealiumTaggerProvider,
                            provideEventBusProvider,
                            provideDataPersistenceManagerProvider,
                            provideXitiTrackerBuilderProvider,
                            provideSearchServiceProvider,
                            provideUserServiceProvider,
                            provideReferenceServiceProvider,
                            provideFileRepositoryProvider);
        }

        @Override
        public void resolveDependencies(NavigationFragment navigationFragment) {
            navigationFragmentMembersInjector.injectMembers(navigationFragment);
        }

        /**
         * Selected when the argument's compile-time type is BaseFragment. A subclass passed
         * through a BaseFragment reference receives only the four base providers from this call.
         */
        @Override
        public void resolveDependencies(BaseFragment baseDialogFragment) {
            baseFragmentMembersInjector.injectMembers(baseDialogFragment);
        }

        @Override
        public void resolveDependencies(HomeFragment homeFragment) {
            homeFragmentMembersInjector.injectMembers(homeFragment);
        }

        @Override
        public void resolveDependencies(AccountCategoriesFragment accountCategoriesFragment) {
            accountCategoriesFragmentMembersInjector.injectMembers(accountCategoriesFragment);
        }

        @Override
        public void resolveDependencies(AccountReadProfileFragment accountReadProfileFragment) {
            accountReadProfileFragmentMembersInjector.injectMembers(accountReadProfileFragment);
        }

        @Override
        public void resolveDependencies(AccountEditProfileFragment accountEditProfileFragment) {
            accountEditProfileFragmentMembersInjector.injectMembers(accountEditProfileFragment);
        }

        @Override
        public void resolveDependencies(DallaNixFragment dallaNixFragment) {
            dallaNixFragmentMembersInjector.injectMembers(dallaNixFragment);
        }

        @Override
        public void resolveDependencies(SavedSearchesFragment savedSearchesFragment) {
            savedSearchesFragmentMembersInjector.injectMembers(savedSearchesFragment);
        }

        @Override
        public void resolveDependencies(InfoFragment infoFragment) {
            infoFragmentMembersInjector.injectMembers(infoFragment);
        }

        @Override
        public void resolveDependencies(AdDetailContainerFragment adDetailContainerFragment) {
            adDetailContainerFragmentMembersInjector.injectMembers(adDetailContainerFragment);
        }

        @Override
        public void resolveDependencies(PaymentConfirmationFragment paymentConfirmationFragment) {
            paymentConfirmationFragmentMembersInjector.injectMembers(paymentConfirmationFragment);
        }

        @Override
        public void resolveDependencies(AdvancedSearchFragment advancedSearchFragment) {
            advancedSearchFragmentMembersInjector.injectMembers(advancedSearchFragment);
        }

        @Override
        public void resolveDependencies(AdDetailFragment adDetailFragment) {
            adDetailFragmentMembersInjector.injectMembers(adDetailFragment);
        }

        /**
         * Routes AdInsertionFragment instances to the insertion injector. The parameter name does
         * not affect which injector is used; the declared type does.
         */
        @Override
        public void resolveDependencies(AdInsertionFragment adValidationFragment) {
            adInsertionFragmentMembersInjector.injectMembers(adValidationFragment);
        }

        @Override
        public void resolveDependencies(AdValidationFragment adValidationFragment) {
            adValidationFragmentMembersInjector.injectMembers(adValidationFragment);
        }

        @Override
        public void resolveDependencies(BaseFormFragment baseFormFragment) {
            baseFormFragmentMembersInjector.injectMembers(baseFormFragment);
        }

        @Override
        public void resolveDependencies(AdAbuseReportFragment adAbuseReportFragment) {
            adAbuseReportFragmentMembersInjector.injectMembers(adAbuseReportFragment);
        }

        @Override
        public void resolveDependencies(AccountPasswordFragment accountPasswordFragment) {
            accountPasswordFragmentMembersInjector.injectMembers(accountPasswordFragment);
        }

        @Override
        public void resolveDependencies(AccountLoginFragment accountLoginFragment) {
            accountLoginFragmentMembersInjector.injectMembers(accountLoginFragment);
        }

        @Override
        public void resolveDependencies(AccountEmailFragment accountEmailFragment) {
            accountEmailFragmentMembersInjector.injectMembers(accountEmailFragment);
        }

        @Override
        public void resolveDependencies(PaymentFormFragment paymentFormFragment) {
            paymentFormFragmentMembersInjector.injectMembers(paymentFormFragment);
        }

        @Override
        public void resolveDependencies(ZalroRenFragment zalroRenFragment) {
            zalroRenFragmentMembersInjector.injectMembers(zalroRenFragment);
        }

        @Override
        public void resolveDependencies(ContactFragment contactFragment) {
            contactFragmentMembersInjector.injectMembers(contactFragment);
        }

        @Override
        public void resolveDependencies(AdTipFragment adTipFragment) {
            adTipFragmentMembersInjector.injectMembers(adTipFragment);
        }

        /**
         * The abstract search results, simple search results and shop search results overloads are
         * all picked by the static type of the argument. The most specific declared type of the
         * reference decides which injector, and how many providers, apply.
         */
        @Override
        public void resolveDependencies(AbstractSearchResultsFragment fragment) {
            abstractSearchResultsFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void resolveDependencies(AbstractSimpleSearchResultsFragment fragment) {
            abstractSimpleSearchResultsFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void resolveDependencies(ShopSearchResultsFragment fragment) {
            shopSearchResultsFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void resolveDependencies(RenveLioFragment fragment) {
            renveLioFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Injects dialogs. Every injector except the date picker starts with TealiumTagger and the
     * Xiti builder, matching BaseDialogFragment's two inputs. The date picker takes only the
     * EventBus.
     */
    private final class DialogComponentImpl implements DialogComponent {
        private MembersInjector<LBCDatePickerDialog> lBCDatePickerDialogMembersInjector;
        private MembersInjector<AbstractPermissionDialog> abstractPermissionDialogMembersInjector;

        private MembersInjector<AddressDialogFragment> addressDialogFragmentMembersInjector;

        private MembersInjector<AdInsertionConfirmationDialogFragment>
                adInsertionConfirmationDialogFragmentMembersInjector;

        private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;

        private MembersInjector<CallContactDialogFragment> callContactDialogFragmentMembersInjector;

        private MembersInjector<PaymentCreditDialog> paymentCreditDialogMembersInjector;

        private MembersInjector<PhoneNotVisibleDialogFragment>
                phoneNotVisibleDialogFragmentMembersInjector;

        private MembersInjector<ShareDialogFragment> shareDialogFragmentMembersInjector;

        private DialogComponentImpl() {
            initialize();
        }

        /**
         * All inputs come from the outer component, so these assignments can be reordered freely.
         * The position of each argument within a create call is what matters.
         */
        private void initialize() {
            this.baseDialogFragmentMembersInjector =
                    BaseDialogFragment_MembersInjector.create(
                            provideTealiumTaggerProvider,
                            provideXitiTrackerBuilderProvider);

          // The base two, then LocationService and EventBus.
          this.addressDialogFragmentMembersInjector =
                  AddressDialogFragment_MembersInjector.create(
                    provideTealiumTaggerProvider,
                    provideXitiTrackerBuilderProvider,
                    provideLocationServiceProvider,
                    provideEventBusProvider);

            this.shareDialogFragmentMembersInjector =
                    ShareDialogFragment_MembersInjector.create(
                            provideTealiumTaggerProvider,
                            provideXitiTrackerBuilderProvider,
                            provideReferenceServiceProvider);

            this.adInsertionConfirmationDialogFragmentMembersInjector =
                    AdInsertionConfirmationDialogFragment_MembersInjector.create(
                            provideTealiumTaggerProvider,
                            provideXitiTrackerBuilderProvider);

            this.abstractPermissionDialogMembersInjector =
                    AbstractPermissionDialog_MembersInjector.create(
                            provideTealiumTaggerProvider,
                            provideXitiTrackerBuilderProvider,
                            provideEventBusProvider);

            // The base two, then ReferenceService, PaymentService and EventBus, five in all.
            this.paymentCreditDialogMembersInjector =
                    PaymentCreditDialog_MembersInjector.create(
                              provideTealiumTaggerProvider,
                              provideXitiTrackerBuilderProvider,
                              provideReferenceServiceProvider,
                              providePaymentServiceProvider,
                              provideEventBusProvider
                    );

            // Assigns the same field as the other statements even though it is written without
            // this. Its only input is the EventBus.
            lBCDatePickerDialogMembersInjector = LBCDatePickerDialog_MembersInjector.create(provideEventBusProvider);

            // The base two plus AdService.
            this.callContactDialogFragmentMembersInjector =
                    CallContactDialogFragment_MembersInjector.create(
                            provideTealiumTaggerProvider,
                            provideXitiTrackerBuilderProvider,
                            provideAdServiceProvider);

            this.phoneNotVisibleDialogFragmentMembersInjector =
                    PhoneNotVisibleDialogFragment_MembersInjector.create(
                            provideTealiumTaggerProvider,
                            provideXitiTrackerBuilderProvider,
                            provideEventBusProvider);
        }

        /**
         * Picked for arguments whose static type is BaseDialogFragment, which supplies only
         * TealiumTagger and the Xiti builder.
         */
        @Override
        public void resolveDependencies(BaseDialogFragment baseDialogFragment) {
            baseDialogFragmentMembersInjector.injectMembers(baseDialogFragment);
        }

        @Override
        public void resolveDependencies(AddressDialogFragment addressDialogFragment) {
          addressDialogFragmentMembersInjector.injectMembers(addressDialogFragment);

        }

        @Override
        public void resolveDependencies(ShareDialogFragment shareDialogFragment) {
            shareDialogFragmentMembersInjector.injectMembers(shareDialogFragment);
        }

        /**
         * Uses only the two base dialog providers, the same inputs as BaseDialogFragment's
         * injector.
         */
        @Override
        public void resolveDependencies(
                AdInsertionConfirmationDialogFragment adInsertionConfirmationDialogFragment) {
            adInsertionConfirmationDialogFragmentMembersInjector.injectMembers(
                    adInsertionConfirmationDialogFragment);
        }

        @Override
        public void resolveDependencies(AbstractPermissionDialog abstractPermissionDialog) {
            abstractPermissionDialogMembersInjector.injectMembers(abstractPermissionDialog);
        }

        @Override
        public void resolveDependencies(PaymentCreditDialog paymentCreditDialog) {
            paymentCreditDialogMembersInjector.injectMembers(paymentCreditDialog);
        }

        @Override
        public void resolveDependencies(LBCDatePickerDialog pickerDialog) {
            lBCDatePickerDialogMembersInjector.injectMembers(pickerDialog);
        }

        @Override
        public void resolveDependencies(CallContactDialogFragment callContactDialogFragment) {
            callContactDialogFragmentMembersInjector.injectMembers(callContactDialogFragment);
        }

        @Override
        public void resolveDependencies(
                PhoneNotVisibleDialogFragment phoneNotVisibleDialogFragment) {
            phoneNotVisibleDialogFragmentMembersInjector.injectMembers(
                    phoneNotVisibleDialogFragment);
        }
    }

    /**
     * Injects activities. BaseActivity takes ReferenceService, UserService, EventBus and the Xiti
     * builder. The main, splash and map activities repeat those four first, while SwitcherActivity
     * takes a different pair.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        private MembersInjector<BaseActivity> baseActivityMembersInjector;

        private MembersInjector<MainActivity> mainActivityMembersInjector;

        private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

        private MembersInjector<AdInsertionMapActivity> adInsertionMapActivityMembersInjector;

        private MembersInjector<SwitcherActivity> switcherActivityMembersInjector;

        private ActivityComponentImpl() {
            initialize();
        }

        /**
         * Reads only outer providers, so the order of these assignments is free.
         */
        private void initialize() {
            this.baseActivityMembersInjector =
                    BaseActivity_MembersInjector.create(
                            provideReferenceServiceProvider, provideUserServiceProvider, provideEventBusProvider, provideXitiTrackerBuilderProvider);

            // Twelve providers, the most of any injector here. After the four base activity
            // providers come AdService, SearchService, GlobalService, PaymentService,
            // TealiumTagger, PubService, the thread pool and DataPersistenceManager.
            this.mainActivityMembersInjector =
                    MainActivity_MembersInjector.create(
                              provideReferenceServiceProvider,
                              provideUserServiceProvider,
                              provideEventBusProvider,
                              provideXitiTrackerBuilderProvider,
                              provideAdServiceProvider,
                              provideSearchServiceProvider,
                              provideGlobalServiceProvider,
                              providePaymentServiceProvider,
                            provideTealiumTaggerProvider,
                              providePubServiceProvider,
                              provideLBCThreadPoolExecutorProvider,
                              provideDataPersistenceManagerProvider
                            );

            // The base four plus TealiumTagger.
            this.splashScreenActivityMembersInjector =
                    SplashScreenActivity_MembersInjector.create(
                            provideReferenceServiceProvider,
                            provideUserServiceProvider,
                            provideEventBusProvider,
                            provideXitiTrackerBuilderProvider,
                            provideTealiumTaggerProvider);

            // The base four, then TealiumTagger, LocationService and GoogleApiClientManager.
            this.adInsertionMapActivityMembersInjector =
                    AdInsertionMapActivity_MembersInjector.create(
                            provideReferenceServiceProvider,
                            provideUserServiceProvider,
                            provideEventBusProvider,
                            provideXitiTrackerBuilderProvider,
                            provideTealiumTaggerProvider,
                            provideLocationServiceProvider,
                            provideGoogleApiClientManagerProvider);

            // Does not follow the base activity prefix. It receives only ReferenceService and
            // FileRepository.
            this.switcherActivityMembersInjector =
                    SwitcherActivity_MembersInjector.create(provideReferenceServiceProvider,
                            provideFileRepositoryProvider);
        }

        /**
         * Chosen when the argument's static type is BaseActivity, so only the four base providers
         * are applied through this call.
         */
        @Override
        public void resolveDependencies(BaseActivity baseActivity) {
            baseActivityMembersInjector.injectMembers(baseActivity);
        }

        @Override
        public void resolveDependencies(MainActivity mainActivity) {
            mainActivityMembersInjector.injectMembers(mainActivity);
        }

        @Override
        public void resolveDependencies(SplashScreenActivity splashScreenActivity) {
            splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
        }

        @Override
        public void resolveDependencies(AdInsertionMapActivity adInsertionMapActivity) {
            adInsertionMapActivityMembersInjector.injectMembers(adInsertionMapActivity);
        }

        @Override
        public void resolveDependencies(SwitcherActivity switcherActivity) {
            switcherActivityMembersInjector.injectMembers(switcherActivity);
        }
    }

    /**
     * Injects the two delegate types from outer providers.
     */
    private final class DelegateComponentImpl implements DelegateComponent {
        private MembersInjector<PubDelegate> pubDelegateMembersInjector;
        private MembersInjector<DumpDelegate> dumpDelegateMembersInjector;

        private DelegateComponentImpl() {
            initialize();
        }

        private void initialize() {
            // PubDelegate needs only the shared EventBus.
            this.pubDelegateMembersInjector =
                PubDelegate_MembersInjector.create(provideEventBusProvider);
            // DumpDelegate receives the shared AsyncRequest, the thread pool executor and
            // ReferenceService. If ReferenceService has not been requested yet, its first get()
            // builds it together with its own dependencies.
            this.dumpDelegateMembersInjector =
                DumpDelegate_MembersInjector.create(
                provideAsyncRequestProvider,
                provideLBCThreadPoolExecutorProvider,
                provideReferenceServiceProvider);
        }

        @Override
        public void resolveDependencies(PubDelegate pubDelegate) {
            pubDelegateMembersInjector.injectMembers(pubDelegate);
        }

        /**
         * Fills a DumpDelegate from the cached providers captured when this subcomponent was
         * created.
         */
        @Override
        public void resolveDependencies(DumpDelegate dumpDelegate) {
            dumpDelegateMembersInjector.injectMembers(dumpDelegate);
        }
    }
}
