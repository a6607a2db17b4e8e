/*
 * Declares the activity-level dependency-injection component for the release application, using
 * Dagger and Hilt annotations. The nested abstract ActivityC is a Dagger subcomponent: its
 * annotation lists the modules whose bindings are available to activities, and the interfaces it
 * extends name the activities it can inject plus the entry points Hilt uses to reach view-model
 * factories and child component builders. Dagger supplies the concrete class from these
 * declarations, so this file holds no logic of its own. Its nested Builder is how an instance is
 * created, once per activity. Each instance then serves as the injector for that one activity.
 */
package com.fenlelia.app;
import com.fenlelia.features.accountbankinginformation.ui.FenraNiaInformationActivity_GeneratedInjector;
import com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity_GeneratedInjector;
import com.fenlelia.features.onboarding.ui.OnBoardingActivity_GeneratedInjector;
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.P2PLegacyKleinanzeigenTransactionActivity_GeneratedInjector;
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.edit_address.P2PLegacyKleinanzeigenEditSellerAddressActivity_GeneratedInjector;
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.P2PLegacyKleinanzeigenShowShippingAddressActivity_GeneratedInjector;
import com.fenlelia.features.p2pshippinglabelqr.P2PShippingLabelQRActivity_GeneratedInjector;
import com.fenlelia.libraries.dac7.form.Dac7FormActivity_GeneratedInjector;
import com.fenlelia.libraries.obrarex.quotas.QuotasDashboardActivity_GeneratedInjector;
import com.fenlelia.libraries.obrarex.variantselect.WelnoZaSelectActivity_GeneratedInjector;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import fr.ixvator.ixbevel.IxbeVelActivity_GeneratedInjector;
import fr.ixvator.ixbevel.iban.delete.DeleteIbanActivity_GeneratedInjector;
import fr.ixvator.ixbevel.iban.update.UpdateIbanActivity_GeneratedInjector;
import fr.ixvator.bookingreservation.ui.BookingReservationActivity_GeneratedInjector;
import fr.ixvator.bookingreservation.ui.OldBookingReservationActivity_GeneratedInjector;
import fr.ixvator.connect.internal.AuthenticationActivity_GeneratedInjector;
import fr.ixvator.coreinjection.modules.HiltActivityModule;
import fr.ixvator.discovery.listing.DiscoveryListingActivity_GeneratedInjector;
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartActivity_GeneratedInjector;
import fr.ixvator.features.ralnera.RalneraActivity_GeneratedInjector;
import fr.ixvator.features.jalmevan.ui.JalmeVanActivity_GeneratedInjector;
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesActivity_GeneratedInjector;
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionActivity_GeneratedInjector;
import fr.ixvator.features.accountcreationtypeselection.HiltWrapper_AccountCreationTypeSelectionActivityModule;
import fr.ixvator.features.accountdashboardpro.AccountBeldeVikActivity_GeneratedInjector;
import fr.ixvator.features.accountemailpart.AccountEmailPartActivity_GeneratedInjector;
import fr.ixvator.features.jallemex.JalleMexActivity_GeneratedInjector;
import fr.ixvator.features.daltavel.ui.DaltaVelActivity_GeneratedInjector;
import fr.ixvator.features.dallatra.DallaTraActivity_GeneratedInjector;
import fr.ixvator.features.dallatra.HiltWrapper_DallaTraActivityModule;
import fr.ixvator.features.dallatra.emailselection.EmailSelectionActivityModule;
import fr.ixvator.features.accountpassword.AccountPasswordActivity_GeneratedInjector;
import fr.ixvator.features.cyrenex.ui.CyreNexActivity_GeneratedInjector;
import fr.ixvator.features.cyrenex.ui.CyreNexProActivity_GeneratedInjector;
import fr.ixvator.features.accountphonenumberpart.AccountPhoneNumberPartActivity_GeneratedInjector;
import fr.ixvator.features.accountphonenumberpro.ui.AccountPhoneNumberProActivity_GeneratedInjector;
import fr.ixvator.features.accountplaceholder.injection.HiltWrapper_AccountPlaceholderModule;
import fr.ixvator.features.dorranix.injection.HiltWrapper_DorraNixModule;
import fr.ixvator.features.galnemex.GalneMexActivity_GeneratedInjector;
import fr.ixvator.features.galnemex.controller.ControllerModule;
import fr.ixvator.features.braladex.BralaDexActivity_GeneratedInjector;
import fr.ixvator.features.braladex.destinationresolver.HiltWrapper_BralaDexDestinationResolverModule;
import fr.ixvator.features.adedit.ui.launcher.EditLauncherActivity_GeneratedInjector;
import fr.ixvator.features.adoptions.ui.options.AdOptionsActivity_GeneratedInjector;
import fr.ixvator.features.adreport.ui.AdReportActivity_GeneratedInjector;
import fr.ixvator.features.adview.container.multiple.MultipleAdsActivity_GeneratedInjector;
import fr.ixvator.features.adview.container.single.SingleAdActivity_GeneratedInjector;
import fr.ixvator.features.bririvex.BririVexActivity_GeneratedInjector;
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalActivity_GeneratedInjector;
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalActivity_GeneratedInjector;
import fr.ixvator.features.bookmarks.ui.BookmarksActivity_GeneratedInjector;
import fr.ixvator.features.velvelix.ui.VelveLixActivity_GeneratedInjector;
import fr.ixvator.features.bundlediscountsettings.ui.ObmeNoSettingsActivity_GeneratedInjector;
import fr.ixvator.features.bundlediscountsettings.ui.awareness.DiscountsAwarenessModule;
import fr.ixvator.features.consentdialog.ConsentActivity_GeneratedInjector;
import fr.ixvator.features.consentdialog.injection.ConsentDialogComposableModule;
import fr.ixvator.features.contactform.ui.ContactFormActivity_GeneratedInjector;
import fr.ixvator.features.dashboardads.ui.DashboardAdsComposeActivity_GeneratedInjector;
import fr.ixvator.features.deletead.DeleteAdActivity_GeneratedInjector;
import fr.ixvator.features.obvenex.ui.ObveNexActivity_GeneratedInjector;
import fr.ixvator.features.obvenex.ui.DynamicAdEditLauncherActivity_GeneratedInjector;
import fr.ixvator.features.obvenex.ui.pages.category.CategorySelectionActivity_GeneratedInjector;
import fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity_GeneratedInjector;
import fr.ixvator.features.obvenex.ui.pages.photo.subpages.PhotoModificationActivity_GeneratedInjector;
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.RennoLinActivity_GeneratedInjector;
import fr.ixvator.features.feedback.ui.TransactionFeedbackActivity_GeneratedInjector;
import fr.ixvator.features.feedbacklist.ui.FeedbackListActivity_GeneratedInjector;
import fr.ixvator.features.mivavan.ui.MivaVanActivity_GeneratedInjector;
import fr.ixvator.features.forgotpassword.ForgotPasswordComposeActivity_GeneratedInjector;
import fr.ixvator.features.melvania.ui.MelvaNiaActivity_GeneratedInjector;
import fr.ixvator.features.gardalio.ui.MeldeVikActivity_GeneratedInjector;
import fr.ixvator.features.home.HomeActivityCompose_GeneratedInjector;
import fr.ixvator.features.home.HomeActivity_GeneratedInjector;
import fr.ixvator.features.home.bottomnavigation.navigator.BottomNavigationModule;
import fr.ixvator.features.home.injection.DeeplinkModule;
import fr.ixvator.features.home.injection.HomeModule;
import fr.ixvator.features.immopartacquisition.injection.HiltWrapper_ImmoPartNorroTraActivityModule;
import fr.ixvator.features.immopartacquisition.ui.ImmoPartNorroTraActivity_GeneratedInjector;
import fr.ixvator.features.inappupdate.ui.InAppUpdateActivity_GeneratedInjector;
import fr.ixvator.features.inappupdate.ui.forceupdate.ForceUpdateActivity_GeneratedInjector;
import fr.ixvator.features.inappupdate.ui.gotoweb.ImpossibleUpdateActivity_GeneratedInjector;
import fr.ixvator.features.jobapplication.JobApplicationActivity_GeneratedInjector;
import fr.ixvator.features.jobapplication.OldJobApplicationActivity_GeneratedInjector;
import fr.ixvator.features.jobapplication.profile.JobApplicationProfileActivity_GeneratedInjector;
import fr.ixvator.features.jobdirectapply.ui.JobIxdeVanActivity_GeneratedInjector;
import fr.ixvator.features.jobmultiapply.JobMultiApplyActivity_GeneratedInjector;
import fr.ixvator.features.landingpage.ui.LandingActivity_GeneratedInjector;
import fr.ixvator.features.dallano.DallaNoActivity_GeneratedInjector;
import fr.ixvator.features.beltanex.postauth.BeltaNexPostAuthLoadingActivity_GeneratedInjector;
import fr.ixvator.features.beltanex.ui.BeltaNexActivityModule;
import fr.ixvator.features.beltanex.ui.BeltaNexActivity_GeneratedInjector;
import fr.ixvator.features.login.LoginActivity_GeneratedInjector;
import fr.ixvator.features.mapsearch.ui.MapSearchActivity_GeneratedInjector;
import fr.ixvator.features.mapsearch.ui.compose.MapSearchComposeActivity_GeneratedInjector;
import fr.ixvator.features.velvalio.ui.consentpreference.VelvaLioPreferenceActivity_GeneratedInjector;
import fr.ixvator.features.messagingconversation.injection.HiltWrapper_MessagingConversationActivityModule;
import fr.ixvator.features.messagingconversation.ui.ConversationActivity_GeneratedInjector;
import fr.ixvator.features.messaginginbox.InboxActivity_GeneratedInjector;
import fr.ixvator.features.messaginginbox.injection.HiltWrapper_MessagingInboxActivityModule;
import fr.ixvator.features.negotiation.ui.offer.NegotiationOfferActivity_GeneratedInjector;
import fr.ixvator.features.notificationcenter.NotificationCenterActivity_GeneratedInjector;
import fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesActivity_GeneratedInjector;
import fr.ixvator.features.p2pcancellationreason.CancellationReasonsActivity_GeneratedInjector;
import fr.ixvator.features.p2pcancellationreason.CancellationReasonsNextFlowActivity_GeneratedInjector;
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoActivity_GeneratedInjector;
import fr.ixvator.features.p2pf2fsellertransactioncancellation.SellerTransactionCancellationActivity_GeneratedInjector;
import fr.ixvator.features.drasanix.presentation.DrasaNixActivity_GeneratedInjector;
import fr.ixvator.features.renleren.preparation.views.ParcelPreparationActivity_GeneratedInjector;
import fr.ixvator.features.renleren.receptionconfirmation.PelbeRaConfirmationActivity_GeneratedInjector;
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationActivity_GeneratedInjector;
import fr.ixvator.features.lanmetra.conformityvalidation.LanmeTraConformityValidationActivity_GeneratedInjector;
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeActivity_GeneratedInjector;
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationActivity_GeneratedInjector;
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionActivity_GeneratedInjector;
import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentSellerReactionActivity_GeneratedInjector;
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.DradeRixOpenReturnIncidentActivity_GeneratedInjector;
import fr.ixvator.features.p2ppurchaselabelnotgenerated.LanmeTraLabelNotGeneratedActivity_GeneratedInjector;
import fr.ixvator.features.zalvavik.ui.ZalvaVikActivity_GeneratedInjector;
import fr.ixvator.features.pickupdropoffpointdetailsmap.RenbeLioPointMapActivity_GeneratedInjector;
import fr.ixvator.features.pickupdropoffpointdetailsmap.PickupPointsMapActivity_GeneratedInjector;
import fr.ixvator.features.pickupdropoffpointdetailsmap.SearchAddressActivity_GeneratedInjector;
import fr.ixvator.features.picturegallery.PictureGalleryActivity_GeneratedInjector;
import fr.ixvator.features.dorbenex.info.DorbeNexActivity_GeneratedInjector;
import fr.ixvator.features.profileonlinestatusconsent.preference.ProfileOnlineStatusConsentPreferenceActivity_GeneratedInjector;
import fr.ixvator.features.zalrevik.ui.ZalreVikActivity_GeneratedInjector;
import fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity_GeneratedInjector;
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteActivity_GeneratedInjector;
import fr.ixvator.features.proorders.ui.ProOrdersActivity_GeneratedInjector;
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeActivity_GeneratedInjector;
import fr.ixvator.features.tortenia.ui.TorteNiaActivity_GeneratedInjector;
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity_GeneratedInjector;
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.SponsoredContentTeaserVideoActivity_GeneratedInjector;
import fr.ixvator.features.realestate.RealEstateActivity_GeneratedInjector;
import fr.ixvator.features.realestate.injection.HiltWrapper_RealEstateListenerModule;
import fr.ixvator.features.garnotec.ui.GarnoTecActivity_GeneratedInjector;
import fr.ixvator.features.realestatelandlorddashboard.SeltaVikDashboardActivity_GeneratedInjector;
import fr.ixvator.features.realestatelandlorddashboard.injection.HiltWrapper_SeltaVikDashboardModule;
import fr.ixvator.features.realestaterentalprofilesharing.ui.RealEstateRentalProfileSharingActivity_GeneratedInjector;
import fr.ixvator.features.dralatra.DralaTraSpaceActivity_GeneratedInjector;
import fr.ixvator.features.recosellers.RecoSellersModule;
import fr.ixvator.features.search.SearchActivity_GeneratedInjector;
import fr.ixvator.features.searchcalendar.SearchCalendarActivity_GeneratedInjector;
import fr.ixvator.features.searchfunnels.ui.ValroRixActivity_GeneratedInjector;
import fr.ixvator.features.searchlocation.ui.SearchLocationActivity_GeneratedInjector;
import fr.ixvator.features.searchresultcontainer.SearchResultsActivity_GeneratedInjector;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.webview.InstallmentsWebViewActivity_GeneratedInjector;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.webview.KlarnaWebViewActivity_GeneratedInjector;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PayPalWebViewActivity_GeneratedInjector;
import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.authentication.InstallmentsAuthenticationActivity_GeneratedInjector;
import fr.ixvator.features.belvotro.ui.BelvoTroActivity_GeneratedInjector;
import fr.ixvator.features.selvirio.ui.SelviRioActivity_GeneratedInjector;
import fr.ixvator.features.splashscreen.ui.activities.SplashScreenActivity_GeneratedInjector;
import fr.ixvator.features.subscriptionbooking.ui.SubscriptionBookingActivity_GeneratedInjector;
import fr.ixvator.features.daltador.handler.deeplink.DeepLinkHandlerActivity_GeneratedInjector;
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryActivity_GeneratedInjector;
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity_GeneratedInjector;
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexActivity_GeneratedInjector;
import fr.ixvator.features.synozo.ui.LegacySynoZoActivity_GeneratedInjector;
import fr.ixvator.features.synozo.ui.SynoZoActivity_GeneratedInjector;
import fr.ixvator.features.dorvovel.ui.RefundActivity_GeneratedInjector;
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationActivity_GeneratedInjector;
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationActivity_GeneratedInjector;
import fr.ixvator.features.ralrono.ui.form.WalletFormActivity_GeneratedInjector;
import fr.ixvator.features.ralrono.ui.iban.WalletIbanActivity_GeneratedInjector;
import fr.ixvator.features.vehiclewarranty.ui.selection.SelectWarrantyActivity_GeneratedInjector;
import fr.ixvator.features.vehiclewarranty.ui.subscription.form.WarrantySubscriptionFormActivity_GeneratedInjector;
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageActivity_GeneratedInjector;
import fr.ixvator.quadera.creation.QuadeRaFormActivity_GeneratedInjector;
import fr.ixvator.quadera.form.email.QuadeRaEmailModificationActivityOld_GeneratedInjector;
import fr.ixvator.quadera.form.email.QuadeRaEmailModificationActivity_GeneratedInjector;
import fr.ixvator.quadera.modification.JobProfileModificationActivityOld_GeneratedInjector;
import fr.ixvator.quadera.modification.JobProfileModificationActivity_GeneratedInjector;
import fr.ixvator.quadera.modification.checkableitem.JobCheckableItemModificationActivity_GeneratedInjector;
import fr.ixvator.quadera.space.QuadeRaSpaceActivity_GeneratedInjector;
import fr.ixvator.kyc.ui.auto.AutoKycFormComposeActivity_GeneratedInjector;
import fr.ixvator.kyc.ui.auto.KycAutoFormActivity_GeneratedInjector;
import fr.ixvator.kyc.ui.escrow.EscrowKycFormComposeActivity_GeneratedInjector;
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaActivity_GeneratedInjector;
import fr.ixvator.libraries.searchfilters.categories.SearchFiltersSelectCategoryActivity_GeneratedInjector;
import fr.ixvator.libraries.searchfilters.filters.SearchFiltersSelectFilterActivity_GeneratedInjector;
import fr.ixvator.libraries.webview.ProgressWebViewActivity_GeneratedInjector;
import fr.ixvator.locationmap.ui.MapActivityOld_GeneratedInjector;
import fr.ixvator.locationmap.ui.MapActivity_GeneratedInjector;
import fr.ixvator.p2pavailabilityconfirmation.OblaRexActivity_GeneratedInjector;
import fr.ixvator.p2pavailabilityconfirmation.TransactionCancellationActivity_GeneratedInjector;
import fr.ixvator.p2pavailabilityconfirmation.senderform.P2POblaRexSenderFormDispatcherActivity_GeneratedInjector;
import fr.ixvator.dalbevia.ui.DalbeViaActivity_GeneratedInjector;
import fr.ixvator.dalbevia.ui.payment.DalbeViaMethodActivity_GeneratedInjector;
import fr.ixvator.pelrotix.ui.details.P2PDealTransactionDetailsActivity_GeneratedInjector;
import fr.ixvator.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity_GeneratedInjector;
import fr.ixvator.pelrotix.ui.listing.P2PMyTransactionsListingActivity_GeneratedInjector;
import fr.ixvator.pelrotix.ui.qrcode.QRCodeDisplayActivity_GeneratedInjector;
import fr.ixvator.pelrotix.ui.weltato.WeltaToFormActivity_GeneratedInjector;

