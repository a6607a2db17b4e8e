/*
 * Fills the fields of many app screens once each screen's context becomes available, choosing the
 * screen by a fixed integer index. Every branch casts target to one concrete activity class and
 * sets its injected flag before doing anything else. It then casts generatedComponent() to a
 * screen-specific injector type, and usually also to ActivityComponentImpl. Values come from three
 * places: providers on the shared singletonComponent, providers and factory methods on the
 * activity component itself, and objects built inline with fixed arguments. The index and the
 * class of target must agree, because each branch's first cast throws ClassCastException
 * otherwise.
 */
package app.injection2

import ralnera.RalneraStateHolder
import app.dorvovel.ActivityResultFinisher
import account2fainjection.RalneraActivityInjector
import accountpassword.AccountPasswordNavigator
import accountsecurity.AccountSecurityCompliancyNavigator
import address.AddressRepository
import adview2.AdViewNavigator
import analytics.AnalyticsTracker
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.fragment.app.K_2
import app.di2.ActivityComponentImpl
import app.splash.AppHelper
import app.auth3.TokenManager
import authhelper.AuthActivityHelper
import autokyc.AutoKycFormComposeActivityInjector
import availability.AvailabilityConfirmationActivityInjector
import availability.AvailabilityConfirmedAwaitingLabelActivityInjector
import app.p2p.screen.SenderFormIntentBuilder
import availability.TransactionCancellationActivityInjector
import base.ActivityHolder
import biometric.BiometricManagementActivityInjector
import biometric.BiometricManagementPresenter
import booking.BookingNavigator
import bookingavailability.BririVexActivityInjector
import fr.ixvator.features.lorlanix.LorlaNixNavigator
import lorlanix.LorlaNixResultContract
import app.bundle.intents.BundleActionIntentFactory
import velvelix.VelveLixActivityInjector
import calendar.CalendarNavigator
import categoryselection.CategorySelectionActivityInjector
import app.display.CategoryTrackingContract
import citysearch.CitySearchRepository
import closedispute.DradeRixCloseDisputeAfterReceptionActivityInjector
import com.fenlelia.features.welrera.ui.WelreRaActivity
import com.fenlelia.features.theming.ThemeActivity
import com.google.android.gms.internal.ads.Ns_2
import com.google.android.gms.internal.measurement.B1_2
import common.ModelFactory
import common.SearchInputMapper
import app.config4.ServiceHelper
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import contactconsent.ContactCenterConsentActivityInjector
import contract.IntentContract
import contracts.MultiContract
import customersupport.CustomerSupportServiceNavigator
import dagger.internal.DoubleCheck
import dashboardproads.BeldeVikAdsActivityInjector
import ad.deposit.navigation.DepositNavigator
import dispatchers.DispatcherProvider
import escrow.EscrowAccountRepository
import app.brinolin.EventTracker
import files.UriContentReader
import financeinjection.FinanceActivityInjector
import financenav.FinanceNavigator
import formatting.DateFormatter
import fr.ixvator.features.ralnera.RalneraActivity
import fr.ixvator.features.authenttwofactorauthnotification.ui.AuthentTwoFactorAuthNotificationActivity
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorNotificationHandler
import fr.ixvator.features.biometricenrollment.BiometricManagementActivity
import fr.ixvator.features.biometricenrollment.BiometricManagementTracker
import fr.ixvator.features.bririvex.BririVexActivity
import fr.ixvator.features.velvelix.ui.VelveLixActivity
import fr.ixvator.features.contactcenterconsent.ContactCenterConsentActivity
import fr.ixvator.features.contactform.ui.ContactFormActivity
import fr.ixvator.features.contactform.ui.ContactFormHost
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsActivity
import fr.ixvator.features.obvenex.ui.pages.category.CategorySelectionActivity
import fr.ixvator.features.finance.FinanceActivity
import fr.ixvator.features.gardalio.ui.MeldeVikActivity
import fr.ixvator.features.beltanex.postauth.BeltaNexPostAuthLoadingActivity
import fr.ixvator.features.beltanex.ui.BeltaNexAppAuthActivity
import fr.ixvator.features.beltanex.ui.BeltaNexAppAuthComposeActivity
import fr.ixvator.features.messagingconversation.ui.ConversationActivity
import fr.ixvator.features.messagingconversation.ui.ConversationActivityInjector
import fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesActivity
import fr.ixvator.features.p2pavailabilityconfirmation.OblaRexActivity
import fr.ixvator.features.p2pavailabilityconfirmation.AvailabilityConfirmedAwaitingLabelActivity
import fr.ixvator.features.p2pavailabilityconfirmation.TransactionCancellationActivity
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationActivity
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionActivity
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeActivity
import fr.ixvator.features.tortenia.ui.TorteNiaActivity
import fr.ixvator.features.realestatelandlorddashboard.SeltaVikDashboardActivity
import fr.ixvator.features.search.SearchActivityResultContract
import fr.ixvator.features.daltador.handler.deeplink.DeepLinkHandlerActivity
import fr.ixvator.features.ralrono.ui.form.WalletFormActivity
import fr.ixvator.features.ralrono.ui.iban.WalletIbanActivity
import fr.ixvator.kyc.ui.auto.AutoKycFormComposeActivity
import fr.ixvator.repositories.escrow.remote.api.EscrowAccountApiService
import app.remote2.CompositeGateway
import handlers.ActivityActionHandler
import hiltbase.InjectableActivity
import home.HomeNavigator
import app.home.deeplink.HomeIntentFactory
import meldevik.MeldeVikActivityInjector
import iban.IbanFieldFormatter
import imagesearch.SearchByImageActivityInjector
import imagesearchnav.WelreRaNavigator
import intents.IntentBuilder
import app.coroutines12.KycViewModelFactory
import kycform.KycFormType
import app.payment2.PaymentRepository
import kycuser.KycUserRepository
import landlord.RealEstateLandlordDashboardActivityInjector
import lbcbase.BeltaNexBaseActivity
import lbcconnectinjection.BeltaNexAppAuthActivityInjector
import lbcconnectinjection.BeltaNexAppAuthComposeActivityInjector
import app.listing.content.ListingComposables
import app.enummap.MakeAnOfferIntentFactory
import locationmap.nav.MapNavigator
import navigation.TwoFactorNotificationNavigator
import notificationprefs.NotificationPreferencesActivityInjector
import orderdetails.OrderDetailsIntentFactory
import app.parcel.intent.ParcelPreparationIntentFactory
import postauth.LbcConnectPostAuthLoadingActivityInjector
import proshopinjection.TorteNiaActivityInjector
import app.payment3.AccountHolderProvider
import purchasecreation.LanmeTraCreationActivityInjector
import app.lanmetra.creation.PurchaseCreationIntents
import purchasedetails.PurchaseDetailsNavigator
import app.quickreply.QuickReplyNavigator
import report.CommentReportNavigator
import selection.ActionMapper
import areacode2.AreaCodeSheet
import themeinjection.ThemeActivityInjector
import trackers.TrackerFactory
import accessibility.touchexploration.UserTrackingManager
import uihelpers.TrackingHelper
import twofactornotification.AuthentTwoFactorAuthNotificationActivityInjector
import fr.ixvator.usecases.user.GetUserUseCase
import usecases.CompositeUseCase
import vehicledeeplink.DeepLinkHandlerActivityInjector
import walletform.WalletFormActivityInjector
import walletiban.WalletIbanActivityInjector

