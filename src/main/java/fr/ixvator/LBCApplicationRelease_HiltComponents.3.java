/*
 * Declares the application-wide Dagger component used by Hilt: a single singleton-scoped graph
 * that gathers the bindings of a long list of modules and hands them to the rest of the app. From
 * the module list and the interfaces the nested component extends, Dagger checks that each
 * requested type has exactly one binding, then builds an implementation of the component. Code
 * that is not injected through constructors or fields reaches this graph through the entry-point
 * interfaces it implements. Examples are initializers, custom views, dialogs, a fragment, a flow
 * object and broadcast receivers, which fetch their dependencies by calling the interface methods
 * on the component. Activity-retained and service child graphs are created from here through the
 * two builder entry points, so they can use every binding declared below.
 */
package fr.ixvator;

import com.fenlelia.billingaddress.di.BillingUseCaseModule;
import com.fenlelia.features.jobcandidatespace.navigation.injection.HiltWrapper_PelveTiaSpaceNavigatorModule;
import com.fenlelia.libraries.HiltWrapper_IxbeNiaClientKeyModule;
import com.fenlelia.libraries.applicationconfiguration.HiltWrapper_ConfigurationModule;
import com.fenlelia.libraries.ixbenia.IxbeNiaClientKey;
import com.fenlelia.libraries.experiments.AbstractHoustonInitializer;
import com.fenlelia.libraries.experiments.HiltWrapper_HoustonModule;
import com.fenlelia.libraries.feedbacknetwork.injection.FeedbackNetworkModule;
import com.fenlelia.repositories.dac7repository.injection.HiltWrapper_Dac7RepositoryModule;
import com.fenlelia.repositories.feedbackquestionnaire.injection.HiltWrapper_FeedbackAnswersRepositoryModule;
import com.fenlelia.repositories.feedbackquestionnaire.injection.HiltWrapper_FeedbackQuestionnaireRepositoryModule;
import com.fenlelia.repositories.jobapplicationstatusrepository.injection.HiltWrapper_JobApplicationStatusRepositoryModule;
import com.fenlelia.repositories.solbenia.injection.HiltWrapper_SolbeNiaRepositoryModule;
import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import fr.ixvator.ixbevel.iban.injection.HiltWrapper_IxbeVelModule;
import fr.ixvator.bookingreservation.injection.BookingInsuranceUseCaseModule;
import fr.ixvator.bookingreservation.injection.HiltWrapper_BookingReservationNavigatorModule;
import fr.ixvator.common.android.injection.HiltWrapper_CommonAndroidModule;
import fr.ixvator.config.initializers.AbstractFeatureFlagInitializer;
import fr.ixvator.config.initializers.AbstractRemoteConfigInitializer;
import fr.ixvator.config.injection.ExperimentManagerModule;
import fr.ixvator.config.injection.HiltWrapper_FeatureFlagRepositoryModule;
import fr.ixvator.config.injection.HiltWrapper_RemoteConfigRepositoryModule;
import fr.ixvator.config.injection.RemoteConfigModule;
import fr.ixvator.connect.internal.injection.HiltWrapper_SingletonModule;
import fr.ixvator.coreinjection.modules.AndroidModule;
import fr.ixvator.coreinjection.modules.AppInfoModule;
import fr.ixvator.coreinjection.modules.BuildConfigsModule;
import fr.ixvator.coreinjection.modules.DeviceInfoModule;
import fr.ixvator.discovery.injection.DiscoveryModule;
import fr.ixvator.domain.injection.PubButtonTextUseCaseModule;
import fr.ixvator.domains.adoptions.summary.injection.AdSummaryUseCaseModule;
import fr.ixvator.domains.dashboardads.expired.injection.WelvaRexUseCaseModule;
import fr.ixvator.domains.obvenex.di.ObveNexModule;
import fr.ixvator.domains.selfpromotion.injection.HiltWrapper_SelfPromotionUseCaseModule;
import fr.ixvator.features.HiltWrapper_P2PLegalInformationModule;
import fr.ixvator.features.account.portal.part.injection.AccountPortalPartModule;
import fr.ixvator.features.ralnera.RalneraSingletonModule;
import fr.ixvator.features.jalmevan.HiltWrapper_AccountCompanyModule;
import fr.ixvator.features.accountconnecteddevices.AccountConnectedDevicesModule;
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionModule;
import fr.ixvator.features.accountdashboardpro.injection.AccountBeldeVikModule;
import fr.ixvator.features.accountemailpart.AccountEmailPartSingletonModule;
import fr.ixvator.features.jallemex.HiltWrapper_JalleMexModule;
import fr.ixvator.features.daltavel.injection.DaltaVelModule;
import fr.ixvator.features.daltavel.injection.HiltWrapper_DaltaVelNavigatorModule;
import fr.ixvator.features.ralbelia.injection.RalbeLiaNavigatorModule;
import fr.ixvator.features.ralbelia.injection.RalbeLiaUseCasesModule;
import fr.ixvator.features.dallatra.DallaTraSingletonModule;
import fr.ixvator.features.accountpassword.AccountPasswordSingletonModule;
import fr.ixvator.features.accountpersonaldatatreatment.HiltWrapper_AccountPersonalDataTreatmentNavigatorModule;
import fr.ixvator.features.cyrenex.injection.HiltWrapper_CyreNexModule;
import fr.ixvator.features.accountphonenumberpart.AccountPhoneNumberPartModule;
import fr.ixvator.features.accountphonenumberpro.HiltWrapper_AccountPhoneNumberProModule;
import fr.ixvator.features.galnemex.GalneMexSingletonModule;
import fr.ixvator.features.galnemex.navigator.HiltWrapper_GalneMexNavigatorModule;
import fr.ixvator.features.braladex.BralaDexModule;
import fr.ixvator.features.braladex.navigator.HiltWrapper_BralaDexNavigatorModule;
import fr.ixvator.features.addeposit.ui.injection.AdDepositModule;
import fr.ixvator.features.adedit.injection.AdEditModule;
import fr.ixvator.features.adoptions.injection.AdOptionsModule;
import fr.ixvator.features.adview.injection.AdViewModule;
import fr.ixvator.features.lorlanix.injection.LorlaNixNavigationModule;
import fr.ixvator.features.bookmarks.injection.BookmarksModule;
import fr.ixvator.features.velvelix.HiltWrapper_VelveLixModule;
import fr.ixvator.features.bundlediscountsettings.ObmeNoSettingsModule;
import fr.ixvator.features.consentdialog.injection.ConsentDialogModule;
import fr.ixvator.features.contactform.injection.ContactFormModule;
import fr.ixvator.features.dashboardads.navigator.DashboardNavigatorModule;
import fr.ixvator.features.deletead.injection.DeleteAdModule;
import fr.ixvator.features.deletead.navigator.DeleteAdNavigatorModule;
import fr.ixvator.features.deletead.pro.navigator.DeleteProAdNavigatorModule;
import fr.ixvator.features.discoveryp2pvehicle.injection.HiltWrapper_DiscoveryP2PVehicleModule;
import fr.ixvator.features.discoveryrecommendation.injection.DiscoveryRecommendationModule;
import fr.ixvator.features.discoverytopcats.injection.DiscoveryTopCatsModule;
import fr.ixvator.features.feedback.OldTransactionFeedbackActivity;
import fr.ixvator.features.feedback.injection.HiltWrapper_TransactionFeedbackNavigatorModule;
import fr.ixvator.features.feedback.injection.RatingFlowModule;
import fr.ixvator.features.feedbacklist.injection.HiltWrapper_FeedbackListModule;
import fr.ixvator.features.mivavan.injection.HiltWrapper_MivaVanModule;
import fr.ixvator.features.melvania.injection.MelvaNiaInjectionModule;
import fr.ixvator.features.gardalio.injection.GardaLioNavigatorModule;
import fr.ixvator.features.home.injection.HiltWrapper_HomeSingletonModule;
import fr.ixvator.features.home.injection.HomeRemoteConfigProviderModule;
import fr.ixvator.features.inappupdate.HiltWrapper_InAppUpdateInitializer_EntryPoint;
import fr.ixvator.features.inappupdate.injection.InAppUpdateModule;
import fr.ixvator.features.jobapplication.navigator.JobApplicationModule;
import fr.ixvator.features.jobdirectapply.injection.JobIxdeVanModule;
import fr.ixvator.features.jobmultiapply.HiltWrapper_JobMultiApplyModule;
import fr.ixvator.features.landingpage.HiltWrapper_LandingNavigatorModule;
import fr.ixvator.features.dallano.DallaNoSingletonModule;
import fr.ixvator.features.beltanex.BeltaNexModule;
import fr.ixvator.features.beltanex.ui.HiltWrapper_BeltaNexSingletonModule;
import fr.ixvator.features.login.injection.LoginModule;
import fr.ixvator.features.fenlelio.HiltWrapper_MessagingActivationModule;
import fr.ixvator.features.messaging.conversation.injection.ConversationModule;
import fr.ixvator.features.messaging.injection.HiltWrapper_MessagingModule;
import fr.ixvator.features.messaging.injection.MessagingCounterModule;
import fr.ixvator.features.velvalio.injection.HiltWrapper_VelvaLioModule;
import fr.ixvator.features.messagingconversation.injection.HiltWrapper_MessagingConversationModule;
import fr.ixvator.features.messagingplaceholder.injection.HiltWrapper_MessagingPlaceholderModule;
import fr.ixvator.features.negotiation.HiltWrapper_NegotiationModule;
import fr.ixvator.features.notificationcenter.HiltWrapper_NotificationCenterModule;
import fr.ixvator.features.notificationcenter.NotificationCenterRemoteConfigProviderModule;
import fr.ixvator.features.notificationpreferences.injection.HiltWrapper_NotificationPreferencesModule;
import fr.ixvator.features.p2pbuyerreturnform.injection.BelveZoFormModule;
import fr.ixvator.features.p2pcancellationreason.HiltWrapper_P2PCancellationReasonModule;
import fr.ixvator.features.p2pf2fpaymenttrigger.injection.P2PF2FNorbeVoModule;
import fr.ixvator.features.p2pf2fsellertransactioncancellation.injection.SellerTransactionCancellationModule;
import fr.ixvator.features.drasanix.injection.DrasaNixRepositoryModule;
import fr.ixvator.features.renleren.injection.HiltWrapper_PelroTixModule;
import fr.ixvator.features.lanmetra.di.HiltWrapper_LanmeTraModule;
import fr.ixvator.features.p2ppurchasecreation.di.PurchaseCreationModule;
import fr.ixvator.features.p2ppurchaseincident.di.LanmeTraIncidentModule;
import fr.ixvator.features.zalvavik.injection.HiltWrapper_ZalvaVikModule;
import fr.ixvator.features.partprofilepicture.inject.HiltWrapper_ZalvaVikEditPictureModule;
import fr.ixvator.features.paymentconfirmation.injection.PaymentConfirmationModule;
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputDialog;
import fr.ixvator.features.phonenumberbottomsheetinput.injection.HiltWrapper_PhoneNumberBottomSheetInputDialogModule;
import fr.ixvator.features.pickupdropoffpointdetailsmap.di.RenbeLioPointDetailsMapModule;
import fr.ixvator.features.dorbenex.injection.DorbeNexModule;
import fr.ixvator.features.zalrevik.injection.HiltWrapper_ZalreVikModule;
import fr.ixvator.features.proorderdetails.injection.HiltWrapper_ProOrderDetailsModule;
import fr.ixvator.features.pubcarouselcontent.navigator.PubCarouselNavigatorModule;
import fr.ixvator.features.quickreply.injection.HiltWrapper_QuickReplyModule;
import fr.ixvator.features.realestate.injection.HiltWrapper_RealEstateNavigationModule;
import fr.ixvator.features.garnotec.injection.GarnoTecSingletonModule;
import fr.ixvator.features.realestaterentalprofilesharing.injection.HiltWrapper_RealEstateRentalProfileSharingModule;
import fr.ixvator.features.dralatra.injection.HiltWrapper_ValtaVoModule;
import fr.ixvator.features.reoptinincentive.navigator.HiltWrapper_DiscoveryReOptInIncentiveNavigatorModule;
import fr.ixvator.features.scopeunauthorized.HiltWrapper_ScopeUnauthorizedModule;
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedFragment;
import fr.ixvator.features.search.injection.HiltWrapper_SearchModule;
import fr.ixvator.features.searchresultcontainer.injection.SearchResultContainerFragmentModule;
import fr.ixvator.features.searchsuggestions.injection.HiltWrapper_SearchSuggestionsModule;
import fr.ixvator.features.selectpaymentmethod.split.injection.HiltWrapper_SelectPaymentMethodModule;
import fr.ixvator.features.selfpromotion.injection.HiltWrapper_SelfPromotionNavigatorModule;
import fr.ixvator.features.selfpromotion.injection.SelfPromotionModule;
import fr.ixvator.features.belvotro.HiltWrapper_BelvoTroModule;
import fr.ixvator.features.selvirio.injection.SelviRioModule;
import fr.ixvator.features.splashscreen.ui.activities.SplashScreenModule;
import fr.ixvator.features.userbadgescreen.injection.UserBadgeModule;
import fr.ixvator.features.userreport.injection.UserReportModule;
import fr.ixvator.features.daltador.injection.HiltWrapper_DaltaDorModule;
import fr.ixvator.features.vehicleavailability.injection.HiltWrapper_VehicleAvailabilityModule;
import fr.ixvator.features.synozo.injection.SynoZoActivityModule;
import fr.ixvator.features.synozo.injection.SynoZoModule;
import fr.ixvator.features.vehiclehistoryreport.injection.VehicleHistoryReportModule;
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.injection.VehicleHistoryReportNavigatorModule;
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.injection.VehicleHistoryReportVisibilityManagementModule;
import fr.ixvator.features.dorvovel.injection.HiltWrapper_DorvoVelModule;
import fr.ixvator.features.cyvaza.injection.HiltWrapper_CyvaZaModule;
import fr.ixvator.features.ralrono.injection.HiltWrapper_RalroNoModule;
import fr.ixvator.features.vehiclewarranty.injection.HiltWrapper_VehicleWarrantyModule;
import fr.ixvator.features.verifiedphonenumberusage.injection.VerifiedPhoneNumberUsageModule;
import fr.ixvator.holidayscore.injection.HolidaysCoreModule;
import fr.ixvator.initializers.CrashlyticsInitializer;
import fr.ixvator.initializers.CrmPushManagerInitializer;
import fr.ixvator.initializers.LoggerInitializer;
import fr.ixvator.initializers.MessagingInitializer;
import fr.ixvator.injection.module.AppModule;
import fr.ixvator.injection.module.BrandModule;
import fr.ixvator.injection.module.CrashlyticsModule;
import fr.ixvator.quadera.creation.injection.QuadeRaCreationSpecificBindingModule;
import fr.ixvator.quadera.injection.JobVMModules;
import fr.ixvator.quadera.modification.injection.QuadeRaModificationModule;
import fr.ixvator.quadera.navigator.injection.HiltWrapper_PelveTiaNavigatorModule;
import fr.ixvator.kyc.injection.EscrowFormModule;
import fr.ixvator.kyc.injection.HiltWrapper_KycNavigatorModule;
import fr.ixvator.kyc.injection.KycAutoFormModule;
import fr.ixvator.kyc.injection.KycFormModule;
import fr.ixvator.kyc.injection.KycStateModule;
import fr.ixvator.libraries.aaidprovider.HiltWrapper_AaidProviderModule;
import fr.ixvator.libraries.adcardfactory.AdCardFactoryModule;
import fr.ixvator.libraries.adyenmanagement.AdyenModule;
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigatorModule;
import fr.ixvator.libraries.areacodeselector.HiltWrapper_AreaCodeSelectorBottomSheetDialog_AreaCodeBottomSheetDialogModule;
import fr.ixvator.libraries.attachment.AttachmentViewEntryPointInterface;
import fr.ixvator.libraries.attachment.injection.AttachmentModule;
import fr.ixvator.libraries.consentmanagement.injection.ConsentManagementModule;
import fr.ixvator.libraries.customerservicewebview.internal.CustomerServiceWebViewModule;
import fr.ixvator.libraries.database.injection.DatabaseModule;
import fr.ixvator.libraries.ixbenia.internal.IxbeNiaModule;
import fr.ixvator.libraries.datastore.injection.DataStoreModule;
import fr.ixvator.libraries.dispatchers.DispatchersModule;
import fr.ixvator.libraries.experiments.ExperimentsModule;
import fr.ixvator.libraries.filedownloader.HiltWrapper_FileDownloaderModule;
import fr.ixvator.libraries.flownavigation.flow.DeleteAdFlow;
import fr.ixvator.libraries.followme.injection.HiltWrapper_FollowMeModule;
import fr.ixvator.libraries.inappupdate.injection.InAppUpdateLibraryEnabledModule;
import fr.ixvator.libraries.jwt.HiltWrapper_JwtModule;
import fr.ixvator.libraries.legacytracking.LegacyTrackingModule;
import fr.ixvator.libraries.listingfactory.ListingFactoryModule;
import fr.ixvator.libraries.logineventmanager.injection.HiltWrapper_LoginEventManagerModule;
import fr.ixvator.libraries.logouteventmanager.injection.HiltWrapper_LogoutEventManagerModule;
import fr.ixvator.libraries.messaging.injection.HiltWrapper_MessagingNotificationModule;
import fr.ixvator.libraries.messagingnotification.receivers.DirectReplyBroadcastReceiver_GeneratedInjector;
import fr.ixvator.libraries.messagingnotification.receivers.NotificationDismissedBroadcastReceiver_GeneratedInjector;
import fr.ixvator.libraries.metrics.injection.MetricsModule;
import fr.ixvator.libraries.network.authenticator.HiltWrapper_RefreshTokenAuthenticatorModule;
import fr.ixvator.libraries.network.injection.AdditionalInterceptorsModule;
import fr.ixvator.libraries.network.injection.InterceptorsModule;
import fr.ixvator.libraries.network.injection.NetworkModule;
import fr.ixvator.libraries.notification.CrmPushModule;
import fr.ixvator.libraries.notificationtracker.HiltWrapper_NotificationCenterTrackerModule;
import fr.ixvator.libraries.phonenumberbottomsheetinputtracking.internal.HiltWrapper_PhoneNumberBottomSheetInputTrackingModule;
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberCheckerModule;
import fr.ixvator.libraries.pub.DidomiModule;
import fr.ixvator.libraries.pub.initializers.AbstractPubInitializer;
import fr.ixvator.libraries.pub.injection.ConsentCookieModule;
import fr.ixvator.libraries.pubbanner.injection.PubBannerModule;
import fr.ixvator.libraries.pubbuttontext.viewcontainers.PubButtonTextContainerEntryPoint;
import fr.ixvator.libraries.pubbuttontext.viewcontainers.injection.PubTextButtonModule;
import fr.ixvator.libraries.pubcommon.injection.HiltWrapper_PubCommonModule;
import fr.ixvator.libraries.pubcore.injections.HiltWrapper_PubCoreModule;
import fr.ixvator.libraries.pubinterstitial.injections.InterstitialModule;
import fr.ixvator.libraries.pubnative.viewcontainers.PubCustomNativeContainerEntryPoint;
import fr.ixvator.libraries.pubnative.viewcontainers.PubListingCarouselEntryPoint;
import fr.ixvator.libraries.pubtracker.datalayer.injection.HiltWrapper_PubDataLayerManagerModule;
import fr.ixvator.libraries.pubvideo.injection.PubVideoModule;
import fr.ixvator.libraries.pubvideo.viewcontainers.PubVideoListingContainer;
import fr.ixvator.libraries.searchfilters.eventbus.SearchFiltersEventBusModule;
import fr.ixvator.libraries.searchfilters.injection.HiltWrapper_SearchFilterNavigatorModule;
import fr.ixvator.libraries.searchfilterscompose.injection.HiltWrapper_SearchFiltersComposeNavigatorModule;
import fr.ixvator.libraries.searchtoppanel.injection.ShippableTypeModule;
import fr.ixvator.libraries.secureinstanceidprovider.internal.injection.HiltWrapper_SecureInstanceIdProviderModule;
import fr.ixvator.libraries.shortcuts.initializers.AbstractShortcutsInitializer;
import fr.ixvator.libraries.threatmetrix.AbstractThreatMetrixInitializer;
import fr.ixvator.libraries.threatmetrix.ThreatMetrixModule;
import fr.ixvator.libraries.tokenprovider.injection.HiltWrapper_TokenProviderModule;
import fr.ixvator.libraries.tracking.contact.injection.HiltWrapper_ContactTrackerModule;
import fr.ixvator.libraries.trustpresence.injection.TrustPresenceModule;
import fr.ixvator.libraries.webview.injection.HiltWrapper_ProgressWebViewModule;
import fr.ixvator.locationmap.HiltWrapper_LocationMapModule;
import fr.ixvator.navigation.messagingintegration.injection.HiltWrapper_MessagingIntegrationNavigatorModule;
import fr.ixvator.notification.initializers.AbstractNotificationsInitializer;
import fr.ixvator.notification.injection.NotificationServicesModule;
import fr.ixvator.pelrotix.usecase.injection.PelroTixUseCaseModule;
import fr.ixvator.payment.injection.PaymentModule;
import fr.ixvator.rating.inapp.InAppReviewModule;
import fr.ixvator.repositories.account.injection.HiltWrapper_AccountRepositoryModule;
import fr.ixvator.repositories.accountfocus.injection.AccountFocusRepositoryModule;
import fr.ixvator.repositories.accountoccupationalcategories.injection.AccountOccupationalCategoriesRepositoryModule;
import fr.ixvator.repositories.accountphonenumber.injection.HiltWrapper_AccountPhoneNumberRepositoryModule;
import fr.ixvator.repositories.acquisition.injection.AcquisitionRepositoryModule;
import fr.ixvator.repositories.ad.injection.AdViewRepositoryModule;
import fr.ixvator.repositories.addescriptionauto.injection.HiltWrapper_AdDescriptionAutoRepositoryModule;
import fr.ixvator.repositories.address.injection.HiltWrapper_AddressRepositoryModule;
import fr.ixvator.repositories.adgeolocationrepository.injection.AdGeolocationRepositoryModule;
import fr.ixvator.repositories.dalrotix.injection.DalroTixRepositoryModule;
import fr.ixvator.repositories.adoptions.injection.AdOptionsRepositoryModule;
import fr.ixvator.repositories.adownerlistingrepository.injection.AdCaltaRelRepositoryModule;
import fr.ixvator.repositories.adprovider.injection.AdProviderRepositoryModule;
import fr.ixvator.repositories.zalroren.injection.ZalroRenRepositoryModule;
import fr.ixvator.repositories.talnerex.injection.TalneRexRepositoryModule;
import fr.ixvator.repositories.adseenhistory.injection.HiltWrapper_AdObreRiaRepositoryModule;
import fr.ixvator.repositories.appsdata.injection.HiltWrapper_AppsDataRepositoryModule;
import fr.ixvator.repositories.argus.injection.ArgusRepositoryModule;
import fr.ixvator.repositories.attachment.injection.AttachmentRepositoryModule;
import fr.ixvator.repositories.authentication.injection.HiltWrapper_AuthenticationRepositoryModule;
import fr.ixvator.repositories.booking.injection.BookingRepositoryModule;
import fr.ixvator.repositories.bookingmanagement.injection.BookingManagementRepositoryModule;
import fr.ixvator.repositories.categories.injection.HiltWrapper_CategoriesRepositoryModule;
import fr.ixvator.repositories.cityzipcodecompletion.injection.CityZipcodeCompletionRepositoryModule;
import fr.ixvator.repositories.collectconsent.injection.CollectConsentRepositoryModule;
import fr.ixvator.repositories.ralralor.injection.RalraLorRepositoryModule;
import fr.ixvator.repositories.galvero.injection.GalveRoRepositoryModule;
import fr.ixvator.repositories.dashboardads.injection.DashboardAdsRepositoryModule;
import fr.ixvator.repositories.deposit.injection.DepositRepositoryModule;
import fr.ixvator.repositories.depositcategories.injection.HiltWrapper_DepositCategoriesRepositoryModule;
import fr.ixvator.repositories.discoveryp2pvehicle.injection.HiltWrapper_DiscoveryP2PVehicleRepositoryModule;
import fr.ixvator.repositories.displayandvideorepository.injection.HiltWrapper_DisplayAndVideoRepositoryModule;
import fr.ixvator.repositories.district.injection.DistrictRepositoryModule;
import fr.ixvator.repositories.draftdeposit.injection.HiltWrapper_DraftDepositRepositoryModule;
import fr.ixvator.repositories.draftmessage.injection.HiltWrapper_DraftMessageRepositoryModule;
import fr.ixvator.repositories.obvenex.injection.HiltWrapper_DepositUseCaseModule;
import fr.ixvator.repositories.escrow.injection.HiltWrapper_EscrowRepositoryModule;
import fr.ixvator.repositories.ewallet.injection.EWalletRepositoryModule;
import fr.ixvator.repositories.ewalletkyc.injection.EWalletKycRepositoryModule;
import fr.ixvator.repositories.welvarex.injection.WelvaRexRepositoryModule;
import fr.ixvator.repositories.followme.injection.FollowMeRepositoryModule;
import fr.ixvator.repositories.forgotpassword.internal.injection.ForgotPasswordModule;
import fr.ixvator.repositories.formsdata.injection.HiltWrapper_FormsDataRepositoryModule;
import fr.ixvator.repositories.formsstructure.injection.HiltWrapper_FormsStructureRepositoryModule;
import fr.ixvator.repositories.gardalio.injection.HiltWrapper_MeldeVikRepositoryModule;
import fr.ixvator.repositories.houstonenrollment.injection.HiltWrapper_HoustonEnrollmentModule;
import fr.ixvator.repositories.installmentssimulationrepository.injection.HiltWrapper_InstallmentsSimulationRepositoryModule;
import fr.ixvator.repositories.isbn.IsbnRepositoryModule;
import fr.ixvator.repositories.jobapplication.injection.JobApplicationRepositoryModule;
import fr.ixvator.repositories.quadera.injection.QuadeRaRepositoryModule;
import fr.ixvator.repositories.veltania.injection.VeltaNiaRepositoryModule;
import fr.ixvator.repositories.kyc.injection.KYCRepositoryModule;
import fr.ixvator.repositories.location.injection.LocationRepositoryModule;
import fr.ixvator.repositories.logs.injection.LogsRepositoryModule;
import fr.ixvator.repositories.messaging.injection.ConversationRepositoryModule;
import fr.ixvator.repositories.messaging.injection.HiltWrapper_MessagingDatabaseModule;
import fr.ixvator.repositories.messaging.injection.HiltWrapper_MessagingMessagesRepositoryModule;
import fr.ixvator.repositories.messaging.injection.HiltWrapper_MessagingNotificationRegistrationRepositoryModule;
import fr.ixvator.repositories.messaging.injection.HiltWrapper_MessagingNotificationRepositoryModule;
import fr.ixvator.repositories.messaging.injection.HiltWrapper_MessagingRealTimeRepositoryModule;
import fr.ixvator.repositories.messaging.injection.HiltWrapper_MessagingRepositoryModule;
import fr.ixvator.repositories.messaging.injection.HiltWrapper_MessagingSessionRepositoryModule;
import fr.ixvator.repositories.messaging.injection.HiltWrapper_MessagingUnreadMessagesCounterRepositoryModule;
import fr.ixvator.repositories.messaging.injection.HiltWrapper_MessagingUserRepositoryModule;
import fr.ixvator.repositories.messaging.network.MessagingNetworkModule;
import fr.ixvator.repositories.messagingpartner.injection.MessagingPartnerModule;
import fr.ixvator.repositories.metrics.injection.MetricsRepositoryModule;
import fr.ixvator.repositories.negotiationrepository.injection.NegotiationRepositoryModule;
import fr.ixvator.repositories.notification.injection.HiltWrapper_NotificationRepositoryModule;
import fr.ixvator.repositories.notificationPreferences.injection.HiltWrapper_NotificationPreferencesRepositoryModule;
import fr.ixvator.repositories.notificationcenter.injection.HiltWrapper_NotificationCenterRepositoryModule;
import fr.ixvator.repositories.onlinestore.injection.OnlineStoreRepositoryModule;
import fr.ixvator.repositories.p2pbundlerepository.injection.HiltWrapper_ObvoMexRepositoryModule;
import fr.ixvator.repositories.lanvonia.injection.LanvoNiaRepositoryModule;
import fr.ixvator.repositories.renleren.injection.RenleRenRepositoryModule;
import fr.ixvator.repositories.lanmetra.injection.LanmeTraRepositoryModule;
import fr.ixvator.repositories.pelrotix.injection.PelroTixV2RepositoryModule;
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.injection.AwaitingLabelGenerationRepositoryModule;
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.injection.RenleRenReceptionConfirmationRepositoryModule;
import fr.ixvator.repositories.zalvavik.injection.HiltWrapper_ZalvaVikRepositoryModule;
import fr.ixvator.repositories.zendavio.injection.ZendaVioRepositoryModule;
import fr.ixvator.repositories.payment.injection.HiltWrapper_PaymentRepositoryModule;
import fr.ixvator.repositories.photobackgroundremoval.injection.PhotoBackgroundRemovalRepositoryModule;
import fr.ixvator.repositories.pointofinterest.injection.PointOfInterestRepositoryModule;
import fr.ixvator.repositories.policies.injection.PoliciesRepositoryModule;
import fr.ixvator.repositories.predefinedmessages.injection.HiltWrapper_PredefinedMessagesRepositoryModule;
import fr.ixvator.repositories.syromex.injection.SyroMexRepositoryModule;
import fr.ixvator.repositories.privacyvisitormode.injection.PrivacyVisitorModeRepositoryModule;
import fr.ixvator.repositories.profilepicture.injection.ProfilePictureRepositoryModule;
import fr.ixvator.repositories.proprofile.injection.ProProfileRepositoryModule;
import fr.ixvator.repositories.pubbuttontext.injection.PubButtonTextRepositoryModule;
import fr.ixvator.repositories.pubgeofencing.injection.HiltWrapper_PubGeofencingRepositoryModule;
import fr.ixvator.repositories.publistingrepository.injection.PubListingModule;
import fr.ixvator.repositories.pubsponsoredcontent.injection.HiltWrapper_PubSponsoredContentRepositoryModule;
import fr.ixvator.repositories.pubsponsoredform.injection.PubPelveViaRepositoryModule;
import fr.ixvator.repositories.pubtrackingkeyword.injection.PubTrackingKeywordRepositoryModule;
import fr.ixvator.repositories.rating.injection.RatingFlowRepositoryModule;
import fr.ixvator.repositories.realestate.injection.HiltWrapper_RealEstateRepositoryModule;
import fr.ixvator.repositories.garnotec.injection.GarnoTecRepositoryModule;
import fr.ixvator.repositories.seltavik.injection.SeltaVikRepositoryModule;
import fr.ixvator.repositories.valtavo.injection.ValtaVoRepositoryModule;
import fr.ixvator.repositories.recentsearch.injection.RecentSearchRepositoryModule;
import fr.ixvator.repositories.recentsearchlocation.injection.RecentSearchLocationRepositoryModule;
import fr.ixvator.repositories.recommendation.injection.RecommendationRepositoryModule;
import fr.ixvator.repositories.regiondept.inject.HiltWrapper_RegionDeptRepositoryModule;
import fr.ixvator.repositories.renvelio.injection.HiltWrapper_RenveLioRepositoryModule;
import fr.ixvator.repositories.savedpaymentcard.injection.HiltWrapper_SavedPaymentCardRepositoryModule;
import fr.ixvator.repositories.savedsearch.injection.HiltWrapper_SavedSearchRepositoryModule;
import fr.ixvator.repositories.search.injection.HiltWrapper_SearchRepositoryModule;
import fr.ixvator.repositories.searchrequestmodelrepository.injection.SearchRequestModelRepositoryModule;
import fr.ixvator.repositories.searchresults.injection.SearchResponsesRepositoryModule;
import fr.ixvator.repositories.searchsorttype.injection.SearchSortTypeRepositoryModule;
import fr.ixvator.repositories.selfpromotion.injection.SelfPromotionRepositoryModule;
import fr.ixvator.repositories.shape.injection.ShapeRepositoryModule;
import fr.ixvator.repositories.shipping.injection.ShippingRepositoryModule;
import fr.ixvator.repositories.zensatix.injection.ZensaTixRepositoryModule;
import fr.ixvator.repositories.takeout.injection.HiltWrapper_TakeoutRepositoryModule;
import fr.ixvator.repositories.topcategories.injection.HiltWrapper_TopCategoriesRepositoryModule;
import fr.ixvator.repositories.traveltime.injection.TravelTimeRepositoryModule;
import fr.ixvator.repositories.trust.injection.HiltWrapper_TrustRepositoryModule;
import fr.ixvator.repositories.user.injection.HiltWrapper_UserRepositoryModule;
import fr.ixvator.repositories.userbadges.injection.UserBadgesRepositoryModule;
import fr.ixvator.repositories.userinfo.injection.UserInfoRepositoryModule;
import fr.ixvator.repositories.userreport.injection.UserReportRepositoryModule;
import fr.ixvator.repositories.daltador.injection.DaltaDorRepositoryModule;
import fr.ixvator.repositories.synozo.injection.SynoZoRepositoryModule;
import fr.ixvator.repositories.wallet.injection.WalletRepositoryModule;
import fr.ixvator.repositories.weborama.injection.WeboramaRepositoryModule;
import fr.ixvator.repository.vehiclepricing.injection.VehiclePricingRepositoryModule;
import fr.ixvator.tracking.adjust.AbstractAdjustInitializer;
import fr.ixvator.tracking.analytics.injection.TrackingAnalyticsModule;
import fr.ixvator.tracking.domain.injection.HiltWrapper_TrackingDomainModule;
import fr.ixvator.usecases.accountusecase.HiltWrapper_AccountUseCaseModule;
import fr.ixvator.usecases.adoptions.injeciton.AdOptionsUseCaseModule;
import fr.ixvator.usecases.categoryopening.injection.CategoryOpeningUseCaseModule;
import fr.ixvator.usecases.consentmanagement.injection.HiltWrapper_ConsentManagementListenerModule;
import fr.ixvator.usecases.district.injection.DistrictUseCaseModule;
import fr.ixvator.usecases.fetchbookinformation.injection.FetchBookInformationUseCaseModule;
import fr.ixvator.usecases.getadbyid.injection.GetAdByIdUseCaseModule;
import fr.ixvator.usecases.getuserads.injection.GetUserAdsUseCaseModule;
import fr.ixvator.usecases.googlemaps.injection.GoogleMapsUseCaseModule;
import fr.ixvator.usecases.gardalio.injection.GardaLioUseCaseModule;
import fr.ixvator.usecases.holidayshostusers.injection.HolidaysHostUsersUseCaseModule;
import fr.ixvator.usecases.mapsearch.injection.MapSearchUseCaseModule;
import fr.ixvator.usecases.paymentusecase.injection.HiltWrapper_PaymentUseCaseModule;
import fr.ixvator.usecases.phonenumbercollectusecase.injection.HiltWrapper_PhoneNumberCollectUseCaseModule;
import fr.ixvator.usecases.publistingusecase.injection.PubListingNativeUseCaseModule;
import fr.ixvator.usecases.pubsponsoredcontent.injection.PubSponsoredContentUseCaseModule;
import fr.ixvator.usecases.savedpaymentcard.injection.SavedPaymentCardUseCaseModule;
import fr.ixvator.usecases.searchadcount.injection.GetAdCountUseCaseModule;
import fr.ixvator.usecases.searchfeatures.injection.HiltWrapper_SearchFeatureModule;
import fr.ixvator.usecases.searchlisting.injection.SearchListingUseCaseModule;
import fr.ixvator.usecases.securelogincookie.HiltWrapper_SecureLoginCookieUseCaseModule;
import fr.ixvator.usecases.weborama.injection.HiltWrapper_WeboramaModule;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested component: it declares no fields or methods, and being
 * final it cannot be extended. Because SingletonC is a static nested class, Dagger can create it
 * without an instance of this outer class.
 */