public final class PolarisApplicationRelease_HiltComponents {
  /**
   * An activity component.
   */
  @Subcomponent(
      modules = {
        BottomNavigationModule.class,
        ConsentDialogComposableModule.class,
        ControllerModule.class,
        DeeplinkModule.class,
        DiscountsAwarenessModule.class,
        EmailSelectionActivityModule.class,
        HiltActivityModule.class,
        HiltWrapper_AccountCreationTypeSelectionActivityModule.class,
        HiltWrapper_DallaTraActivityModule.class,
        HiltWrapper_AccountPlaceholderModule.class,
        HiltWrapper_DorraNixModule.class,
        HiltWrapper_BralaDexDestinationResolverModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        HiltWrapper_ImmoPartNorroTraActivityModule.class,
        HiltWrapper_MessagingConversationActivityModule.class,
        HiltWrapper_MessagingInboxActivityModule.class,
        HiltWrapper_SeltaVikDashboardModule.class,
        HiltWrapper_RealEstateListenerModule.class,
        HomeModule.class,
        BeltaNexActivityModule.class,
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class,
        RecoSellersModule.class
      }
  )
  @ActivityScoped
  public static abstract class ActivityC implements FenraNiaInformationActivity_GeneratedInjector,
      PelveTiaSpaceActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      P2PLegacyKleinanzeigenTransactionActivity_GeneratedInjector,
      P2PLegacyKleinanzeigenEditSellerAddressActivity_GeneratedInjector,
      P2PLegacyKleinanzeigenShowShippingAddressActivity_GeneratedInjector,
      P2PShippingLabelQRActivity_GeneratedInjector,
      Dac7FormActivity_GeneratedInjector,
      QuotasDashboardActivity_GeneratedInjector,
      WelnoZaSelectActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      IxbeVelActivity_GeneratedInjector,
      DeleteIbanActivity_GeneratedInjector,
      UpdateIbanActivity_GeneratedInjector,
      BookingReservationActivity_GeneratedInjector,
      OldBookingReservationActivity_GeneratedInjector,
      AuthenticationActivity_GeneratedInjector,
      DiscoveryListingActivity_GeneratedInjector,
      AccountPortalPartActivity_GeneratedInjector,
      RalneraActivity_GeneratedInjector,
      JalmeVanActivity_GeneratedInjector,
      ConnectedDevicesActivity_GeneratedInjector,
      AccountCreationTypeSelectionActivity_GeneratedInjector,
      AccountBeldeVikActivity_GeneratedInjector,
      AccountEmailPartActivity_GeneratedInjector,
      JalleMexActivity_GeneratedInjector,
      DaltaVelActivity_GeneratedInjector,
      DallaTraActivity_GeneratedInjector,
      AccountPasswordActivity_GeneratedInjector,
      CyreNexActivity_GeneratedInjector,
      CyreNexProActivity_GeneratedInjector,
      AccountPhoneNumberPartActivity_GeneratedInjector,
      AccountPhoneNumberProActivity_GeneratedInjector,
      GalneMexActivity_GeneratedInjector,
      BralaDexActivity_GeneratedInjector,
      EditLauncherActivity_GeneratedInjector,
      AdOptionsActivity_GeneratedInjector,
      AdReportActivity_GeneratedInjector,
      MultipleAdsActivity_GeneratedInjector,
      SingleAdActivity_GeneratedInjector,
      BririVexActivity_GeneratedInjector,
      BookingHostApprovalActivity_GeneratedInjector,
      BookingHostRefusalActivity_GeneratedInjector,
      BookmarksActivity_GeneratedInjector,
      VelveLixActivity_GeneratedInjector,
      ObmeNoSettingsActivity_GeneratedInjector,
      ConsentActivity_GeneratedInjector,
      ContactFormActivity_GeneratedInjector,
      DashboardAdsComposeActivity_GeneratedInjector,
      DeleteAdActivity_GeneratedInjector,
      ObveNexActivity_GeneratedInjector,
      DynamicAdEditLauncherActivity_GeneratedInjector,
      CategorySelectionActivity_GeneratedInjector,
      IsbnBarcodeScannerCameraActivity_GeneratedInjector,
      PhotoModificationActivity_GeneratedInjector,
      RennoLinActivity_GeneratedInjector,
      TransactionFeedbackActivity_GeneratedInjector,
      FeedbackListActivity_GeneratedInjector,
      MivaVanActivity_GeneratedInjector,
      ForgotPasswordComposeActivity_GeneratedInjector,
      MelvaNiaActivity_GeneratedInjector,
      MeldeVikActivity_GeneratedInjector,
      HomeActivityCompose_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      ImmoPartNorroTraActivity_GeneratedInjector,
      InAppUpdateActivity_GeneratedInjector,
      ForceUpdateActivity_GeneratedInjector,
      ImpossibleUpdateActivity_GeneratedInjector,
      JobApplicationActivity_GeneratedInjector,
      OldJobApplicationActivity_GeneratedInjector,
      JobApplicationProfileActivity_GeneratedInjector,
      JobIxdeVanActivity_GeneratedInjector,
      JobMultiApplyActivity_GeneratedInjector,
      LandingActivity_GeneratedInjector,
      DallaNoActivity_GeneratedInjector,
      BeltaNexPostAuthLoadingActivity_GeneratedInjector,
      BeltaNexActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MapSearchActivity_GeneratedInjector,
      MapSearchComposeActivity_GeneratedInjector,
      VelvaLioPreferenceActivity_GeneratedInjector,
      ConversationActivity_GeneratedInjector,
      InboxActivity_GeneratedInjector,
      NegotiationOfferActivity_GeneratedInjector,
      NotificationCenterActivity_GeneratedInjector,
      NotificationPreferencesActivity_GeneratedInjector,
      CancellationReasonsActivity_GeneratedInjector,
      CancellationReasonsNextFlowActivity_GeneratedInjector,
      NorbeVoActivity_GeneratedInjector,
      SellerTransactionCancellationActivity_GeneratedInjector,
      DrasaNixActivity_GeneratedInjector,
      ParcelPreparationActivity_GeneratedInjector,
      PelbeRaConfirmationActivity_GeneratedInjector,
      ParcelShipmentConfirmationActivity_GeneratedInjector,
      LanmeTraConformityValidationActivity_GeneratedInjector,
      LanmeTraPickupCodeActivity_GeneratedInjector,
      LanmeTraCreationActivity_GeneratedInjector,
      DradeRixCloseDisputeAfterReceptionActivity_GeneratedInjector,
      LanmeTraIncidentSellerReactionActivity_GeneratedInjector,
      DradeRixOpenReturnIncidentActivity_GeneratedInjector,
      LanmeTraLabelNotGeneratedActivity_GeneratedInjector,
      ZalvaVikActivity_GeneratedInjector,
      RenbeLioPointMapActivity_GeneratedInjector,
      PickupPointsMapActivity_GeneratedInjector,
      SearchAddressActivity_GeneratedInjector,
      PictureGalleryActivity_GeneratedInjector,
      DorbeNexActivity_GeneratedInjector,
      ProfileOnlineStatusConsentPreferenceActivity_GeneratedInjector,
      ZalreVikActivity_GeneratedInjector,
      ProOrderDetailsActivity_GeneratedInjector,
      DeliveryNoteActivity_GeneratedInjector,
      ProOrdersActivity_GeneratedInjector,
      ProOrdersComposeActivity_GeneratedInjector,
      TorteNiaActivity_GeneratedInjector,
      ValraRenActivity_GeneratedInjector,
      SponsoredContentTeaserVideoActivity_GeneratedInjector,
      RealEstateActivity_GeneratedInjector,
      GarnoTecActivity_GeneratedInjector,
      SeltaVikDashboardActivity_GeneratedInjector,
      RealEstateRentalProfileSharingActivity_GeneratedInjector,
      DralaTraSpaceActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SearchCalendarActivity_GeneratedInjector,
      ValroRixActivity_GeneratedInjector,
      SearchLocationActivity_GeneratedInjector,
      SearchResultsActivity_GeneratedInjector,
      InstallmentsWebViewActivity_GeneratedInjector,
      KlarnaWebViewActivity_GeneratedInjector,
      PayPalWebViewActivity_GeneratedInjector,
      InstallmentsAuthenticationActivity_GeneratedInjector,
      fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.webview.InstallmentsWebViewActivity_GeneratedInjector,
      BelvoTroActivity_GeneratedInjector,
      SelviRioActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      SubscriptionBookingActivity_GeneratedInjector,
      DeepLinkHandlerActivity_GeneratedInjector,
      DaltaDorSummaryActivity_GeneratedInjector,
      VehicleAvailabilityBuyerActivity_GeneratedInjector,
      QualadexActivity_GeneratedInjector,
      LegacySynoZoActivity_GeneratedInjector,
      SynoZoActivity_GeneratedInjector,
      RefundActivity_GeneratedInjector,
      TransferConfirmationActivity_GeneratedInjector,
      TransferNegotiationActivity_GeneratedInjector,
      WalletFormActivity_GeneratedInjector,
      WalletIbanActivity_GeneratedInjector,
      SelectWarrantyActivity_GeneratedInjector,
      WarrantySubscriptionFormActivity_GeneratedInjector,
      VerifiedPhoneNumberUsageActivity_GeneratedInjector,
      QuadeRaFormActivity_GeneratedInjector,
      QuadeRaEmailModificationActivityOld_GeneratedInjector,
      QuadeRaEmailModificationActivity_GeneratedInjector,
      JobProfileModificationActivityOld_GeneratedInjector,
      JobProfileModificationActivity_GeneratedInjector,
      JobCheckableItemModificationActivity_GeneratedInjector,
      QuadeRaSpaceActivity_GeneratedInjector,
      AutoKycFormComposeActivity_GeneratedInjector,
      KycAutoFormActivity_GeneratedInjector,
      EscrowKycFormComposeActivity_GeneratedInjector,
      AdMediaActivity_GeneratedInjector,
      SearchFiltersSelectCategoryActivity_GeneratedInjector,
      SearchFiltersSelectFilterActivity_GeneratedInjector,
      ProgressWebViewActivity_GeneratedInjector,
      MapActivityOld_GeneratedInjector,
      MapActivity_GeneratedInjector,
      OblaRexActivity_GeneratedInjector,
      TransactionCancellationActivity_GeneratedInjector,
      P2POblaRexSenderFormDispatcherActivity_GeneratedInjector,
      DalbeViaActivity_GeneratedInjector,
      DalbeViaMethodActivity_GeneratedInjector,
      P2PDealTransactionDetailsActivity_GeneratedInjector,
      PelroTixPurchaseDetailsComposeActivity_GeneratedInjector,
      P2PMyTransactionsListingActivity_GeneratedInjector,
      QRCodeDisplayActivity_GeneratedInjector,
      WeltaToFormActivity_GeneratedInjector {
    // Hilt obtains a component instance through this builder. The ActivityComponentBuilder it
    // extends supplies the steps that bind the current Activity and then build the component.
    // Because the builder is declared on a subcomponent, it can only be reached from its parent
    // component, not on its own. A new ActivityC is therefore built for each activity instance,
    // which is what gives @ActivityScoped bindings their one-per-activity lifetime.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }
}
