/*
 * Performs field injection for thirty activity classes from one listener type. Depth picks the
 * class the held activity is cast to: 0 through 28 name one class each, and any other value falls
 * to the last branch. Every branch except 23 runs in the same order: cast the activity, skip if
 * its injected flag is true, set the flag, cast generatedComponent() to a marker type and often to
 * ActivityComponentImpl, then assign fields. Values come from appComponent providers, from
 * providers on the component or its activityRetainedComponent, or from constructor calls. The
 * injected flag is the only state kept between calls.
 */
package app.injection

import accountcreation.AccountPartCreationMarker
import app.accountcreation.FlowFactories
import accountsettings.AccountNavigators
import account.portal.part.UiEventTag
import accountportalfactory.AccountPortalFactory
import app.ads12.ActionHandler
import activitybase.BaseActivity
import app.lorbenix.AdLifeArgsFactory
import adlife.DepositContextAction
import app.alritor.PictureGalleryMarker
import admedia.video.AdSlotMarker
import app.adoptions.login.AdOptionsLoginRepository
import adview2.AdViewNavigator
import adviewnavigation.AdViewNavigationImpl
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import app.di2.ActivityComponentImpl
import app.results.OblaRexIntents
import belvezo.BelveZoFormNavigator
import candidateprofile.CandidateSpaceNavigator
import app.host.EventMarker
import carrierpicker.HomeDeliveryService
import app.payment8.CheckoutHelper
import closedispute.CloseDisputeNavigator
import com.fenlelia.features.prostatistics.ui.ProStatisticsActivity
import commentreport.CommentReportNavigatorImpl
import conformity.ConformityValidationMarker
import conformitytracking.ConformityEventTracker
import app.cyvitra.ZalvaVoPlacement
import dateconversion.DateConverter
import delegatebridge.DelegateBridgeImpl
import deliveryanswers.DeliveryAnswerMapperImpl
import ads.navigation.AdsNavigationHolder
import ad.deposit.navigation.DepositNavigator
import depositrepository.DepositNavigationRepository
import depositrepository.HeavyMachineryViewModel
import app.listing3.ListingMarker
import adoptions.navigation.DepositFlowCallback
import adoptions.navigation.DepositStateObserver
import deposit.steps.DynamicFormRepository
import estimation.EstimationMarker
import eventtracking.EventTrackerImpl
import f2foffer.SellerPageMarker
import app.feedback.ui.FeedbackScreenContent
import fr.ixvator.discovery.listing.DiscoveryListingActivity
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartActivity
import fr.ixvator.features.dallatra.DallaTraActivity
import fr.ixvator.features.braladex.BralaDexActivity
import fr.ixvator.features.adview.container.single.SingleAdActivity
import fr.ixvator.features.dashboardads.ui.DashboardAdsComposeActivity
import fr.ixvator.features.obvenex.ui.ObveNexActivity
import fr.ixvator.features.obvenex.ui.DynamicAdEditLauncherActivity
import fr.ixvator.features.f2fnegotiation.ui.offer.F2FNegotiationOfferActivity
import fr.ixvator.features.feedback.ui.TransactionFeedbackActivity
import fr.ixvator.features.feedbacklist.ui.FeedbackListActivity
import fr.ixvator.features.landingpage.ui.LandingActivity
import fr.ixvator.features.notificationcenter.NotificationCenterActivity
import fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryCarrierPickerActivity
import fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryFormActivity
import fr.ixvator.features.dalbevia.ui.payment.DalbeViaMethodActivity
import fr.ixvator.features.lanmetra.conformityvalidation.LanmeTraConformityValidationActivity
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeActivity
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import fr.ixvator.features.garnotec.ui.GarnoTecActivity
import fr.ixvator.features.survey.ui.SurveyActivity
import fr.ixvator.features.cyvaza.ui.transfer.VehicleTransferActivity
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationActivity
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationActivity
import fr.ixvator.quadera.modification.checkableitem.JobCheckableItemModificationActivity
import fr.ixvator.quadera.space.QuadeRaSpaceActivity
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaActivity
import fr.ixvator.libraries.adviewshared.media.activities.video.AdMediaVideoActivity
import fr.ixvator.libraries.webview.ProgressWebViewActivity
import app.homedelivery.HomeDeliveryAction
import app.homedelivery.HomeDeliveryEvent
import app.home.deeplink.HomeIntentFactory
import zalnolia.ZalnoLiaIntentFactory
import landingpage.callbacks.LandingActionMarker
import app.landing5.LandingIntentFactory
import lazyinit.LazyProviders
import app.listing.content.ListingComposables
import app.parcel10.LoginIntentFactory
import marketplace.MarketplaceMarkerImpl
import modelserialization.ModelSerializer
import app.placeholder7.NoOpMarkerA
import app.placeholder7.NoOpMarkerB
import app.notificationcenter.NotificationHandler
import parcelform.ParcelFormFactory
import pelbera.PelbeRaIntentFactory
import app.ticket.placeholder.LorraRioFormIntents
import app.ticket.placeholder.LorraRioShipmentConfirmationIntents
import app.parcel.intent.ParcelShipmentConfirmationIntentFactory
import app.parcel.intent.ShipmentConfirmationDialogLauncher
import dalbevia.listeners.PaymentFlowCallback
import dalbevia.listeners.PaymentFlowListener
import payment.fragment.PaymentFragmentFactory
import notificationcenter.events.NotificationCenterMarker
import app.placeholder6.PlaceholderHolder
import app.pricing4.PricingRules
import profiletabs.ProfileTabsFactory
import prostatistics.StatisticsMarker
import app.profilepublic.navigation.ZalreVikNavigator
import purchasedetails.ui.PurchaseDetailsMarker
import app.payment7.PaymentConfig
import app.payment7.DradeRixIntentFactory
import app.autofill.RemoteDataSource
import review.ReviewManagers
import savedsearchnavigation.SavedSearchNavigator
import app.savedsearch.util.SavedSearchUtils
import welrera.WelreRaIntentFactory
import accountsecurity.compose.SecurityNorlalioMarker
import app.p2p.screen.SenderFormIntentBuilder
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import app.singlead.ThemeMarker
import navigation2.NavigatorHolder
import contract.Marker
import survey.SurveyIntentFactory
import uihelpers.TrackingHelper
import transactionfeedback.DisclaimerMarker
import app.transferui.TransferConfirmationActions
import app.cyvaza.NegotiationListener
import placeholder2.UiPlaceholder
import accessibility.touchexploration.UserTrackingManager
import marker.Token
import app.utils.WarrantySubscriptionIntents