/**
 * Runs the Hilt member injection of the activity selected by [index] once its context is available.
 * Each activity is injected only once.
 */
class ActivityInjector(
    @JvmField val target: ActivityHolder,
    @JvmField val index: Int,
) : OnContextAvailableListener {
    /**
     * The activity argument is not read; each branch works only on target, so the pair of target
     * and index fixed at construction fully decides what gets injected.
     */
    override fun a(activity: ComponentActivity) {
        // Indexes 0 through 28 have their own branches. Every other value, including negatives and
        // anything above 28, reaches the else branch and is treated as a
        // CategorySelectionActivity.
        when (index) {
            0 -> {
                val screen = target as ProOrdersComposeActivity
                // Setting the flag before any lookup makes a repeated call return at once. It also
                // means that if a provider throws partway through, the flag is already true and a
                // later call will not retry the remaining assignments. Every branch below keeps
                // this same check-then-set order.
                if (!screen.injected) {
                    screen.injected = true
                    // generatedComponent() is cast first to the screen's injector interface and
                    // then to ActivityComponentImpl, which exposes singletonComponent and its
                    // providers. Each get() result is cast to the expected type, so a provider
                    // bound to a different type fails here.
                    val orderDetailsIntentFactory = ((screen.generatedComponent() as ProOrdersComposeActivityInjector) as ActivityComponentImpl)
                        .singletonComponent.orderDetailsIntentFactoryProvider.get() as OrderDetailsIntentFactory
                    // The screen keeps an IntentContract wrapping the factory rather than the
                    // factory itself, and gets a new wrapper on each first injection.
                    screen.orderDetailsContract = IntentContract(orderDetailsIntentFactory)
                }
            }

            1 -> {
                val screen = target as VelveLixActivity
                if (!screen.injected) {
                    screen.injected = true
                    // One singletonComponent read serves all three provider lookups below.
                    val singleton = ((screen.generatedComponent() as VelveLixActivityInjector) as ActivityComponentImpl).singletonComponent
                    screen.purchaseCreationIntents = singleton.purchaseCreationIntentsProvider.get() as PurchaseCreationIntents
                    screen.makeAnOfferIntentFactory = singleton.makeAnOfferIntentFactoryProvider.get() as MakeAnOfferIntentFactory
                    val adViewNavigator = singleton.adViewNavigatorProvider.get() as AdViewNavigator
                    screen.adViewContract = IntentContract(adViewNavigator)
                    // The mapper and the search contract are built here, not taken from the graph,
                    // so each screen instance gets its own pair; the 21 is passed through
                    // unchanged.
                    val searchInputMapper = SearchInputMapper(21)
                    screen.searchContract = SearchActivityResultContract(searchInputMapper)
                }
            }

            2 -> {
                val screen = target as WelreRaActivity
                if (!screen.injected) {
                    screen.injected = true
                    (screen.generatedComponent() as SearchByImageActivityInjector) as ActivityComponentImpl
                    // The cast on the previous statement is kept only for its type check. Nothing
                    // is read from the component, and both fields receive fresh objects.
                    screen.navigator = WelreRaNavigator()
                    screen.contract = MultiContract(3)
                }
            }

            3 -> {
                val screen = target as MeldeVikActivity
                if (!screen.injected) {
                    screen.injected = true
                    val singleton = ((screen.generatedComponent() as MeldeVikActivityInjector) as ActivityComponentImpl).singletonComponent
                    screen.calendarNavigator = singleton.calendarNavigatorProvider.get() as CalendarNavigator
                    // The navigator provider is queried twice, once per contract, so whether the
                    // two contracts share a navigator depends on the provider's scope. The
                    // contracts differ only in their trailing argument: 0 for
                    // bookingManagementContract and 1 for bookingManagementEditContract.
                    val managementNavigator = singleton.lorlaNixNavigatorProvider.get() as LorlaNixNavigator
                    screen.bookingManagementContract = LorlaNixResultContract(managementNavigator, 0)
                    val editNavigator = singleton.lorlaNixNavigatorProvider.get() as LorlaNixNavigator
                    screen.bookingManagementEditContract = LorlaNixResultContract(editNavigator, 1)
                }
            }

            4 -> {
                val screen = target as NotificationPreferencesActivity
                if (!screen.injected) {
                    screen.injected = true
                    val component = (screen.generatedComponent() as NotificationPreferencesActivityInjector) as ActivityComponentImpl
                    // Unlike most branches, this one uses the activity-level
                    // fragmentActivityProvider rather than a singleton provider. Its result is
                    // cast to K_2 and paired with a new ActionMapper to build the action handler.
                    val fragmentActivity = component.fragmentActivityProvider.get() as K_2
                    val mapper = ActionMapper(20)
                    screen.actionHandler = ActivityActionHandler(fragmentActivity, mapper)
                }
            }

            5 -> {
                val screen = target as LanmeTraCreationActivity
                if (!screen.injected) {
                    screen.injected = true
                    // component is kept because its singletonComponent is read after contract is
                    // set. The order of these assignments does not matter, since none depends on
                    // another.
                    val component = (screen.generatedComponent() as LanmeTraCreationActivityInjector) as ActivityComponentImpl
                    screen.contract = MultiContract(2)
                    val singleton = component.singletonComponent
                    screen.purchaseCreationIntents = singleton.purchaseCreationIntentsProvider.get() as PurchaseCreationIntents
                    screen.adViewNavigator = singleton.adViewNavigatorProvider.get() as AdViewNavigator
                }
            }

            6 -> {
                val screen = target as AuthentTwoFactorAuthNotificationActivity
                if (!screen.injected) {
                    screen.injected = true
                    val component = (screen.generatedComponent() as AuthentTwoFactorAuthNotificationActivityInjector) as ActivityComponentImpl
                    val singleton = component.singletonComponent
                    // createSmsRepository is called twice in this branch, once for the screen's
                    // own field and once below for the navigator, so the two receive results of
                    // separate calls.
                    screen.smsRepository = singleton.createSmsRepository()
                    // fragmentActivityProvider is also read twice, once for the handler and once
                    // for the navigator. accountPasswordNavigator and bralaDexNavigator come from
                    // the activity component, while getUser, customerSupportServiceNavigator and
                    // the model holder come from the singleton component.
                    val handlerActivity = component.fragmentActivityProvider.get() as K_2
                    val getUser = singleton.getUserUseCaseProvider.get() as GetUserUseCase
                    val navigatorActivity = component.fragmentActivityProvider.get() as K_2
                    val smsRepository = singleton.createSmsRepository()
                    val accountPasswordNavigator = component.accountPasswordNavigatorProvider.get() as AccountPasswordNavigator
                    val customerSupportServiceNavigator = singleton.customerSupportServiceNavigatorProvider.get() as CustomerSupportServiceNavigator
                    val bralaDexNavigator = component.bralaDexNavigatorProvider.get() as AccountSecurityCompliancyNavigator
                    val modelHolder = singleton.createModelHolder()
                    // The navigator is constructed with 0 and then filled field by field. All
                    // seven fields are assigned before it is passed to
                    // TwoFactorNotificationHandler, so the handler receives a fully populated
                    // navigator.
                    val navigator = TwoFactorNotificationNavigator(0)
                    navigator.getUser = getUser
                    navigator.activity = navigatorActivity
                    navigator.smsRepository = smsRepository
                    navigator.accountPasswordNavigator = accountPasswordNavigator
                    navigator.customerSupportServiceNavigator = customerSupportServiceNavigator
                    navigator.bralaDexNavigator = bralaDexNavigator
                    navigator.modelHolder = modelHolder
                    screen.handler = TwoFactorNotificationHandler(handlerActivity, navigator)
                }
            }

            7 -> {
                // The screen is typed as InjectableActivity because only injected and
                // generatedComponent() are needed. This branch sets no fields; besides the flag,
                // the cast on the component is its only effect. Branches 10, 11, 18, 19, 20, 23
                // and 25 have the same shape.
                val screen: InjectableActivity = target as ContactCenterConsentActivity
                if (!screen.injected) {
                    screen.injected = true
                    // If the component is not a ContactCenterConsentActivityInjector, this cast
                    // throws ClassCastException even though nothing is read from it.
                    screen.generatedComponent() as ContactCenterConsentActivityInjector
                }
            }

            8 -> {
                val screen = target as DeepLinkHandlerActivity
                if (!screen.injected) {
                    screen.injected = true
                    // Both navigators come from singleton providers, so each get() returns a
                    // shared or a fresh instance depending on how that provider is bound.
                    val singleton = ((screen.generatedComponent() as DeepLinkHandlerActivityInjector) as ActivityComponentImpl).singletonComponent
                    screen.homeNavigator = singleton.homeNavigatorProvider.get() as HomeNavigator
                    screen.adViewNavigator = singleton.adViewNavigatorProvider.get() as AdViewNavigator
                }
            }

            9 -> {
                val screen = target as BiometricManagementActivity
                if (!screen.injected) {
                    screen.injected = true
                    val component = (screen.generatedComponent() as BiometricManagementActivityInjector) as ActivityComponentImpl
                    // The security repository comes from a factory method on the activity
                    // component, not from the singleton graph. The presenter pairs it with a newly
                    // constructed BiometricManagementTracker.
                    val securityRepository = component.createSecurityRepository()
                    component.createSecurityRepository()
                    val tracker = BiometricManagementTracker()
                    screen.presenter = BiometricManagementPresenter(securityRepository, tracker)
                }
            }

            10 -> {
                val screen = target as ThemeActivity
                if (!screen.injected) {
                    screen.injected = true
                    // Same type-check-only shape as branch 7; the flag is the only state change.
                    screen.generatedComponent() as ThemeActivityInjector
                }
            }

            11 -> {
                // The screen is typed as BeltaNexBaseActivity, which supplies the injected flag
                // and the generatedComponent() that this branch uses.
                val screen: BeltaNexBaseActivity = target as BeltaNexPostAuthLoadingActivity
                if (!screen.injected) {
                    screen.injected = true
                    screen.generatedComponent() as LbcConnectPostAuthLoadingActivityInjector
                }
            }

            12 -> {
                val screen = target as AutoKycFormComposeActivity
                if (!screen.injected) {
                    screen.injected = true
                    val component = (screen.generatedComponent() as AutoKycFormComposeActivityInjector) as ActivityComponentImpl
                    val singleton = component.singletonComponent
                    // singleton and singletonRef both read component.singletonComponent, and the
                    // lookups below use the two interchangeably.
                    val singletonRef = component.singletonComponent
                    // Of the four getUserUseCaseProvider reads in this branch, only this one feeds
                    // the factory directly. The others go into the wallet gateway, the KYC user
                    // repository and the escrow repository.
                    val getUser = singleton.getUserUseCaseProvider.get() as GetUserUseCase
                    val kycRepository = singleton.createKycRepository()
                    val documentRepository = singletonRef.createDocumentRepository()
                    // This second KYC repository, separate from the one above, backs the action
                    // handler. CompositeUseCase combines that handler with the document
                    // repository, and the 7 is passed through as is.
                    val secondKycRepository = singletonRef.createKycRepository()
                    val kycActionHandler = ActivityActionHandler(secondKycRepository)
                    val documentUseCase = CompositeUseCase(7, documentRepository, kycActionHandler)
                    val walletGetUser = singletonRef.getUserUseCaseProvider.get() as GetUserUseCase
                    val walletRepository = singletonRef.createWalletRepository()
                    val walletDispatchers = DispatcherProvider()
                    // The wallet gateway gets its own DispatcherProvider and the token bundle
                    // below gets another, so no dispatcher instance created here is shared between
                    // them.
                    val walletGateway = CompositeGateway(walletGetUser, walletRepository, walletDispatchers)
                    val flowCoordinator = singleton.createFlowCoordinator()
                    // The flow coordinator is wrapped in AccountHolderProvider before it reaches
                    // the factory.
                    val accountHolderProvider = AccountHolderProvider(flowCoordinator)
                    val userTokenProvider = singleton.createUserTokenProvider()
                    val mangopayRepository = singleton.createMangopayRepository()
                    val tokenDispatchers = DispatcherProvider()
                    // Ns_2 receives the user token provider, a mangopay repository, its own
                    // dispatchers and the fixed argument 18.
                    val tokenBundle = Ns_2(userTokenProvider, mangopayRepository, tokenDispatchers, 18)
                    val kycUserGetUser = singleton.getUserUseCaseProvider.get() as GetUserUseCase
                    // createMangopayRepository is called again here, so the KYC user repository
                    // and the token bundle hold results of separate calls.
                    val kycUserMangopayRepository = singleton.createMangopayRepository()
                    val kycUserRepository = KycUserRepository(kycUserGetUser, kycUserMangopayRepository)
                    val escrowGetUser = singleton.getUserUseCaseProvider.get() as GetUserUseCase
                    val uriContentReader = singleton.uriContentReaderProvider.get() as UriContentReader
                    val service: EscrowAccountApiService = singleton.createEscrowAccountApiService()
                    // The escrow account repository is built in two layers: ServiceHelper joins
                    // the API service with the URI reader, and EscrowAccountRepository adds a
                    // GetUserUseCase on top.
                    val serviceHelper = ServiceHelper(service, uriContentReader)
                    val escrowAccountRepository = EscrowAccountRepository(escrowGetUser, serviceHelper)
                    val addressRepository = singletonRef.addressRepositoryProvider.get() as AddressRepository
                    val citySearchRepository = CitySearchRepository(addressRepository)
                    // addressRepositoryProvider is read twice, once for city search and once for
                    // payments.
                    val paymentRepository = PaymentRepository(singletonRef.addressRepositoryProvider.get() as AddressRepository)
                    val countryCodeRepository = singleton.createCountryCodeRepository()
                    val userTrackingManager = singletonRef.userTrackingManagerProvider.get() as UserTrackingManager
                    val eventTracker = EventTracker(userTrackingManager, 3)
                    // The same KycFormType.Auto constant is passed to B1_2.l and later to the
                    // factory.
                    val formType = KycFormType.Auto
                    B1_2.l(formType)
                    // The arguments are positional, so their order must keep matching the
                    // constructor. Most of them were built just above, so each injection produces
                    // a separate object graph for this screen, apart from what the providers
                    // share. The trailing 0 is passed unchanged.
                    screen.viewModelFactory = KycViewModelFactory(
                        getUser,
                        kycRepository,
                        documentUseCase,
                        walletGateway,
                        accountHolderProvider,
                        tokenBundle,
                        kycUserRepository,
                        escrowAccountRepository,
                        citySearchRepository,
                        paymentRepository,
                        countryCodeRepository,
                        eventTracker,
                        formType,
                        0,
                    )
                    // The area code sheet is a new instance per injection and is set after the
                    // factory.
                    screen.areaCodeSheet = AreaCodeSheet()
                }
            }

            13 -> {
                val screen = target as BeltaNexAppAuthActivity
                if (!screen.injected) {
                    screen.injected = true
                    val component = (screen.generatedComponent() as BeltaNexAppAuthActivityInjector) as ActivityComponentImpl
                    val singleton = component.singletonComponent
                    // The config and the token manager come from singleton providers, and the
                    // session storage comes from a singleton factory method.
                    screen.configProvider = singleton.configProviderProvider.get() as ConfigProvider
                    screen.tokenManager = singleton.tokenManagerProvider.get() as TokenManager
                    // AuthActivityHelper.create receives the activity held by the activity
                    // component, not the listener's activity argument.
                    screen.authHelper = AuthActivityHelper.create(component.activity)
                    screen.sessionStorage = singleton.createSessionStorage()
                    // The intent builder is created inline with a fixed 10, the same way branch 14
                    // creates it.
                    screen.intentBuilder = IntentBuilder(10)
                }
            }

            14 -> {
                val screen = target as BeltaNexAppAuthComposeActivity
                if (!screen.injected) {
                    screen.injected = true
                    val component = (screen.generatedComponent() as BeltaNexAppAuthComposeActivityInjector) as ActivityComponentImpl
                    // Only two fields are set here, each built the same way as in branch 13.
                    screen.intentBuilder = IntentBuilder(10)
                    screen.authHelper = AuthActivityHelper.create(component.activity)
                }
            }

            15 -> {
                val screen = target as OblaRexActivity
                if (!screen.injected) {
                    screen.injected = true
                    val singleton = ((screen.generatedComponent() as AvailabilityConfirmationActivityInjector) as ActivityComponentImpl).singletonComponent
                    // The two intent-building dependencies come from singleton providers, while
                    // the tracker is a new TrackerFactory built with 29.
                    screen.senderFormIntentBuilder = singleton.senderFormIntentBuilderProvider.get() as SenderFormIntentBuilder
                    screen.parcelPreparationIntentFactory = singleton.parcelPreparationIntentFactoryProvider.get() as ParcelPreparationIntentFactory
                    screen.tracker = TrackerFactory(29)
                }
            }

            16 -> {
                val screen = target as AvailabilityConfirmedAwaitingLabelActivity
                if (!screen.injected) {
                    screen.injected = true
                    val singleton = ((screen.generatedComponent() as AvailabilityConfirmedAwaitingLabelActivityInjector) as ActivityComponentImpl).singletonComponent
                    // Both values come from singleton providers, read through a single
                    // singletonComponent access.
                    screen.purchaseDetailsNavigator = singleton.purchaseDetailsNavigatorProvider.get() as PurchaseDetailsNavigator
                    screen.homeIntentFactory = singleton.homeIntentFactoryProvider.get() as HomeIntentFactory
                }
            }

            17 -> {
                val screen = target as TransactionCancellationActivity
                if (!screen.injected) {
                    screen.injected = true
                    (screen.generatedComponent() as TransactionCancellationActivityInjector) as ActivityComponentImpl
                    // The component cast above is kept only for its type check; the single field
                    // gets a new TrackingHelper.
                    screen.trackingHelper = TrackingHelper(0)
                }
            }

            18 -> {
                val screen: InjectableActivity = target as WalletFormActivity
                if (!screen.injected) {
                    screen.injected = true
                    // Same shape as branch 7: a type check on the component and no fields set.
                    screen.generatedComponent() as WalletFormActivityInjector
                }
            }

            19 -> {
                val screen = target as ContactFormActivity
                if (!screen.injected) {
                    screen.injected = true
                    // Here the component is checked against ContactFormHost rather than a type
                    // named after the activity; nothing else happens.
                    screen.generatedComponent() as ContactFormHost
                }
            }

            20 -> {
                val screen = target as ConversationActivity
                if (!screen.injected) {
                    screen.injected = true
                    // Type check only; no fields are assigned.
                    screen.generatedComponent() as ConversationActivityInjector
                }
            }

            21 -> {
                val screen = target as BririVexActivity
                if (!screen.injected) {
                    screen.injected = true
                    val singleton = ((screen.generatedComponent() as BririVexActivityInjector) as ActivityComponentImpl).singletonComponent
                    screen.bookingNavigator = singleton.bookingNavigatorProvider.get() as BookingNavigator
                    // The date formatter is built inline between two provider reads. The order has
                    // no effect, since none of these depends on another.
                    screen.dateFormatter = DateFormatter(0)
                    screen.homeNavigator = singleton.homeNavigatorProvider.get() as HomeNavigator
                }
            }

            22 -> {
                val screen = target as FinanceActivity
                if (!screen.injected) {
                    screen.injected = true
                    val singleton = ((screen.generatedComponent() as FinanceActivityInjector) as ActivityComponentImpl).singletonComponent
                    // Both navigators come from singleton providers.
                    screen.financeNavigator = singleton.financeNavigatorProvider.get() as FinanceNavigator
                    screen.depositNavigator = singleton.depositNavigatorProvider.get() as DepositNavigator
                }
            }

            23 -> {
                val screen = target as DradeRixCloseDisputeAfterReceptionActivity
                if (!screen.injected) {
                    screen.injected = true
                    // Type check only; no fields are assigned.
                    screen.generatedComponent() as DradeRixCloseDisputeAfterReceptionActivityInjector
                }
            }

            24 -> {
                val screen = target as TorteNiaActivity
                if (!screen.injected) {
                    screen.injected = true
                    val component = (screen.generatedComponent() as TorteNiaActivityInjector) as ActivityComponentImpl
                    // Ten fields are filled here. modelFactory, commentReportNavigator and
                    // appHelper are built inline with fixed arguments, and the other seven come
                    // from singleton providers.
                    screen.modelFactory = ModelFactory(20)
                    val singleton = component.singletonComponent
                    screen.homeNavigator = singleton.homeNavigatorProvider.get() as HomeNavigator
                    screen.quickReplyNavigator = singleton.quickReplyNavigatorProvider.get() as QuickReplyNavigator
                    screen.adViewNavigator = singleton.adViewNavigatorProvider.get() as AdViewNavigator
                    screen.mapNavigator = singleton.mapNavigatorProvider.get() as MapNavigator
                    screen.analyticsTracker = singleton.analyticsTrackerProvider.get() as AnalyticsTracker
                    screen.commentReportNavigator = CommentReportNavigator(2)
                    screen.bundleActionIntentFactory = singleton.bundleActionIntentFactoryProvider.get() as BundleActionIntentFactory
                    screen.appHelper = AppHelper(13)
                    screen.listingComposables = singleton.listingComposablesProvider.get() as ListingComposables
                }
            }

            25 -> {
                val screen = target as SeltaVikDashboardActivity
                if (!screen.injected) {
                    screen.injected = true
                    // Type check only; no fields are assigned.
                    screen.generatedComponent() as RealEstateLandlordDashboardActivityInjector
                }
            }

            26 -> {
                val screen = target as WalletIbanActivity
                if (!screen.injected) {
                    screen.injected = true
                    (screen.generatedComponent() as WalletIbanActivityInjector) as ActivityComponentImpl
                    // Both fields are new objects with fixed arguments; the component cast above
                    // serves only as a type check.
                    screen.categoryTrackingContract = CategoryTrackingContract(15)
                    screen.ibanFieldFormatter = IbanFieldFormatter(14)
                }
            }

            27 -> {
                val screen = target as RalneraActivity
                if (!screen.injected) {
                    screen.injected = true
                    val component = (screen.generatedComponent() as RalneraActivityInjector) as ActivityComponentImpl
                    // The chain runs from a security repository made by the activity component,
                    // through RalneraStateHolder, to ActivityResultFinisher. The finisher also
                    // receives the component's activity, typed as Activity.
                    val securityRepository = component.createSecurityRepository()
                    val stateHolder = RalneraStateHolder(securityRepository)
                    val hostActivity: Activity = component.activity
                    screen.activityResultFinisher = ActivityResultFinisher(stateHolder, hostActivity)
                }
            }

            28 -> {
                val screen = target as BeldeVikAdsActivity
                if (!screen.injected) {
                    screen.injected = true
                    val singleton = ((screen.generatedComponent() as BeldeVikAdsActivityInjector) as ActivityComponentImpl).singletonComponent
                    // DoubleCheck.lazy wraps each provider in a Lazy that calls get() only on
                    // first use and then returns the cached result. As a result, none of the three
                    // navigators is resolved during injection.
                    val dashboardNavigator = DoubleCheck.lazy(singleton.dashboardNavigatorProvider)
                    val depositNavigator = DoubleCheck.lazy(singleton.depositNavigatorProvider)
                    val dashboardSecondaryNavigator = DoubleCheck.lazy(singleton.dashboardSecondaryNavigatorProvider)
                    // The gateway receives the three Lazy wrappers, not resolved navigators.
                    screen.navigatorGateway = CompositeGateway(dashboardNavigator, depositNavigator, dashboardSecondaryNavigator)
                }
            }

            else -> {
                val screen = target as CategorySelectionActivity
                if (!screen.injected) {
                    screen.injected = true
                    val component = (screen.generatedComponent() as CategorySelectionActivityInjector) as ActivityComponentImpl
                    // viewModelFactory is read straight off the activity component instead of
                    // being built here.
                    screen.viewModelFactory = component.viewModelFactory
                    // The provider itself is stored rather than a value from it. The screen
                    // therefore decides when to call get() and receives whatever the provider
                    // yields each time.
                    screen.depositNavigatorProvider = component.singletonComponent.depositNavigatorProvider
                }
            }
        }
    }
}