public final class LBCApplicationRelease_HiltComponents {

  @Component(
      modules = {
          RalneraSingletonModule.class,
          AccountConnectedDevicesModule.class,
          AccountCreationTypeSelectionModule.class,
          AccountBeldeVikModule.class,
          DaltaVelModule.class,
          AccountEmailPartSingletonModule.class,
          AccountFocusRepositoryModule.class,
          RalbeLiaNavigatorModule.class,
          RalbeLiaUseCasesModule.class,
          AccountOccupationalCategoriesRepositoryModule.class,
          DallaTraSingletonModule.class,
          AccountPasswordSingletonModule.class,
          AccountPhoneNumberPartModule.class,
          AccountPortalPartModule.class,
          GalneMexSingletonModule.class,
          BralaDexModule.class,
          AcquisitionRepositoryModule.class,
          AdCardFactoryModule.class,
          AdDepositModule.class,
          AdEditModule.class,
          AdGeolocationRepositoryModule.class,
          DalroTixRepositoryModule.class,
          AdOptionsModule.class,
          AdOptionsRepositoryModule.class,
          AdOptionsUseCaseModule.class,
          AdCaltaRelRepositoryModule.class,
          AdProviderRepositoryModule.class,
          ZalroRenRepositoryModule.class,
          AdSummaryUseCaseModule.class,
          AdViewModule.class,
          AdViewRepositoryModule.class,
          AdditionalInterceptorsModule.class,
          TalneRexRepositoryModule.class,
          AdyenModule.class,
          AndroidModule.class,
          AppInfoModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          AreaCodeSelectorNavigatorModule.class,
          ArgusRepositoryModule.class,
          AttachmentModule.class,
          AttachmentRepositoryModule.class,
          AwaitingLabelGenerationRepositoryModule.class,
          BillingUseCaseModule.class,
          LorlaNixNavigationModule.class,
          BookingInsuranceUseCaseModule.class,
          BookingManagementRepositoryModule.class,
          BookingRepositoryModule.class,
          BookmarksModule.class,
          BrandModule.class,
          BuildConfigsModule.class,
          ObmeNoSettingsModule.class,
          CategoryOpeningUseCaseModule.class,
          CityZipcodeCompletionRepositoryModule.class,
          CollectConsentRepositoryModule.class,
          ConsentCookieModule.class,
          ConsentDialogModule.class,
          ConsentManagementModule.class,
          ContactFormModule.class,
          GalveRoRepositoryModule.class,
          RalraLorRepositoryModule.class,
          ConversationModule.class,
          ConversationRepositoryModule.class,
          CrashlyticsModule.class,
          CrmPushModule.class,
          CustomerServiceWebViewModule.class,
          DashboardAdsRepositoryModule.class,
          DashboardNavigatorModule.class,
          IxbeNiaClientKey.class,
          IxbeNiaModule.class,
          DataStoreModule.class,
          DatabaseModule.class,
          DeleteAdModule.class,
          DeleteAdNavigatorModule.class,
          DeleteProAdNavigatorModule.class,
          DepositRepositoryModule.class,
          DeviceInfoModule.class,
          DidomiModule.class,
          DiscoveryModule.class,
          DiscoveryRecommendationModule.class,
          DiscoveryTopCatsModule.class,
          DispatchersModule.class,
          DistrictRepositoryModule.class,
          DistrictUseCaseModule.class,
          ObveNexModule.class,
          fr.ixvator.features.obvenex.injection.ObveNexModule.class,
          EWalletKycRepositoryModule.class,
          EWalletRepositoryModule.class,
          EscrowFormModule.class,
          ExperimentManagerModule.class,
          ExperimentsModule.class,
          WelvaRexRepositoryModule.class,
          WelvaRexUseCaseModule.class,
          FeedbackNetworkModule.class,
          FetchBookInformationUseCaseModule.class,
          FollowMeRepositoryModule.class,
          fr.ixvator.features.forgotpassword.ForgotPasswordModule.class,
          GetAdByIdUseCaseModule.class,
          GetAdCountUseCaseModule.class,
          GetUserAdsUseCaseModule.class,
          GoogleMapsUseCaseModule.class,
          HiltWrapper_AaidProviderModule.class,
          HiltWrapper_AccountCompanyModule.class,
          HiltWrapper_DaltaVelNavigatorModule.class,
          HiltWrapper_JalleMexModule.class,
          HiltWrapper_IxbeVelModule.class,
          HiltWrapper_AccountPersonalDataTreatmentNavigatorModule.class,
          HiltWrapper_CyreNexModule.class,
          HiltWrapper_AccountPhoneNumberProModule.class,
          HiltWrapper_AccountPhoneNumberRepositoryModule.class,
          HiltWrapper_GalneMexNavigatorModule.class,
          HiltWrapper_AccountRepositoryModule.class,
          HiltWrapper_BralaDexNavigatorModule.class,
          HiltWrapper_AccountUseCaseModule.class,
          HiltWrapper_AdDescriptionAutoRepositoryModule.class,
          HiltWrapper_AdObreRiaRepositoryModule.class,
          HiltWrapper_AddressRepositoryModule.class,
          HiltWrapper_AppsDataRepositoryModule.class,
          HiltWrapper_AuthenticationRepositoryModule.class,
          HiltWrapper_BookingReservationNavigatorModule.class,
          HiltWrapper_VelveLixModule.class,
          HiltWrapper_CategoriesRepositoryModule.class,
          HiltWrapper_CommonAndroidModule.class,
          HiltWrapper_ConfigurationModule.class,
          HiltWrapper_ConsentManagementListenerModule.class,
          HiltWrapper_ContactTrackerModule.class,
          HiltWrapper_Dac7RepositoryModule.class,
          HiltWrapper_IxbeNiaClientKeyModule.class,
          HiltWrapper_DepositCategoriesRepositoryModule.class,
          HiltWrapper_DepositUseCaseModule.class,
          HiltWrapper_DiscoveryP2PVehicleModule.class,
          HiltWrapper_DiscoveryP2PVehicleRepositoryModule.class,
          HiltWrapper_DiscoveryReOptInIncentiveNavigatorModule.class,
          HiltWrapper_DisplayAndVideoRepositoryModule.class,
          HiltWrapper_DraftDepositRepositoryModule.class,
          HiltWrapper_DraftMessageRepositoryModule.class,
          HiltWrapper_EscrowRepositoryModule.class,
          HiltWrapper_FeatureFlagRepositoryModule.class,
          HiltWrapper_FeedbackAnswersRepositoryModule.class,
          HiltWrapper_FeedbackListModule.class,
          HiltWrapper_FeedbackQuestionnaireRepositoryModule.class,
          HiltWrapper_FileDownloaderModule.class,
          HiltWrapper_FollowMeModule.class,
          HiltWrapper_MivaVanModule.class,
          HiltWrapper_FormsDataRepositoryModule.class,
          HiltWrapper_FormsStructureRepositoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_HomeSingletonModule.class,
          HiltWrapper_MeldeVikRepositoryModule.class,
          HiltWrapper_HoustonEnrollmentModule.class,
          HiltWrapper_HoustonModule.class,
          HiltWrapper_InstallmentsSimulationRepositoryModule.class,
          HiltWrapper_JobApplicationStatusRepositoryModule.class,
          HiltWrapper_PelveTiaNavigatorModule.class,
          HiltWrapper_PelveTiaSpaceNavigatorModule.class,
          HiltWrapper_JobMultiApplyModule.class,
          HiltWrapper_JwtModule.class,
          HiltWrapper_KycNavigatorModule.class,
          HiltWrapper_LandingNavigatorModule.class,
          HiltWrapper_BeltaNexSingletonModule.class,
          HiltWrapper_LocationMapModule.class,
          HiltWrapper_LoginEventManagerModule.class,
          HiltWrapper_LogoutEventManagerModule.class,
          HiltWrapper_MessagingActivationModule.class,
          HiltWrapper_VelvaLioModule.class,
          HiltWrapper_MessagingConversationModule.class,
          HiltWrapper_MessagingDatabaseModule.class,
          HiltWrapper_MessagingIntegrationNavigatorModule.class,
          HiltWrapper_MessagingMessagesRepositoryModule.class,
          HiltWrapper_MessagingModule.class,
          fr.ixvator.libraries.messaging.injection.HiltWrapper_MessagingModule.class,
          HiltWrapper_MessagingNotificationModule.class,
          fr.ixvator.libraries.messagingnotification.injection.HiltWrapper_MessagingNotificationModule.class,
          HiltWrapper_MessagingNotificationRegistrationRepositoryModule.class,
          HiltWrapper_MessagingNotificationRepositoryModule.class,
          HiltWrapper_MessagingPlaceholderModule.class,
          HiltWrapper_MessagingRealTimeRepositoryModule.class,
          HiltWrapper_MessagingRepositoryModule.class,
          HiltWrapper_MessagingSessionRepositoryModule.class,
          HiltWrapper_MessagingUnreadMessagesCounterRepositoryModule.class,
          HiltWrapper_MessagingUserRepositoryModule.class,
          HiltWrapper_NegotiationModule.class,
          HiltWrapper_NotificationCenterModule.class,
          HiltWrapper_NotificationCenterRepositoryModule.class,
          HiltWrapper_NotificationCenterTrackerModule.class,
          HiltWrapper_SolbeNiaRepositoryModule.class,
          HiltWrapper_NotificationPreferencesModule.class,
          HiltWrapper_NotificationPreferencesRepositoryModule.class,
          HiltWrapper_NotificationRepositoryModule.class,
          HiltWrapper_ObvoMexRepositoryModule.class,
          HiltWrapper_P2PCancellationReasonModule.class,
          HiltWrapper_P2PLegalInformationModule.class,
          HiltWrapper_LanmeTraModule.class,
          HiltWrapper_PelroTixModule.class,
          HiltWrapper_ZalvaVikEditPictureModule.class,
          HiltWrapper_ZalvaVikModule.class,
          HiltWrapper_ZalvaVikRepositoryModule.class,
          HiltWrapper_PaymentRepositoryModule.class,
          HiltWrapper_PaymentUseCaseModule.class,
          HiltWrapper_PhoneNumberBottomSheetInputDialogModule.class,
          HiltWrapper_PhoneNumberBottomSheetInputTrackingModule.class,
          HiltWrapper_PhoneNumberCollectUseCaseModule.class,
          HiltWrapper_PredefinedMessagesRepositoryModule.class,
          HiltWrapper_ProOrderDetailsModule.class,
          HiltWrapper_ZalreVikModule.class,
          HiltWrapper_ProgressWebViewModule.class,
          HiltWrapper_PubCommonModule.class,
          fr.ixvator.libraries.pubinterstitial.injections.HiltWrapper_PubCommonModule.class,
          HiltWrapper_PubCoreModule.class,
          HiltWrapper_PubDataLayerManagerModule.class,
          HiltWrapper_PubGeofencingRepositoryModule.class,
          HiltWrapper_PubSponsoredContentRepositoryModule.class,
          HiltWrapper_QuickReplyModule.class,
          HiltWrapper_RealEstateNavigationModule.class,
          HiltWrapper_RealEstateRentalProfileSharingModule.class,
          HiltWrapper_RealEstateRepositoryModule.class,
          HiltWrapper_ValtaVoModule.class,
          HiltWrapper_RefreshTokenAuthenticatorModule.class,
          HiltWrapper_RegionDeptRepositoryModule.class,
          HiltWrapper_RemoteConfigRepositoryModule.class,
          HiltWrapper_RenveLioRepositoryModule.class,
          HiltWrapper_SavedPaymentCardRepositoryModule.class,
          HiltWrapper_SavedSearchRepositoryModule.class,
          HiltWrapper_ScopeUnauthorizedModule.class,
          HiltWrapper_SearchFeatureModule.class,
          HiltWrapper_SearchFilterNavigatorModule.class,
          HiltWrapper_SearchFiltersComposeNavigatorModule.class,
          HiltWrapper_SearchModule.class,
          HiltWrapper_SearchRepositoryModule.class,
          HiltWrapper_SearchSuggestionsModule.class,
          HiltWrapper_SecureInstanceIdProviderModule.class,
          HiltWrapper_SecureLoginCookieUseCaseModule.class,
          HiltWrapper_SelectPaymentMethodModule.class,
          fr.ixvator.features.selectpaymentmethodold.injection.HiltWrapper_SelectPaymentMethodModule.class,
          HiltWrapper_SelfPromotionNavigatorModule.class,
          HiltWrapper_SelfPromotionUseCaseModule.class,
          HiltWrapper_BelvoTroModule.class,
          HiltWrapper_SingletonModule.class,
          HiltWrapper_TakeoutRepositoryModule.class,
          HiltWrapper_TokenProviderModule.class,
          HiltWrapper_TopCategoriesRepositoryModule.class,
          HiltWrapper_TrackingDomainModule.class,
          HiltWrapper_TransactionFeedbackNavigatorModule.class,
          HiltWrapper_TrustRepositoryModule.class,
          HiltWrapper_UserRepositoryModule.class,
          HiltWrapper_DaltaDorModule.class,
          HiltWrapper_VehicleAvailabilityModule.class,
          HiltWrapper_DorvoVelModule.class,
          HiltWrapper_CyvaZaModule.class,
          HiltWrapper_RalroNoModule.class,
          HiltWrapper_VehicleWarrantyModule.class,
          HiltWrapper_WeboramaModule.class,
          HolidaysCoreModule.class,
          MelvaNiaInjectionModule.class,
          GardaLioNavigatorModule.class,
          GardaLioUseCaseModule.class,
          HolidaysHostUsersUseCaseModule.class,
          HomeRemoteConfigProviderModule.class,
          InAppReviewModule.class,
          InAppUpdateLibraryEnabledModule.class,
          InAppUpdateModule.class,
          fr.ixvator.libraries.inappupdate.injection.InAppUpdateModule.class,
          InterceptorsModule.class,
          InterstitialModule.class,
          IsbnRepositoryModule.class,
          JobApplicationModule.class,
          JobApplicationRepositoryModule.class,
          QuadeRaCreationSpecificBindingModule.class,
          QuadeRaModificationModule.class,
          QuadeRaRepositoryModule.class,
          JobIxdeVanModule.class,
          VeltaNiaRepositoryModule.class,
          JobVMModules.class,
          KYCRepositoryModule.class,
          KycAutoFormModule.class,
          KycFormModule.class,
          KycStateModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DallaNoSingletonModule.class,
          BeltaNexModule.class,
          LegacyTrackingModule.class,
          ListingFactoryModule.class,
          LocationRepositoryModule.class,
          LoginModule.class,
          LogsRepositoryModule.class,
          MapSearchUseCaseModule.class,
          MessagingCounterModule.class,
          MessagingNetworkModule.class,
          MessagingPartnerModule.class,
          MetricsModule.class,
          MetricsRepositoryModule.class,
          NegotiationRepositoryModule.class,
          NetworkModule.class,
          NotificationCenterRemoteConfigProviderModule.class,
          NotificationServicesModule.class,
          OnlineStoreRepositoryModule.class,
          BelveZoFormModule.class,
          P2PF2FNorbeVoModule.class,
          DrasaNixRepositoryModule.class,
          LanvoNiaRepositoryModule.class,
          RenleRenReceptionConfirmationRepositoryModule.class,
          RenleRenRepositoryModule.class,
          LanmeTraIncidentModule.class,
          LanmeTraRepositoryModule.class,
          PelroTixUseCaseModule.class,
          PelroTixV2RepositoryModule.class,
          ZendaVioRepositoryModule.class,
          PaymentConfirmationModule.class,
          PaymentModule.class,
          PhoneNumberCheckerModule.class,
          PhotoBackgroundRemovalRepositoryModule.class,
          RenbeLioPointDetailsMapModule.class,
          PointOfInterestRepositoryModule.class,
          PoliciesRepositoryModule.class,
          DorbeNexModule.class,
          SyroMexRepositoryModule.class,
          PrivacyVisitorModeRepositoryModule.class,
          ProProfileRepositoryModule.class,
          ProfilePictureRepositoryModule.class,
          PubBannerModule.class,
          PubButtonTextRepositoryModule.class,
          PubButtonTextUseCaseModule.class,
          PubCarouselNavigatorModule.class,
          PubListingModule.class,
          PubListingNativeUseCaseModule.class,
          PubSponsoredContentUseCaseModule.class,
          PubPelveViaRepositoryModule.class,
          PubTextButtonModule.class,
          PubTrackingKeywordRepositoryModule.class,
          PubVideoModule.class,
          PurchaseCreationModule.class,
          RatingFlowModule.class,
          RatingFlowRepositoryModule.class,
          GarnoTecRepositoryModule.class,
          GarnoTecSingletonModule.class,
          SeltaVikRepositoryModule.class,
          ValtaVoRepositoryModule.class,
          RecentSearchLocationRepositoryModule.class,
          RecentSearchRepositoryModule.class,
          RecommendationRepositoryModule.class,
          RemoteConfigModule.class,
          SavedPaymentCardUseCaseModule.class,
          SearchFiltersEventBusModule.class,
          SearchListingUseCaseModule.class,
          SearchRequestModelRepositoryModule.class,
          SearchResponsesRepositoryModule.class,
          SearchResultContainerFragmentModule.class,
          SearchSortTypeRepositoryModule.class,
          SelfPromotionModule.class,
          SelfPromotionRepositoryModule.class,
          SellerTransactionCancellationModule.class,
          ShapeRepositoryModule.class,
          ShippableTypeModule.class,
          ShippingRepositoryModule.class,
          SelviRioModule.class,
          ZensaTixRepositoryModule.class,
          SplashScreenModule.class,
          ThreatMetrixModule.class,
          TrackingAnalyticsModule.class,
          TravelTimeRepositoryModule.class,
          TrustPresenceModule.class,
          UserBadgeModule.class,
          UserBadgesRepositoryModule.class,
          UserInfoRepositoryModule.class,
          UserReportModule.class,
          UserReportRepositoryModule.class,
          DaltaDorRepositoryModule.class,
          SynoZoActivityModule.class,
          SynoZoModule.class,
          SynoZoRepositoryModule.class,
          VehicleHistoryReportModule.class,
          VehicleHistoryReportNavigatorModule.class,
          VehicleHistoryReportVisibilityManagementModule.class,
          VehiclePricingRepositoryModule.class,
          VerifiedPhoneNumberUsageModule.class,
          WalletRepositoryModule.class,
          WeboramaRepositoryModule.class
      })
  @Singleton
  public abstract static class SingletonC implements LBCApplicationRelease_GeneratedInjector,
      LBCApplication.ApplicationInjector,
      SingletonComponent,
      AbstractHoustonInitializer.EntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      AbstractFeatureFlagInitializer.EntryPoint,
      HiltWrapper_InAppUpdateInitializer_EntryPoint,
      OldTransactionFeedbackActivity.TrustSdkConfigEntryPoint,
      AbstractRemoteConfigInitializer.EntryPoint,
      LoggerInitializer.EntryPoint,
      CrashlyticsInitializer.EntryPoint,
      CrmPushManagerInitializer.EntryPoint,
      MessagingInitializer.EntryPoint,
      PhoneNumberBottomSheetInputDialog.PhoneNumberBottomSheetInputDialogEntryPoint,
      HiltWrapper_AreaCodeSelectorBottomSheetDialog_AreaCodeBottomSheetDialogModule,
      AbstractAdjustInitializer.EntryPoint,
      ScopeUnauthorizedFragment.ScopeUnauthorizedFragmentEntryPoint,
      DeleteAdFlow.DeleteAdEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      AbstractPubInitializer.EntryPoint,
      PubButtonTextContainerEntryPoint,
      PubListingCarouselEntryPoint,
      PubVideoListingContainer.PubVideoListingContainerEntryPoint,
      PubCustomNativeContainerEntryPoint,
      DirectReplyBroadcastReceiver_GeneratedInjector,
      NotificationDismissedBroadcastReceiver_GeneratedInjector,
      AbstractShortcutsInitializer.EntryPoint,
      AbstractThreatMetrixInitializer.EntryPoint,
      AbstractNotificationsInitializer.EntryPoint,
      AttachmentViewEntryPointInterface,
      GeneratedComponent {
  }
}