// Injects the fields of the activity picked by depth, once per activity instance.
class ActivityInjector(@JvmField val activity: BaseActivity, @JvmField val depth: Int) : OnContextAvailableListener {
    /**
     * A depth that does not match the activity instance fails at the first cast with a
     * ClassCastException. For example, depth 2 with an AdMediaActivity throws before any flag is
     * touched.
     */
    override fun a(context: ComponentActivity) {
        // Depth is fixed at construction along with the activity, so one ActivityInjector only
        // ever serves one activity type.
        when (depth) {
            0 -> {
                // Inside each branch the local activity shadows the property. Its initializer
                // still reads the property, because a local is not in scope within its own
                // initializer.
                val activity = activity as JobCheckableItemModificationActivity
                // The flag is read on the cast activity, so it must be a mutable property on that
                // class. A second call for the same instance does nothing.
                if (!activity.injected) {
                    // The flag is set before the component is fetched or any provider is queried.
                    // If a later step throws, subsequent calls still skip this instance.
                    activity.injected = true
                    (activity.generatedComponent() as JobCheckableItemMarker)
                }
            }
            // For the media activity both fields are built directly; only the navigator takes a
            // value from the application component, its context.
            1 -> {
                val activity = activity as AdMediaActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as PictureGalleryMarker as ActivityComponentImpl).apply {
                        // Both fields are new objects on each injection, so two activity instances
                        // never share a tracker or navigator.
                        activity.mediaTracker = MarketplaceMarkerImpl(20)
                        // appComponent resolves through the apply receiver to the
                        // ActivityComponentImpl's property, so the context is read from its
                        // contextHolder at this moment.
                        activity.mediaNavigator = AdViewNavigationImpl(21, appComponent.contextHolder.context)
                    }
                }
            }
            2 -> {
                val activity = activity as SingleAdActivity
                if (!activity.injected) {
                    activity.injected = true
                    // The double cast requires the component to implement ThemeMarker and to be an
                    // ActivityComponentImpl. The provider's result is then cast to AdViewNavigator
                    // and stored in contentBinding.
                    activity.contentBinding = (activity.generatedComponent() as ThemeMarker as ActivityComponentImpl).appComponent.adViewNavigatorProvider.get() as AdViewNavigator
                }
            }
            // For this branch, and likewise for 0, 5, 8, 9, 14, 21 and 22, no field is assigned;
            // the branch only sets the flag and checks the component's type by casting it.
            3 -> {
                val activity = activity as F2FNegotiationOfferActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as SellerPageMarker)
                }
            }
            4 -> {
                val activity = activity as HomeDeliveryCarrierPickerActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as HomeDeliveryEvent as ActivityComponentImpl).also {
                        // viewModelFactory is a new HomeDeliveryService built without any
                        // component provider.
                        activity.viewModelFactory = HomeDeliveryService(7)
                    }
                }
            }
            5 -> {
                val activity = activity as HomeDeliveryFormActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as HomeDeliveryAction)
                }
            }
            6 -> {
                val activity = activity as LanmeTraConformityValidationActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as ConformityValidationMarker as ActivityComponentImpl).apply {
                        // The event tracker is likewise constructed directly rather than taken
                        // from a provider.
                        activity.eventTracker = ConformityEventTracker(8)
                    }
                }
            }
            // This branch fills the largest set of fields. Each provider result is cast to its
            // declared type, so a provider bound to another type fails here with a
            // ClassCastException partway through, after the flag is already true.
            7 -> {
                val activity = activity as PelroTixPurchaseDetailsComposeActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as PurchaseDetailsMarker as ActivityComponentImpl).apply {
                        // The local holds appComponent, read once; every provider lookup below
                        // goes through this same reference.
                        val appComponent = this.appComponent
                        // serviceMarker is typed by the import alias ServiceMarker, which stands
                        // for MessagingConversationNavigator.
                        activity.serviceMarker = appComponent.serviceMarkerProvider.get() as ServiceMarker
                        activity.checkoutHelper = CheckoutHelper(0)
                        activity.oblaRexIntents = appComponent.oblaRexIntentsProvider.get() as OblaRexIntents
                        activity.parcelShipmentConfirmationIntentFactory = appComponent.parcelShipmentConfirmationIntentFactoryProvider.get() as ParcelShipmentConfirmationIntentFactory
                        appComponent.shipmentConfirmationDialogLauncherProvider.get() as ShipmentConfirmationDialogLauncher
                        activity.pelbeRaIntentFactory = appComponent.pelbeRaIntentFactoryProvider.get() as PelbeRaIntentFactory
                        activity.parcelFormFactory = appComponent.parcelFormFactoryProvider.get() as ParcelFormFactory
                        activity.placeholderHolder = appComponent.placeholderHolderProvider.get() as PlaceholderHolder
                        activity.pricingRules = appComponent.pricingRulesProvider.get() as PricingRules
                        activity.zalnoLiaIntentFactory = appComponent.zalnoLiaIntentFactoryProvider.get() as ZalnoLiaIntentFactory
                        activity.dradeRixIntentFactory = appComponent.dradeRixIntentFactoryProvider.get() as DradeRixIntentFactory
                        activity.paymentFlowCallback = appComponent.paymentFlowCallbackProvider.get() as PaymentFlowCallback
                        activity.belveZoFormNavigator = appComponent.belveZoFormNavigatorProvider.get() as BelveZoFormNavigator
                        appComponent.noOpMarkerAProvider.get() as NoOpMarkerA
                        activity.noOpMarkerB = appComponent.noOpMarkerBProvider.get() as NoOpMarkerB
                        activity.senderFormIntentBuilder = appComponent.senderFormIntentBuilderProvider.get() as SenderFormIntentBuilder
                        // Two separate get() calls on the same provider fill
                        // senderFormIntentBuilder and secondSenderFormIntentBuilder. Whether they
                        // hold one instance or two depends on that provider's scope.
                        activity.secondSenderFormIntentBuilder = appComponent.senderFormIntentBuilderProvider.get() as SenderFormIntentBuilder
                        activity.closeDisputeNavigator = appComponent.closeDisputeNavigatorProvider.get() as CloseDisputeNavigator
                        activity.paymentConfig = appComponent.paymentConfigProvider.get() as PaymentConfig
                        activity.lorraRioFormIntents = appComponent.lorraRioFormIntentsProvider.get() as LorraRioFormIntents
                        activity.lorraRioShipmentConfirmationIntents = appComponent.lorraRioShipmentConfirmationIntentsProvider.get() as LorraRioShipmentConfirmationIntents
                        activity.adViewNavigator = appComponent.adViewNavigatorProvider.get() as AdViewNavigator
                        activity.zalreVikNavigator = appComponent.zalreVikNavigatorProvider.get() as ZalreVikNavigator
                        // savedSearchUtils and the two checkout helpers are plain constructor
                        // calls, so checkoutHelper and secondCheckoutHelper are always distinct
                        // objects.
                        activity.savedSearchUtils = SavedSearchUtils(0)
                        activity.secondCheckoutHelper = CheckoutHelper(0)
                        activity.modelSerializer = ModelSerializer(22)
                        activity.dateConverter = DateConverter(29)
                        // Assignments run in source order, so an exception from
                        // savedSearchNavigatorProvider leaves every earlier field set and this one
                        // unset.
                        activity.savedSearchNavigator = appComponent.savedSearchNavigatorProvider.get() as SavedSearchNavigator
                    }
                }
            }
            8 -> {
                val activity = activity as GarnoTecActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as EstimationMarker)
                }
            }
            9 -> {
                val activity = activity as SurveyActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as Marker)
                }
            }
            10 -> {
                val activity = activity as VehicleTransferActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as Token as ActivityComponentImpl).also {
                        // Both fields here go through also, so it is the component. The navigator
                        // comes from a factory method on the component rather than from a
                        // provider.
                        activity.navigator = it.createTransferNavigator()
                        // The same warrantyIntentsProvider is used again in branch 18, so both
                        // transfer activities read one provider.
                        activity.warrantySubscriptionFormNavigator = it.appComponent.warrantyIntentsProvider.get() as WarrantySubscriptionIntents
                    }
                }
            }
            11 -> {
                val activity = activity as BralaDexActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as SecurityNorlalioMarker as ActivityComponentImpl).also { component ->
                        activity.viewModelFactory = AccountNavigators(LazyProviders.lazy(component.navigatorProviderA), LazyProviders.lazy(component.navigatorProviderB), LazyProviders.lazy(component.navigatorProviderC), LazyProviders.lazy(component.navigatorProviderD))
                        // The tracker's manager comes from the activity-retained component's
                        // holder, a different scope from appComponent, and is paired with the
                        // fixed argument 2.
                        activity.navigator = EventTrackerImpl(component.activityRetainedComponent.retainedComponentHolder.userTrackingManagerProvider.get() as UserTrackingManager, 2)
                    }
                }
            }
            // Both fields for the notification center come from appComponent, one by provider and
            // one by factory method.
            12 -> {
                val activity = activity as NotificationCenterActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as NotificationHandler as ActivityComponentImpl).apply {
                        val appComponent = this.appComponent
                        activity.uiPlaceholder = appComponent.uiPlaceholderProvider.get() as UiPlaceholder
                        // adsExperiment is produced by calling createAdsExperiment() on
                        // appComponent during injection; branch 27 calls the same method for
                        // navigationHandler.
                        activity.adsExperiment = appComponent.createAdsExperiment()
                    }
                }
            }
            13 -> {
                val activity = activity as QuadeRaSpaceActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as EventMarker as ActivityComponentImpl).also {
                        // ProfileTabsFactory(14) is also built in branch 20 for featureFlags, and
                        // each branch gets its own instance.
                        activity.profileTabsFactory = ProfileTabsFactory(14)
                        // The navigator is the only value here taken from an appComponent
                        // provider.
                        activity.candidateSpaceNavigator = it.appComponent.candidateSpaceNavigatorProvider.get() as CandidateSpaceNavigator
                    }
                }
            }
            14 -> {
                val activity = activity as AdMediaVideoActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as AdSlotMarker)
                }
            }
            15 -> {
                val activity = activity as TransactionFeedbackActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as DisclaimerMarker as ActivityComponentImpl).apply {
                        // ReviewManagers.create receives the application context from
                        // contextHolder, not the activity. Branch 17 builds a second manager the
                        // same way for its own activity.
                        activity.reviewManager = ReviewManagers.create(appComponent.contextHolder.context)
                    }
                }
            }
            16 -> {
                val activity = activity as ProStatisticsActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as StatisticsMarker as ActivityComponentImpl).also {
                        // pubDomainUseCaseProvider is wrapped by LazyProviders.lazy and passed
                        // with 0 into NavigatorHolder; branch 28 passes the same provider
                        // unwrapped.
                        activity.tracker = NavigatorHolder(LazyProviders.lazy(it.appComponent.pubDomainUseCaseProvider), 0)
                    }
                }
            }
            17 -> {
                val activity = activity as DalbeViaMethodActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as NotificationCenterMarker as ActivityComponentImpl).also {
                        // viewModelFactory is filled from paymentFragmentFactoryProvider, the
                        // provider that branch 28 also passes to AdsNavigationHolder.
                        activity.viewModelFactory = it.appComponent.paymentFragmentFactoryProvider.get() as PaymentFragmentFactory
                        activity.reviewManager = ReviewManagers.create(it.appComponent.contextHolder.context)
                    }
                }
            }
            18 -> {
                val activity = activity as TransferConfirmationActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as TransferConfirmationActions as ActivityComponentImpl).also {
                        // warrantySubscriptionFormNavigator comes from the same provider as in
                        // branch 10.
                        activity.warrantySubscriptionFormNavigator = it.appComponent.warrantyIntentsProvider.get() as WarrantySubscriptionIntents
                        it.createTransferNavigator()
                    }
                }
            }
            19 -> {
                val activity = activity as DiscoveryListingActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as ListingMarker as ActivityComponentImpl).also {
                        // adViewNavigatorProvider feeds this branch as well as branches 2, 7, 20
                        // and 27, each of which either casts the result to AdViewNavigator or
                        // wraps the provider.
                        activity.adViewNavigator = it.appComponent.adViewNavigatorProvider.get() as AdViewNavigator
                        // listingComposablesProvider is read again in branch 20, where its value
                        // is wrapped in a DelegateBridgeImpl.
                        activity.listingComposables = it.appComponent.listingComposablesProvider.get() as ListingComposables
                    }
                }
            }
            // This branch assigns eight fields, drawing on five different appComponent providers
            // plus one factory method.
            20 -> {
                val activity = activity as LandingActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as LandingActionMarker as ActivityComponentImpl).also {
                        // settingsProvider and landingArgs take the landing and home intent
                        // factories, both fetched once here.
                        activity.settingsProvider = it.appComponent.landingIntentFactoryProvider.get() as LandingIntentFactory
                        activity.landingArgs = it.appComponent.homeIntentFactoryProvider.get() as HomeIntentFactory
                        activity.sharedPrefs = it.appComponent.adViewNavigatorProvider.get() as AdViewNavigator
                        activity.featureFlags = ProfileTabsFactory(14)
                        // config wraps a ListingComposables fetched now in a DelegateBridgeImpl,
                        // so the bridge holds that one fetched value.
                        activity.config = DelegateBridgeImpl(it.appComponent.listingComposablesProvider.get() as ListingComposables)
                        // dialogHelper is made by a factory method on appComponent rather than by
                        // a provider lookup.
                        activity.dialogHelper = it.appComponent.createDialogHelper()
                        activity.navigator = it.appComponent.welreRaIntentFactoryProvider.get() as WelreRaIntentFactory
                        // referrer is a fixed string literal, the only field in this file set from
                        // a constant rather than from an object.
                        activity.referrer = "shopnest"
                    }
                }
            }
            21 -> {
                val activity = activity as LanmeTraPickupCodeActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as PaymentFlowListener)
                }
            }
            22 -> {
                val activity = activity as TransferNegotiationActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as NegotiationListener)
                }
            }
            // Unlike every other branch, this one neither reads nor sets an injected flag; all the
            // work is left to the activity's own inject().
            23 -> (activity as ProgressWebViewActivity).inject()
            24 -> {
                val activity = activity as AccountPortalPartActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as UiEventTag as ActivityComponentImpl).also {
                        // accountPortalFactory is a new AccountPortalFactory taking no arguments.
                        activity.accountPortalFactory = AccountPortalFactory()
                    }
                }
            }
            25 -> {
                val activity = activity as FeedbackListActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as FeedbackScreenContent as ActivityComponentImpl).apply {
                        // viewModelFactory receives a CommentReportNavigatorImpl built with a
                        // fixed argument.
                        activity.viewModelFactory = CommentReportNavigatorImpl(2)
                    }
                }
            }
            26 -> {
                val activity = activity as DallaTraActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as AccountPartCreationMarker as ActivityComponentImpl).apply {
                        // loginIntentFactory comes from appComponent, while the three flow
                        // providers below belong to the component itself.
                        activity.loginIntentFactory = appComponent.loginIntentFactoryProvider.get() as LoginIntentFactory
                        // FlowFactories takes lazyProvider, lazyProviderB and lazyProviderC, each
                        // wrapped by LazyProviders.lazy, in that positional order.
                        activity.flowFactories = FlowFactories(LazyProviders.lazy(lazyProvider), LazyProviders.lazy(lazyProviderB), LazyProviders.lazy(lazyProviderC))
                    }
                }
            }
            27 -> {
                val activity = activity as DashboardAdsComposeActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as ZalvaVoPlacement as ActivityComponentImpl).apply {
                        val appComponent = this.appComponent
                        // AdOptionsLoginRepository is constructed first and its six navigator
                        // properties are set afterwards inside also, so the object exists with
                        // those properties unset until the block finishes.
                        activity.dashboardOnlineAdsNavigators = AdOptionsLoginRepository(0).also {
                            it.adOptionsNavigator = LazyProviders.lazy(appComponent.adOptionsNavigatorProvider)
                            it.obveNexNavigator = LazyProviders.lazy(appComponent.obveNexNavigatorProvider)
                            it.adViewNavigator = LazyProviders.lazy(appComponent.adViewNavigatorProvider)
                            // syveNixNavigator and seltaVikDashboardNavigator come from providers
                            // E and F on the component, while the other four come from
                            // appComponent.
                            it.syveNixNavigator = LazyProviders.lazy(navigatorProviderE)
                            it.seltaVikDashboardNavigator = LazyProviders.lazy(navigatorProviderF)
                            it.gardaLioNavigator = LazyProviders.lazy(appComponent.gardaLioNavigatorProvider)
                        }
                        // featureFlags is a new RemoteDataSource with only obveNexNavigator set,
                        // wrapping the same appComponent provider as the repository above.
                        activity.featureFlags = RemoteDataSource().also { it.obveNexNavigator = LazyProviders.lazy(appComponent.obveNexNavigatorProvider) }
                        // navigationHandler takes a fresh call to createAdsExperiment(), as branch
                        // 12 does for adsExperiment.
                        activity.navigationHandler = appComponent.createAdsExperiment()
                        activity.adsRouter = appComponent.surveyIntentFactoryProvider.get() as SurveyIntentFactory
                        // trackingHelper, like the repository and data source above, is
                        // constructed here rather than fetched.
                        activity.trackingHelper = TrackingHelper(0)
                    }
                }
            }
            28 -> {
                val activity = activity as ObveNexActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as DepositStateObserver as ActivityComponentImpl).apply {
                        // AdsNavigationHolder receives nine appComponent providers without
                        // LazyProviders.lazy wrapping. The arguments are positional, so their
                        // order must match its constructor.
                        activity.obveNexNavigators = AdsNavigationHolder(appComponent.obveNexNavigatorProvider, appComponent.fieldRepositoryProvider, appComponent.shareRepositoryProvider, appComponent.pubDomainUseCaseProvider, appComponent.paymentFragmentFactoryProvider, appComponent.recommendationServiceProvider, appComponent.gardaLioNavigatorProvider, appComponent.storageRepositoryProvider, appComponent.capabilityRepositoryProvider)
                        // AdLifeArgsFactory mixes scopes, six arguments in all: the two
                        // repositories, the view model and trackingClient() come from
                        // activityRetainedComponent, coroutineScope() comes from appComponent, and
                        // the answer mapper is constructed here.
                        activity.adLifeArgsFactory = AdLifeArgsFactory(activityRetainedComponent.dynamicFormRepositoryProvider.get() as DynamicFormRepository, activityRetainedComponent.depositNavigationRepositoryProvider.get() as DepositNavigationRepository, activityRetainedComponent.obsaDexViewModelProvider.get() as HeavyMachineryViewModel, activityRetainedComponent.trackingClient(), appComponent.coroutineScope(), DeliveryAnswerMapperImpl(0))
                        // actionHandler wraps a DepositContextAction built on the application
                        // context from contextHolder.
                        activity.actionHandler = ActionHandler(22, DepositContextAction(appComponent.contextHolder.context))
                    }
                }
            }
            else -> {
                // Any depth not matched above, including negatives, lands here. A new activity
                // type must get its own numbered branch, or it will be cast to
                // DynamicAdEditLauncherActivity and throw.
                val activity = activity as DynamicAdEditLauncherActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as DepositFlowCallback as ActivityComponentImpl).also {
                        // depositNavigator is fetched from obveNexNavigatorProvider and cast to
                        // DepositNavigator; branches 27 and 28 hand that same provider to other
                        // holders.
                        activity.depositNavigator = it.appComponent.obveNexNavigatorProvider.get() as DepositNavigator
                    }
                }
            }
        }
    }
}
