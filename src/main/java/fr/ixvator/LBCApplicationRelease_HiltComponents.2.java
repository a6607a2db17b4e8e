/*
 * Declares the two nested Dagger subcomponents from which Hilt builds object graphs for the
 * activity-retained lifetime and for the service lifetime. ActivityRetainedC installs a long list
 * of modules, mostly view-model KeyModule classes plus repository, tracker, navigator,
 * menu-provider, use-case and billing modules, so every binding they contribute can be resolved
 * inside that scope. It also extends Hilt entry-point interfaces, which let Hilt's component
 * managers reach its activity component builder and its retained lifecycle. Both components are
 * created only through their nested Builder interfaces. Some KeyModule classes share a simple name
 * with a class in another package, so those are written with fully qualified names, because Java
 * allows only one import per simple name.
 */
package fr.ixvator;

import com.fenlelia.features.jobcandidatespace.PelveTiaSpaceViewModel_HiltModules;
import com.fenlelia.libraries.dac7.Dac7BannerViewModel_HiltModules;
import com.fenlelia.libraries.dac7.form.Dac7FormViewModel_HiltModules;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;
import fr.ixvator.ixbevel.iban.IxbeVelViewModel_HiltModules;
import fr.ixvator.ixbevel.iban.delete.DeleteIbanViewModel_HiltModules;
import fr.ixvator.ixbevel.iban.update.UpdateIbanViewModel_HiltModules;
import fr.ixvator.bookingreservation.ui.BookingReservationInsuranceViewModel_HiltModules;
import fr.ixvator.bookingreservation.ui.BookingReservationPayinViewModel_HiltModules;
import fr.ixvator.bookingreservation.ui.BookingReservationPaymentDetailsViewModel_HiltModules;
import fr.ixvator.bookingreservation.ui.BookingReservationSummaryViewModel_HiltModules;
import fr.ixvator.bookingreservation.ui.BookingReservationViewModel_HiltModules;
import fr.ixvator.connect.internal.injection.HiltWrapper_ClientModule;
import fr.ixvator.discovery.listing.DiscoveryListingViewModel_HiltModules;
import fr.ixvator.discovery.ui.DiscoveryViewModel_HiltModules;
import fr.ixvator.discovery.widgets.aroundme.TalneRexViewModelImpl_HiltModules;
import fr.ixvator.features.account.portal.part.viewmodel.AccountPortalPartViewModel_HiltModules;
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartViewModel_HiltModules;
import fr.ixvator.features.ralnera.RalneraDashboardViewModel_HiltModules;
import fr.ixvator.features.jalmevan.viewmodel.JalmeVanViewModel_HiltModules;
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesViewModel_HiltModules;
import fr.ixvator.features.accountdashboardpro.AccountBeldeVikViewModel_HiltModules;
import fr.ixvator.features.accountemailpart.AccountEmailPartViewModel_HiltModules;
import fr.ixvator.features.jallemex.AccountEditEmailProViewModel_HiltModules;
import fr.ixvator.features.daltavel.ui.detail.DaltaVelViewModel_HiltModules;
import fr.ixvator.features.daltavel.ui.withdraw.EWalletWithdrawViewModel_HiltModules;
import fr.ixvator.features.ralbelia.ui.RalbeLiaViewModel_HiltModules;
import fr.ixvator.features.dallatra.compose.emailselection.EmailSelectionViewModel_HiltModules;
import fr.ixvator.features.dallatra.compose.passwordselection.PasswordSelectionViewModel_HiltModules;
import fr.ixvator.features.dallatra.compose.phonenumberselection.PhoneNumberSelectionViewModel_HiltModules;
import fr.ixvator.features.dallatra.compose.usernameselection.UsernameSelectionViewModel_HiltModules;
import fr.ixvator.features.dallatra.menu.HiltWrapper_DallaTraMenuProviderModule;
import fr.ixvator.features.dallatra.viewmodels.DallaTraViewModel_HiltModules;
import fr.ixvator.features.accountpassword.AccountPasswordViewModel_HiltModules;
import fr.ixvator.features.accountpersonaldata.legacy.injection.AccountPersonalDataModule;
import fr.ixvator.features.accountpersonaldata.legacy.ui.SelectAccountFocusesViewModel_HiltModules;
import fr.ixvator.features.accountpersonaldata.legacy.ui.read.AccountReadProfileViewModel_HiltModules;
import fr.ixvator.features.cyrenex.viewmodel.CyreNexViewModelCompose_HiltModules;
import fr.ixvator.features.cyrenex.viewmodel.CyreNexViewModel_HiltModules;
import fr.ixvator.features.accountphonenumberpart.AccountPhoneNumberPartViewModel_HiltModules;
import fr.ixvator.features.accountphonenumberpart.tracker.AccountPhoneNumberPartTrackerModule;
import fr.ixvator.features.accountphonenumberpro.viewmodel.AccountPhoneNumberProViewModel_HiltModules;
import fr.ixvator.features.accountplaceholder.ui.AccountPlaceholderViewModel_HiltModules;
import fr.ixvator.features.dorranix.ui.DorraNixViewModel_HiltModules;
import fr.ixvator.features.galnemex.GalneMexAccountCreatorViewModel_HiltModules;
import fr.ixvator.features.galnemex.GalneMexActivityViewModel_HiltModules;
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorViewModel_HiltModules;
import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel_HiltModules;
import fr.ixvator.features.galnemex.company.activitysector.GalneMexActivitySectorSelectorBottomSheetFragmentViewModel_HiltModules;
import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel_HiltModules;
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberViewModel_HiltModules;
import fr.ixvator.features.galnemex.siret.GalneMexSiretViewModel_HiltModules;
import fr.ixvator.features.braladex.BralaDexDashboardViewModel_HiltModules;
import fr.ixvator.features.braladex.tracker.HiltWrapper_BralaDexTrackerModule;
import fr.ixvator.features.adedit.viewmodels.EditLauncherViewModel_HiltModules;
import fr.ixvator.features.adreport.ui.AdReportFormViewModel_HiltModules;
import fr.ixvator.features.adselection.ui.AdSelectionViewModel_HiltModules;
import fr.ixvator.features.bririvex.BririVexViewModel_HiltModules;
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalViewModel_HiltModules;
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalFragmentViewModel_HiltModules;
import fr.ixvator.features.bookmarks.ui.BookmarksPlaceholderViewModel_HiltModules;
import fr.ixvator.features.bookmarks.ui.BookmarksViewModel_HiltModules;
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel_HiltModules;
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModelOld_HiltModules;
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModel_HiltModules;
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesViewModel_HiltModules;
import fr.ixvator.features.velvelix.ui.VelveLixViewModel_HiltModules;
import fr.ixvator.features.bundlediscountsettings.ui.ObmeNoSettingsViewModel_HiltModules;
import fr.ixvator.features.contactform.rental.ContactFormRentalViewModel_HiltModules;
import fr.ixvator.features.contactform.ui.ContactFormViewModel_HiltModules;
import fr.ixvator.features.dashboardads.expired.ui.DashboardExpiredAdsListViewModel_HiltModules;
import fr.ixvator.features.dashboardads.online.ui.DashboardOnlineAdsListViewModel_HiltModules;
import fr.ixvator.features.dashboardads.ui.DashboardAdsTabsViewModel_HiltModules;
import fr.ixvator.features.deleteaccount.DeleteAccountViewModel_HiltModules;
import fr.ixvator.features.deleteaccount.navigator.HiltWrapper_DeleteAccountNavigatorModule;
import fr.ixvator.features.discoveryp2pvehicle.ui.P2PVehicleDiscoveryViewModel_HiltModules;
import fr.ixvator.features.discoveryrecommendation.CategoryRecommendationViewModel_HiltModules;
import fr.ixvator.features.discoverytopcats.DiscoveryTopCatsViewModel_HiltModules;
import fr.ixvator.features.obvenex.injection.ObveNexUseCaseModule;
import fr.ixvator.features.obvenex.ui.ObveNexViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.congratulation.CongratsViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.contact.ContactViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.criteria.CriteriaViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.description.DescriptionViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.edit.EditSummaryViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.isbn.DepositIsbnViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.location.LocationViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.photo.PhotoViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.price.PriceViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.shippingpro.ShippingProViewModel_HiltModules;
import fr.ixvator.features.feedback.OldTransactionFeedbackViewModel_HiltModules;
import fr.ixvator.features.feedback.viewModel.TransactionFeedbackViewModel_HiltModules;
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListViewModel_HiltModules;
import fr.ixvator.features.mivavan.MivaVanViewModel_HiltModules;
import fr.ixvator.features.forgotpassword.compose.email.ForgotPasswordEmailViewModel_HiltModules;
import fr.ixvator.features.forgotpassword.compose.newpassword.ForgotPasswordNewPasswordViewModel_HiltModules;
import fr.ixvator.features.forgotpassword.viewmodels.ForgotPasswordNewPasswordFragmentViewModel_HiltModules;
import fr.ixvator.features.melvania.ui.AdsListViewModel_HiltModules;
import fr.ixvator.features.melvania.ui.BookingsViewModel_HiltModules;
import fr.ixvator.features.melvania.ui.MelvaNiaViewModel_HiltModules;
import fr.ixvator.features.gardalio.ui.MeldeVikSharedViewModel_HiltModules;
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikActivityViewModelOld_HiltModules;
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsViewModel_HiltModules;
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSettingsViewModel_HiltModules;
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel_HiltModules;
import fr.ixvator.features.home.bottomnavigation.viewmodel.BottomNavigationViewModel_HiltModules;
import fr.ixvator.features.immopartacquisition.ui.NavigationViewModel_HiltModules;
import fr.ixvator.features.immopartacquisition.ui.congratulation.ImmoPartCongratulationViewModel_HiltModules;
import fr.ixvator.features.immopartacquisition.ui.display.ImmoPartNorroTraViewModel_HiltModules;
import fr.ixvator.features.immopartacquisition.ui.form.ImmoPartFormViewModel_HiltModules;
import fr.ixvator.features.inappupdate.ui.InAppUpdateViewModel_HiltModules;
import fr.ixvator.features.inappupdate.ui.forceupdate.ForceUpdateViewModel_HiltModules;
import fr.ixvator.features.inappupdate.ui.gotoweb.ImpossibleUpdateViewModel_HiltModules;
import fr.ixvator.features.jobapplication.JobApplicationViewModel_HiltModules;
import fr.ixvator.features.jobdirectapply.ui.JobIxdeVanViewModel_HiltModules;
import fr.ixvator.features.jobmultiapply.JobMultiApplyViewModel_HiltModules;
import fr.ixvator.features.landingpage.ui.LandingViewModel_HiltModules;
import fr.ixvator.features.dallano.validatecode.ValidateCodeViewModel_HiltModules;
import fr.ixvator.features.beltanex.postauth.BeltaNexPostAuthLoadingViewModel_HiltModules;
import fr.ixvator.features.beltanex.ui.BeltaNexViewModel_HiltModules;
import fr.ixvator.features.login.compose.accountblockednewpassword.AccountBlockedNewPasswordViewModel_HiltModules;
import fr.ixvator.features.login.compose.accountblockednewphonenumber.AccountBlockedNewPhoneNumberViewModel_HiltModules;
import fr.ixvator.features.login.compose.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberViewModel_HiltModules;
import fr.ixvator.features.login.compose.login.LoginViewModel_HiltModules;
import fr.ixvator.features.login.compose.trustdevice.TrustDeviceViewModel_HiltModules;
import fr.ixvator.features.login.menu.HiltWrapper_LoginMenuProviderModule;
import fr.ixvator.features.login.viewmodels.AccountBlockedEnableTwoFactorAuthViewModel_HiltModules;
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel_HiltModules;
import fr.ixvator.features.login.viewmodels.LoginActivityViewModel_HiltModules;
import fr.ixvator.features.login.viewmodels.SuggestPhoneNumberViewModel_HiltModules;
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel_HiltModules;
import fr.ixvator.features.fenlelio.MessagingActivationViewModel_HiltModules;
import fr.ixvator.features.messaging.conversation.ui.ConversationViewModel_HiltModules;
import fr.ixvator.features.messaging.inbox.InboxViewModel_HiltModules;
import fr.ixvator.features.messaging.placeholder.MessagingPlaceholderViewModel_HiltModules;
import fr.ixvator.features.messaging.viewmodel.ProfileLoadingViewModel_HiltModules;
import fr.ixvator.features.velvalio.ui.consentdialog.VelvaLioDialogViewModel_HiltModules;
import fr.ixvator.features.velvalio.ui.consentdialog.VelvaLioViewModel_HiltModules;
import fr.ixvator.features.velvalio.ui.consentpreference.VelvaLioPreferenceViewModel_HiltModules;
import fr.ixvator.features.messagingconversation.ui.integrations.IntegrationWebViewViewModel_HiltModules;
import fr.ixvator.features.negotiation.ui.NegotiationAcceptOfferViewModel_HiltModules;
import fr.ixvator.features.negotiation.ui.NegotiationDeclineOfferViewModel_HiltModules;
import fr.ixvator.features.negotiation.ui.NegotiationOfferViewModel_HiltModules;
import fr.ixvator.features.notificationcenter.NotificationCenterBellViewModel_HiltModules;
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel_HiltModules;
import fr.ixvator.features.solbenia.injection.HiltWrapper_SolbeNiaModule;
import fr.ixvator.features.solbenia.ui.SolbeNiaBottomSheetViewModel_HiltModules;
import fr.ixvator.features.solbenia.ui.SolbeNiaViewModel_HiltModules;
import fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesViewModel_HiltModules;
import fr.ixvator.features.p2pcancellationreason.CancellationReasonsViewModel_HiltModules;
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoViewModel_HiltModules;
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseViewModel_HiltModules;
import fr.ixvator.features.drasanix.presentation.DrasaNixViewModel_HiltModules;
import fr.ixvator.features.renleren.doubledoor.FenveTraDoubleDoorViewModelV2_HiltModules;
import fr.ixvator.features.renleren.doubledoor.FenveTraDoubleDoorViewModel_HiltModules;
import fr.ixvator.features.renleren.incidentform.P2PFenveTraContactFormViewModel_HiltModules;
import fr.ixvator.features.renleren.preparation.RenleRenPreparationProModalViewModel_HiltModules;
import fr.ixvator.features.renleren.proreceived.RenleRenProReceivedViewModel_HiltModules;
import fr.ixvator.features.renleren.receptionconfirmation.RenleRenReceptionConfirmationViewModel_HiltModules;
import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationViewModelOld_HiltModules;
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationViewModel_HiltModules;
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormViewModel_HiltModules;
import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationViewModel_HiltModules;
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeViewModel_HiltModules;
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationViewModel_HiltModules;
import fr.ixvator.features.p2ppurchaseincident.LanmeTraIncidentViewModel_HiltModules;
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundViewModel_HiltModules;
import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentSellerReactionViewModel_HiltModules;
import fr.ixvator.features.p2ppurchaseincident.elronix.DradeRixContactFormViewModel_HiltModules;
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaViewModel_HiltModules;
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.DradeRixOpenReturnIncidentViewModel_HiltModules;
import fr.ixvator.features.zalvavik.viewmodel.ZalvaVikViewModel_HiltModules;
import fr.ixvator.features.partprofilepicture.viewmodel.awareness.ZalvaVikPictureAwarenessViewModel_HiltModules;
import fr.ixvator.features.partprofilepicture.viewmodel.edit.ProfilePictureEditViewModel_HiltModules;
import fr.ixvator.features.paymentconfirmation.ui.verticals.bdc.deliverydetails.DeliveryDetailsSectionViewModel_HiltModules;
import fr.ixvator.features.pickupdropoffpointdetailsmap.RenbeLioPointMapViewModel_HiltModules;
import fr.ixvator.features.profileonlinestatusconsent.preference.ProfileOnlineStatusConsentPreferenceViewModel_HiltModules;
import fr.ixvator.features.zalrevik.ui.listing.ZalreVikAdListingViewModel_HiltModules;
import fr.ixvator.features.zalrevik.ui.listing.zenlerel.ZenleRelViewModel_HiltModules;
import fr.ixvator.features.proorderdetails.ui.ProOrderDetailsViewModel_HiltModules;
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel_HiltModules;
import fr.ixvator.features.proorders.ui.ProOrdersViewModel_HiltModules;
import fr.ixvator.features.proorders.ui.orders.OrdersViewModel_HiltModules;
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel_HiltModules;
import fr.ixvator.features.tortenia.ui.ads.AdsViewModel_HiltModules;
import fr.ixvator.features.tortenia.ui.information.InformationViewModel_HiltModules;
import fr.ixvator.features.tortenia.ui.rating.RatingViewModel_HiltModules;
import fr.ixvator.features.pubcarouselcontent.ui.SponsoredSectionCarouselViewModel_HiltModules;
import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapViewModel_HiltModules;
import fr.ixvator.features.realestate.RealEstateViewModel_HiltModules;
import fr.ixvator.features.realestate.leadform.RealEstateLeadFormViewModel_HiltModules;
import fr.ixvator.features.realestate.success.RealEstateSuccessViewModel_HiltModules;
import fr.ixvator.features.garnotec.presentation.GarnoTecViewModel_HiltModules;
import fr.ixvator.features.realestatelandlorddashboard.ui.error.SeltaVikDashboardMissingAdViewModel_HiltModules;
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingViewModel_HiltModules;
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.SeltaVikDashboardCandidateProfileViewModel_HiltModules;
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.SeltaVikDashboardRenvaLinViewModel_HiltModules;
import fr.ixvator.features.realestaterentalprofilesharing.ui.RealEstateRentalProfileSharingViewModel_HiltModules;
import fr.ixvator.features.dralatra.DralaTraSpaceViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.create.coordinates.OldValtaVoCreateProfileCoordinatesViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.create.coordinates.ValtaVoCreateProfileCoordinatesViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.create.preview.ValtaVoCreateProfilePreviewViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.create.project.OldValtaVoCreateProfileViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.create.project.ValtaVoCreateProfileProjectViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.create.situation.OldValtaVoCreateProfileSituationViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.create.situation.ValtaVoCreateProfileSituationViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.create.success.OldValtaVoCreateProfileSuccessViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.create.success.ValtaVoCreateProfileSuccessViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.error.DralaTraErrorViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.profile.OldDralaTraViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.profile.DralaTraViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.profile.deletion.DralaTraDeletionViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.profile.sharing.OldDralaTraSharingViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.profile.sharing.DralaTraSharingViewModel_HiltModules;
import fr.ixvator.features.dralatra.ui.profile.sharing.deletion.DralaTraDeleteLinkViewModel_HiltModules;
import fr.ixvator.features.recosellers.ui.RecoSellersViewModel_HiltModules;
import fr.ixvator.features.referral.ui.RefereeViewModel_HiltModules;
import fr.ixvator.features.referral.ui.ReferrerViewModel_HiltModules;
import fr.ixvator.features.reoptinincentive.ui.TrackingReOptInIncentiveViewModel_HiltModules;
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationViewModel_HiltModules;
import fr.ixvator.features.search.SearchViewModel_HiltModules;
import fr.ixvator.features.searchcalendar.SearchCalendarViewModel_HiltModules;
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel_HiltModules;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel_HiltModules;
import fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerViewModelOld_HiltModules;
import fr.ixvator.features.searchresultmainlisting.SearchResultsViewModel_HiltModules;
import fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableViewModel_HiltModules;
import fr.ixvator.features.searchresultmainlisting.old.SearchResultsViewModelOld_HiltModules;
import fr.ixvator.features.searchsuggestions.SuggestionsViewModel_HiltModules;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.authentication.InstallmentsAuthenticationViewModel_HiltModules;
import fr.ixvator.features.belvotro.ui.BelvoTroViewModel_HiltModules;
import fr.ixvator.features.selvirio.ui.SelviRioViewModel_HiltModules;
import fr.ixvator.features.userreport.viewmodel.UserReportViewModel_HiltModules;
import fr.ixvator.features.daltador.handler.deeplink.DeepLinkHandlerViewModel_HiltModules;
import fr.ixvator.features.daltador.handler.redirection.PayinRedirectionHandlerViewModel_HiltModules;
import fr.ixvator.features.daltador.ui.DaltaDorViewModel_HiltModules;
import fr.ixvator.features.daltador.ui.error.DaltaDorErrorViewModel_HiltModules;
import fr.ixvator.features.daltador.ui.landing.VehicleLanreBexViewModel_HiltModules;
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryViewModel_HiltModules;
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerViewModel_HiltModules;
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilityViewModel_HiltModules;
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityViewModel_HiltModules;
import fr.ixvator.features.vehicleavailability.ui.availability.success.VehicleReservationSuccessViewModel_HiltModules;
import fr.ixvator.features.vehicleavailability.ui.availability.unavailable.TalsaRixViewModel_HiltModules;
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexViewModel_HiltModules;
import fr.ixvator.features.vehicleavailability.ui.proposal.ProposeSecuredPaymentViewModel_HiltModules;
import fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentViewModel_HiltModules;
import fr.ixvator.features.vehicleavailability.ui.proposal.success.ProposeSecuredPaymentSuccessViewModel_HiltModules;
import fr.ixvator.features.synozo.ui.form.SynoZoFormViewModelOld_HiltModules;
import fr.ixvator.features.synozo.ui.form.compose.numberPlateForm.SynoZoFormViewModel_HiltModules;
import fr.ixvator.features.synozo.ui.form.compose.projectForm.SynoZoVehicleProjectFormViewModel_HiltModules;
import fr.ixvator.features.synozo.ui.noresult.SynoZoNoResultViewModel_HiltModules;
import fr.ixvator.features.synozo.ui.result.SynoZoMatchResultViewModel_HiltModules;
import fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate.SynoZoCashPurchaseCoordinateViewModel_HiltModules;
import fr.ixvator.features.synozo.ui.result.cashPurchase.pricingLoader.SynoZoCashPurchasePricingLoaderViewModel_HiltModules;
import fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar.SynoZoCashPurchaseAppointmentViewModel_HiltModules;
import fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation.SynoZoCashPurchaseConfirmationAppointmentViewModel_HiltModules;
import fr.ixvator.features.synozo.ui.result.contactdetails.SynoZoContactDetailsViewModel_HiltModules;
import fr.ixvator.features.synozo.ui.result.legal.SynoZoLegalInfoViewModel_HiltModules;
import fr.ixvator.features.synozo.ui.result.legal.SynoZoShareNumberplateViewModel_HiltModules;
import fr.ixvator.features.synozo.ui.result.professionals.select.SynoZoProfessionalsViewModel_HiltModules;
import fr.ixvator.features.synozo.ui.success.SynoZoSuccessViewModel_HiltModules;
import fr.ixvator.features.dorvovel.ui.RefundViewModel_HiltModules;
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationViewModel_HiltModules;
import fr.ixvator.features.dorvovel.ui.form.RefundFormViewModel_HiltModules;
import fr.ixvator.features.dorvovel.ui.legal.FenleTraViewModel_HiltModules;
import fr.ixvator.features.cyvaza.ui.payout.MainPayoutViewModel_HiltModules;
import fr.ixvator.features.cyvaza.ui.payout.confirmation.PayoutConfirmationViewModel_HiltModules;
import fr.ixvator.features.cyvaza.ui.payout.done.PayoutDoneViewModel_HiltModules;
import fr.ixvator.features.cyvaza.ui.payout.soldario.SoldaRioPayoutViewModel_HiltModules;
import fr.ixvator.features.cyvaza.ui.payout.kycpending.KycPendingPayoutViewModel_HiltModules;
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationViewModel_HiltModules;
import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneViewModel_HiltModules;
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationViewModel_HiltModules;
import fr.ixvator.features.ralrono.ui.cancel.confirmation.WalletCancelConfirmationViewModel_HiltModules;
import fr.ixvator.features.ralrono.ui.cancel.request.WalletCancelRequestViewModel_HiltModules;
import fr.ixvator.features.ralrono.ui.cancel.success.WalletCancelSuccessViewModel_HiltModules;
import fr.ixvator.features.ralrono.ui.cancel.wait.WalletCancelWaitViewModel_HiltModules;
import fr.ixvator.features.ralrono.ui.form.WalletFormViewModel_HiltModules;
import fr.ixvator.features.ralrono.ui.iban.WalletIbanViewModel_HiltModules;
import fr.ixvator.features.ralrono.ui.wire.WireInfoViewModel_HiltModules;
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingViewModel_HiltModules;
import fr.ixvator.features.vehiclewarranty.ui.pieces.WarrantyPiecesViewModel_HiltModules;
import fr.ixvator.features.vehiclewarranty.ui.selection.SelectWarrantyViewModel_HiltModules;
import fr.ixvator.features.vehiclewarranty.ui.subscription.form.WarrantySubscriptionFormViewModel_HiltModules;
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageViewModel_HiltModules;
import fr.ixvator.quadera.creation.QuadeRaFormViewModel_HiltModules;
import fr.ixvator.quadera.form.email.QuadeRaEmailModificationViewModelOld_HiltModules;
import fr.ixvator.quadera.form.email.QuadeRaEmailModificationViewModel_HiltModules;
import fr.ixvator.quadera.form.experience.QuadeRaExperienceViewModel_HiltModules;
import fr.ixvator.quadera.form.location.QuadeRaLocationViewModel_HiltModules;
import fr.ixvator.quadera.form.qualification.QuadeRaQualificationViewModelOld_HiltModules;
import fr.ixvator.quadera.form.qualification.QuadeRaQualificationViewModel_HiltModules;
import fr.ixvator.quadera.form.title.QuadeRaTitleViewModel_HiltModules;
import fr.ixvator.quadera.modification.JobProfileModificationViewModel_HiltModules;
import fr.ixvator.quadera.modification.checkableitem.JobCheckableItemModificationViewModel_HiltModules;
import fr.ixvator.quadera.space.QuadeRaSpaceResumeViewModel_HiltModules;
import fr.ixvator.quadera.space.QuadeRaSpaceViewModel_HiltModules;
import fr.ixvator.libraries.dynamicdeposittracking.injection.NavigationTrackerModule;
import fr.ixvator.libraries.followme.FollowMeViewModel_HiltModules;
import fr.ixvator.libraries.landingdesign.adcarouselview.AdCarouselViewModel_HiltModules;
import fr.ixvator.libraries.p2psellerfees.injection.P2PSellerFeesRepositoryModule;
import fr.ixvator.libraries.profile.viewmodel.ProfileSummaryViewModel_HiltModules;
import fr.ixvator.libraries.searchfilters.SearchFiltersViewModel_HiltModules;
import fr.ixvator.libraries.searchfilters.categories.SearchFiltersSelectCategoryViewModel_HiltModules;
import fr.ixvator.libraries.searchfilters.filters.SearchFiltersSelectFilterViewModel_HiltModules;
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel_HiltModules;
import fr.ixvator.listing.viewmodel.ListingViewModel_HiltModules;
import fr.ixvator.locationmap.ui.MapViewModel_HiltModules;
import fr.ixvator.notification.services.LbcNotificationDeleteListenerService_GeneratedInjector;
import fr.ixvator.p2pavailabilityconfirmation.OblaRexNavigationViewModel_HiltModules;
import fr.ixvator.p2pavailabilityconfirmation.OblaRexPartViewModel_HiltModules;
import fr.ixvator.p2pavailabilityconfirmation.OblaRexViewModel_HiltModules;
import fr.ixvator.p2pavailabilityconfirmation.cancel.PurchaseAvailabilityCancelViewModel_HiltModules;
import fr.ixvator.p2pavailabilityconfirmation.senderform.P2POblaRexSenderFormDispatcherViewModel_HiltModules;
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormViewModel_HiltModules;
import fr.ixvator.dalbevia.injection.BillingComponentModule;
import fr.ixvator.dalbevia.ui.DalbeViaViewModel_HiltModules;
import fr.ixvator.dalbevia.ui.billing.P2PBillingAddressViewModel_HiltModules;
import fr.ixvator.dalbevia.ui.payment.DalbeViaMethodViewModel_HiltModules;
import fr.ixvator.dalbevia.ui.personalinformation.DalbeViaPersonalInformationViewModel_HiltModules;
import fr.ixvator.dalbevia.ui.shipping.DalbeViaShippingViewModel_HiltModules;
import fr.ixvator.pelrotix.ui.details.P2PDealTransactionDetailsViewModel_HiltModules;
import fr.ixvator.pelrotix.ui.listing.P2PMyTransactionsListingViewModel_HiltModules;
import fr.ixvator.pelrotix.viewmodel.PelroTixPurchaseDetailsViewModel_HiltModules;
import fr.ixvator.repositories.obvenex.injection.HiltWrapper_DepositAnswersRepositoryModule;
import fr.ixvator.repositories.obvenex.injection.HiltWrapper_DepositNavigationRepositoryModule;
import fr.ixvator.repositories.obvenex.injection.HiltWrapper_DepositPhotoRepositoryModule;
import fr.ixvator.repositories.obvenex.injection.HiltWrapper_DepositShippingRepositoryModule;
import fr.ixvator.repositories.obvenex.injection.HiltWrapper_DepositSuggestedCriteriaRepositoryModule;
import fr.ixvator.repositories.obvenex.injection.HiltWrapper_DynamicLorbeNixRepositoryModule;
import fr.ixvator.repositories.obvenex.injection.HiltWrapper_DynamicFormRepositoryModule;
import fr.ixvator.repositories.lanmetra.injection.P2PConformityValidationRepositoryModule;

// Generated Hilt component class. It holds the activity-retained subcomponent,
// which lists the view model key modules and other modules it installs, and
// the service subcomponent with its builder.
public final class LBCApplicationRelease_HiltComponents {

  /**
   * Activity-retained subcomponent: an instance of this scope lives for as long as we
   * need the ViewModels.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          HiltWrapper_DallaTraMenuProviderModule.class,
          HiltWrapper_BralaDexTrackerModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ClientModule.class,
          HiltWrapper_DeleteAccountNavigatorModule.class,
          HiltWrapper_DepositAnswersRepositoryModule.class,
          HiltWrapper_DepositNavigationRepositoryModule.class,
          HiltWrapper_DepositPhotoRepositoryModule.class,
          HiltWrapper_DepositShippingRepositoryModule.class,
          HiltWrapper_DepositSuggestedCriteriaRepositoryModule.class,
          HiltWrapper_DynamicLorbeNixRepositoryModule.class,
          HiltWrapper_DynamicFormRepositoryModule.class,
          HiltWrapper_LoginMenuProviderModule.class,
          HiltWrapper_SolbeNiaModule.class,
          ViewModelCBuilderModule.class,
          DallaTraViewModel_HiltModules.KeyModule.class,
          CyreNexViewModel_HiltModules.KeyModule.class,
          CyreNexViewModelCompose_HiltModules.KeyModule.class,
          AccountPhoneNumberPartViewModel_HiltModules.KeyModule.class,
          RalbeLiaViewModel_HiltModules.KeyModule.class,
          AccountPortalPartViewModel_HiltModules.KeyModule.class,
          DashboardPartViewModel_HiltModules.KeyModule.class,
          AccountEmailPartViewModel_HiltModules.KeyModule.class,
          AccountPasswordViewModel_HiltModules.KeyModule.class,
          AccountPhoneNumberProViewModel_HiltModules.KeyModule.class,
          AccountBeldeVikViewModel_HiltModules.KeyModule.class,
          AccountEditEmailProViewModel_HiltModules.KeyModule.class,
          AccountPlaceholderViewModel_HiltModules.KeyModule.class,
          DorraNixViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          RalneraDashboardViewModel_HiltModules.KeyModule.class,
          ConnectedDevicesViewModel_HiltModules.KeyModule.class,
          BralaDexDashboardViewModel_HiltModules.KeyModule.class,
          AccountReadProfileViewModel_HiltModules.KeyModule.class,
          SelectAccountFocusesViewModel_HiltModules.KeyModule.class,
          AccountPersonalDataModule.class,
          JalmeVanViewModel_HiltModules.KeyModule.class,
          IxbeVelViewModel_HiltModules.KeyModule.class,
          DaltaVelViewModel_HiltModules.KeyModule.class,
          EWalletWithdrawViewModel_HiltModules.KeyModule.class,
          AdCarouselViewModel_HiltModules.KeyModule.class,
          SearchFiltersViewModel_HiltModules.KeyModule.class,
          fr.ixvator.libraries.searchfilterscompose.SearchFiltersViewModel_HiltModules.KeyModule.class,
          SearchFiltersSelectFilterViewModel_HiltModules.KeyModule.class,
          fr.ixvator.libraries.searchfilterscompose.filters.SearchFiltersSelectFilterViewModel_HiltModules.KeyModule.class,
          SearchFiltersSelectCategoryViewModel_HiltModules.KeyModule.class,
          fr.ixvator.libraries.searchfilterscompose.categories.SearchFiltersSelectCategoryViewModel_HiltModules.KeyModule.class,
          DiscoveryListingViewModel_HiltModules.KeyModule.class,
          BeltaNexPostAuthLoadingViewModel_HiltModules.KeyModule.class,
          BeltaNexViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LoginActivityViewModel_HiltModules.KeyModule.class,
          AccountBlockedEnableTwoFactorAuthViewModel_HiltModules.KeyModule.class,
          AccountBlockedNavGraphViewModel_HiltModules.KeyModule.class,
          SuggestPhoneNumberViewModel_HiltModules.KeyModule.class,
          ForgotPasswordEmailViewModel_HiltModules.KeyModule.class,
          ForgotPasswordNewPasswordViewModel_HiltModules.KeyModule.class,
          ForgotPasswordNewPasswordFragmentViewModel_HiltModules.KeyModule.class,
          AccountBlockedProvidePhoneNumberViewModel_HiltModules.KeyModule.class,
          AccountBlockedNewPasswordViewModel_HiltModules.KeyModule.class,
          AccountBlockedNewPhoneNumberViewModel_HiltModules.KeyModule.class,
          TrustDeviceViewModel_HiltModules.KeyModule.class,
          UsernameSelectionViewModel_HiltModules.KeyModule.class,
          PhoneNumberSelectionViewModel_HiltModules.KeyModule.class,
          EmailSelectionViewModel_HiltModules.KeyModule.class,
          PasswordSelectionViewModel_HiltModules.KeyModule.class,
          BookingReservationViewModel_HiltModules.KeyModule.class,
          BookingReservationSummaryViewModel_HiltModules.KeyModule.class,
          BookingReservationInsuranceViewModel_HiltModules.KeyModule.class,
          BookingReservationPaymentDetailsViewModel_HiltModules.KeyModule.class,
          BookingReservationPayinViewModel_HiltModules.KeyModule.class,
          BririVexViewModel_HiltModules.KeyModule.class,
          BottomNavigationViewModel_HiltModules.KeyModule.class,
          TalneRexViewModelImpl_HiltModules.KeyModule.class,
          DiscoveryViewModel_HiltModules.KeyModule.class,
          ObveNexViewModel_HiltModules.KeyModule.class,
          CategoryRecommendationViewModel_HiltModules.KeyModule.class,
          ImmoPartFormViewModel_HiltModules.KeyModule.class,
          ImmoPartCongratulationViewModel_HiltModules.KeyModule.class,
          NavigationViewModel_HiltModules.KeyModule.class,
          ImmoPartNorroTraViewModel_HiltModules.KeyModule.class,
          InboxViewModel_HiltModules.KeyModule.class,
          fr.ixvator.features.messaginginbox.InboxViewModel_HiltModules.KeyModule.class,
          ConversationViewModel_HiltModules.KeyModule.class,
          fr.ixvator.features.messagingconversation.ui.ConversationViewModel_HiltModules.KeyModule.class,
          IntegrationWebViewViewModel_HiltModules.KeyModule.class,
          ZalreVikAdListingViewModel_HiltModules.KeyModule.class,
          MessagingPlaceholderViewModel_HiltModules.KeyModule.class,
          fr.ixvator.features.messagingplaceholder.ui.MessagingPlaceholderViewModel_HiltModules.KeyModule.class,
          ProfileLoadingViewModel_HiltModules.KeyModule.class,
          ZenleRelViewModel_HiltModules.KeyModule.class,
          SponsoredSectionCarouselViewModel_HiltModules.KeyModule.class,
          SponsoredSectionMapViewModel_HiltModules.KeyModule.class,
          ProfileSummaryViewModel_HiltModules.KeyModule.class,
          P2POblaRexSenderFormDispatcherViewModel_HiltModules.KeyModule.class,
          OblaRexViewModel_HiltModules.KeyModule.class,
          OblaRexPartViewModel_HiltModules.KeyModule.class,
          OblaRexShippingFormViewModel_HiltModules.KeyModule.class,
          OblaRexNavigationViewModel_HiltModules.KeyModule.class,
          PurchaseAvailabilityCancelViewModel_HiltModules.KeyModule.class,
          RenleRenShipmentConfirmationViewModelOld_HiltModules.KeyModule.class,
          ParcelShipmentConfirmationViewModel_HiltModules.KeyModule.class,
          FenveTraDoubleDoorViewModelV2_HiltModules.KeyModule.class,
          FenveTraDoubleDoorViewModel_HiltModules.KeyModule.class,
          RenleRenReceptionConfirmationViewModel_HiltModules.KeyModule.class,
          RenleRenPreparationProModalViewModel_HiltModules.KeyModule.class,
          RenleRenProReceivedViewModel_HiltModules.KeyModule.class,
          PelroTixPurchaseDetailsViewModel_HiltModules.KeyModule.class,
          P2PDealTransactionDetailsViewModel_HiltModules.KeyModule.class,
          P2PMyTransactionsListingViewModel_HiltModules.KeyModule.class,
          P2PFenveTraContactFormViewModel_HiltModules.KeyModule.class,
          DrasaNixViewModel_HiltModules.KeyModule.class,
          CancelPurchaseViewModel_HiltModules.KeyModule.class,
          CancellationReasonsViewModel_HiltModules.KeyModule.class,
          NorbeVoViewModel_HiltModules.KeyModule.class,
          LanmeTraCreationViewModel_HiltModules.KeyModule.class,
          LanmeTraIncidentViewModel_HiltModules.KeyModule.class,
          DradeRixBuyerRefundViewModel_HiltModules.KeyModule.class,
          DradeRixContactFormViewModel_HiltModules.KeyModule.class,
          LanmeTraIncidentSellerReactionViewModel_HiltModules.KeyModule.class,
          LanmeTraZalnoLiaViewModel_HiltModules.KeyModule.class,
          DradeRixOpenReturnIncidentViewModel_HiltModules.KeyModule.class,
          LanmeTraPickupCodeViewModel_HiltModules.KeyModule.class,
          PurchaseConformityValidationViewModel_HiltModules.KeyModule.class,
          ConformityContactFormViewModel_HiltModules.KeyModule.class,
          P2PConformityValidationRepositoryModule.class,
          P2PVehicleDiscoveryViewModel_HiltModules.KeyModule.class,
          RealEstateViewModel_HiltModules.KeyModule.class,
          RealEstateLeadFormViewModel_HiltModules.KeyModule.class,
          RealEstateSuccessViewModel_HiltModules.KeyModule.class,
          RealEstateRentalProfileSharingViewModel_HiltModules.KeyModule.class,
          ForceUpdateViewModel_HiltModules.KeyModule.class,
          ImpossibleUpdateViewModel_HiltModules.KeyModule.class,
          InAppUpdateViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          DalbeViaViewModel_HiltModules.KeyModule.class,
          DalbeViaShippingViewModel_HiltModules.KeyModule.class,
          DalbeViaPersonalInformationViewModel_HiltModules.KeyModule.class,
          DalbeViaMethodViewModel_HiltModules.KeyModule.class,
          P2PBillingAddressViewModel_HiltModules.KeyModule.class,
          BillingComponentModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SuggestionsViewModel_HiltModules.KeyModule.class,
          SearchCalendarViewModel_HiltModules.KeyModule.class,
          SearchLocationViewModel_HiltModules.KeyModule.class,
          P2PSellerFeesRepositoryModule.class,
          DiscoveryTopCatsViewModel_HiltModules.KeyModule.class,
          SearchResultsContainerViewModel_HiltModules.KeyModule.class,
          SearchResultsContainerViewModelOld_HiltModules.KeyModule.class,
          SearchResultsViewModel_HiltModules.KeyModule.class,
          SearchResultsViewModelOld_HiltModules.KeyModule.class,
          WidgetListingShippableViewModel_HiltModules.KeyModule.class,
          BelvoTroViewModel_HiltModules.KeyModule.class,
          ValtaVoCreateProfileProjectViewModel_HiltModules.KeyModule.class,
          ValtaVoCreateProfilePreviewViewModel_HiltModules.KeyModule.class,
          OldValtaVoCreateProfileViewModel_HiltModules.KeyModule.class,
          OldValtaVoCreateProfileCoordinatesViewModel_HiltModules.KeyModule.class,
          ValtaVoCreateProfileCoordinatesViewModel_HiltModules.KeyModule.class,
          OldValtaVoCreateProfileSituationViewModel_HiltModules.KeyModule.class,
          ValtaVoCreateProfileSituationViewModel_HiltModules.KeyModule.class,
          OldValtaVoCreateProfileSuccessViewModel_HiltModules.KeyModule.class,
          ValtaVoCreateProfileSuccessViewModel_HiltModules.KeyModule.class,
          OldDralaTraViewModel_HiltModules.KeyModule.class,
          DralaTraViewModel_HiltModules.KeyModule.class,
          OldDralaTraSharingViewModel_HiltModules.KeyModule.class,
          DralaTraSharingViewModel_HiltModules.KeyModule.class,
          DralaTraDeletionViewModel_HiltModules.KeyModule.class,
          DralaTraDeleteLinkViewModel_HiltModules.KeyModule.class,
          DralaTraErrorViewModel_HiltModules.KeyModule.class,
          DralaTraSpaceViewModel_HiltModules.KeyModule.class,
          SeltaVikDashboardCandidateProfileViewModel_HiltModules.KeyModule.class,
          SeltaVikDashboardRenvaLinViewModel_HiltModules.KeyModule.class,
          SeltaVikDashboardListingViewModel_HiltModules.KeyModule.class,
          SeltaVikDashboardMissingAdViewModel_HiltModules.KeyModule.class,
          TalsaRixViewModel_HiltModules.KeyModule.class,
          VehicleAvailabilityBuyerViewModel_HiltModules.KeyModule.class,
          ConfirmVehicleAvailabilityViewModel_HiltModules.KeyModule.class,
          ConfirmVehicleUnavailabilityViewModel_HiltModules.KeyModule.class,
          VehicleReservationSuccessViewModel_HiltModules.KeyModule.class,
          QualadexViewModel_HiltModules.KeyModule.class,
          ProposeSecuredPaymentViewModel_HiltModules.KeyModule.class,
          RefuseSecuredPaymentViewModel_HiltModules.KeyModule.class,
          ProposeSecuredPaymentSuccessViewModel_HiltModules.KeyModule.class,
          GarnoTecViewModel_HiltModules.KeyModule.class,
          TorteNiaTabsViewModel_HiltModules.KeyModule.class,
          AdsViewModel_HiltModules.KeyModule.class,
          fr.ixvator.features.tortenia.ui.ads.old.AdsViewModel_HiltModules.KeyModule.class,
          InformationViewModel_HiltModules.KeyModule.class,
          RatingViewModel_HiltModules.KeyModule.class,
          BookingHostApprovalViewModel_HiltModules.KeyModule.class,
          BookingHostRefusalFragmentViewModel_HiltModules.KeyModule.class,
          LandingViewModel_HiltModules.KeyModule.class,
          AdReportFormViewModel_HiltModules.KeyModule.class,
          GalneMexAccountAdministratorViewModel_HiltModules.KeyModule.class,
          GalneMexAccountCreatorViewModel_HiltModules.KeyModule.class,
          GalneMexActivitySectorSelectorBottomSheetFragmentViewModel_HiltModules.KeyModule.class,
          GalneMexActivityViewModel_HiltModules.KeyModule.class,
          GalneMexCompanyViewModel_HiltModules.KeyModule.class,
          GalneMexPasswordViewModel_HiltModules.KeyModule.class,
          GalneMexPhoneNumberViewModel_HiltModules.KeyModule.class,
          GalneMexSiretViewModel_HiltModules.KeyModule.class,
          ListingViewModel_HiltModules.KeyModule.class,
          ReferrerViewModel_HiltModules.KeyModule.class,
          RefereeViewModel_HiltModules.KeyModule.class,
          FeedbackListViewModel_HiltModules.KeyModule.class,
          MeldeVikActivityViewModelOld_HiltModules.KeyModule.class,
          MeldeVikViewModel_HiltModules.KeyModule.class,
          MeldeVikSharedViewModel_HiltModules.KeyModule.class,
          MeldeVikSelectionDetailsViewModel_HiltModules.KeyModule.class,
          MeldeVikSettingsViewModel_HiltModules.KeyModule.class,
          MelvaNiaViewModel_HiltModules.KeyModule.class,
          AdsListViewModel_HiltModules.KeyModule.class,
          BookingsViewModel_HiltModules.KeyModule.class,
          ContactFormRentalViewModel_HiltModules.KeyModule.class,
          ContactFormViewModel_HiltModules.KeyModule.class,
          SelviRioViewModel_HiltModules.KeyModule.class,
          DashboardAdsTabsViewModel_HiltModules.KeyModule.class,
          DashboardOnlineAdsListViewModel_HiltModules.KeyModule.class,
          DashboardExpiredAdsListViewModel_HiltModules.KeyModule.class,
          EditLauncherViewModel_HiltModules.KeyModule.class,
          NotificationCenterBellViewModel_HiltModules.KeyModule.class,
          NotificationCenterViewModel_HiltModules.KeyModule.class,
          TransactionFeedbackViewModel_HiltModules.KeyModule.class,
          OldTransactionFeedbackViewModel_HiltModules.KeyModule.class,
          Dac7BannerViewModel_HiltModules.KeyModule.class,
          Dac7FormViewModel_HiltModules.KeyModule.class,
          ObveNexUseCaseModule.class,
          NavigationTrackerModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          JobIxdeVanViewModel_HiltModules.KeyModule.class,
          JobMultiApplyViewModel_HiltModules.KeyModule.class,
          JobApplicationViewModel_HiltModules.KeyModule.class,
          AdSelectionViewModel_HiltModules.KeyModule.class,
          NegotiationAcceptOfferViewModel_HiltModules.KeyModule.class,
          NegotiationDeclineOfferViewModel_HiltModules.KeyModule.class,
          NegotiationOfferViewModel_HiltModules.KeyModule.class,
          RecoSellersViewModel_HiltModules.KeyModule.class,
          CongratsViewModel_HiltModules.KeyModule.class,
          DescriptionViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          ShippingViewModel_HiltModules.KeyModule.class,
          ShippingProViewModel_HiltModules.KeyModule.class,
          PriceViewModel_HiltModules.KeyModule.class,
          CriteriaViewModel_HiltModules.KeyModule.class,
          PhotoViewModel_HiltModules.KeyModule.class,
          EditSummaryViewModel_HiltModules.KeyModule.class,
          DeliveryNoteViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          MapSearchViewModel_HiltModules.KeyModule.class,
          RefundViewModel_HiltModules.KeyModule.class,
          RefundFormViewModel_HiltModules.KeyModule.class,
          FenleTraViewModel_HiltModules.KeyModule.class,
          RefundConfirmationViewModel_HiltModules.KeyModule.class,
          MessagingActivationViewModel_HiltModules.KeyModule.class,
          SavedSearchCreationViewModel_HiltModules.KeyModule.class,
          BookmarksPlaceholderViewModel_HiltModules.KeyModule.class,
          BookmarksViewModel_HiltModules.KeyModule.class,
          SavedSearchFiltersViewModelOld_HiltModules.KeyModule.class,
          SavedSearchFiltersViewModel_HiltModules.KeyModule.class,
          SavedSearchesViewModel_HiltModules.KeyModule.class,
          ProOrdersViewModel_HiltModules.KeyModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          ProOrderDetailsViewModel_HiltModules.KeyModule.class,
          ObmeNoSettingsViewModel_HiltModules.KeyModule.class,
          VerifyPasswordViewModel_HiltModules.KeyModule.class,
          DeleteIbanViewModel_HiltModules.KeyModule.class,
          UpdateIbanViewModel_HiltModules.KeyModule.class,
          SolbeNiaViewModel_HiltModules.KeyModule.class,
          SolbeNiaBottomSheetViewModel_HiltModules.KeyModule.class,
          VelvaLioViewModel_HiltModules.KeyModule.class,
          TrackingReOptInIncentiveViewModel_HiltModules.KeyModule.class,
          UserReportViewModel_HiltModules.KeyModule.class,
          WalletFormViewModel_HiltModules.KeyModule.class,
          WalletIbanViewModel_HiltModules.KeyModule.class,
          WalletCancelConfirmationViewModel_HiltModules.KeyModule.class,
          WalletCancelRequestViewModel_HiltModules.KeyModule.class,
          WalletCancelSuccessViewModel_HiltModules.KeyModule.class,
          WalletCancelWaitViewModel_HiltModules.KeyModule.class,
          WireInfoViewModel_HiltModules.KeyModule.class,
          fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.authentication.InstallmentsAuthenticationViewModel_HiltModules.KeyModule.class,
          InstallmentsAuthenticationViewModel_HiltModules.KeyModule.class,
          QuadeRaSpaceViewModel_HiltModules.KeyModule.class,
          PelveTiaSpaceViewModel_HiltModules.KeyModule.class,
          JobProfileModificationViewModel_HiltModules.KeyModule.class,
          QuadeRaFormViewModel_HiltModules.KeyModule.class,
          QuadeRaLocationViewModel_HiltModules.KeyModule.class,
          QuadeRaEmailModificationViewModel_HiltModules.KeyModule.class,
          QuadeRaEmailModificationViewModelOld_HiltModules.KeyModule.class,
          JobCheckableItemModificationViewModel_HiltModules.KeyModule.class,
          QuadeRaTitleViewModel_HiltModules.KeyModule.class,
          QuadeRaExperienceViewModel_HiltModules.KeyModule.class,
          QuadeRaQualificationViewModel_HiltModules.KeyModule.class,
          QuadeRaQualificationViewModelOld_HiltModules.KeyModule.class,
          QuadeRaSpaceResumeViewModel_HiltModules.KeyModule.class,
          IsbnBarcodeScannerViewModel_HiltModules.KeyModule.class,
          DepositIsbnViewModel_HiltModules.KeyModule.class,
          ValidateCodeViewModel_HiltModules.KeyModule.class,
          SynoZoFormViewModelOld_HiltModules.KeyModule.class,
          SynoZoFormViewModel_HiltModules.KeyModule.class,
          SynoZoLegalInfoViewModel_HiltModules.KeyModule.class,
          SynoZoCashPurchaseConfirmationAppointmentViewModel_HiltModules.KeyModule.class,
          SynoZoShareNumberplateViewModel_HiltModules.KeyModule.class,
          SynoZoVehicleProjectFormViewModel_HiltModules.KeyModule.class,
          SynoZoMatchResultViewModel_HiltModules.KeyModule.class,
          SynoZoCashPurchaseCoordinateViewModel_HiltModules.KeyModule.class,
          SynoZoCashPurchasePricingLoaderViewModel_HiltModules.KeyModule.class,
          SynoZoCashPurchaseAppointmentViewModel_HiltModules.KeyModule.class,
          SynoZoNoResultViewModel_HiltModules.KeyModule.class,
          SynoZoSuccessViewModel_HiltModules.KeyModule.class,
          SynoZoContactDetailsViewModel_HiltModules.KeyModule.class,
          SynoZoProfessionalsViewModel_HiltModules.KeyModule.class,
          VehicleLanreBexViewModel_HiltModules.KeyModule.class,
          DaltaDorViewModel_HiltModules.KeyModule.class,
          DaltaDorSummaryViewModel_HiltModules.KeyModule.class,
          DaltaDorErrorViewModel_HiltModules.KeyModule.class,
          VelvaLioDialogViewModel_HiltModules.KeyModule.class,
          VelvaLioPreferenceViewModel_HiltModules.KeyModule.class,
          ProfileOnlineStatusConsentPreferenceViewModel_HiltModules.KeyModule.class,
          AccountPhoneNumberPartTrackerModule.class,
          MainPayoutViewModel_HiltModules.KeyModule.class,
          VerifiedPhoneNumberUsageViewModel_HiltModules.KeyModule.class,
          VelveLixViewModel_HiltModules.KeyModule.class,
          TransferNegotiationViewModel_HiltModules.KeyModule.class,
          TransferConfirmationViewModel_HiltModules.KeyModule.class,
          TransferDoneViewModel_HiltModules.KeyModule.class,
          SoldaRioPayoutViewModel_HiltModules.KeyModule.class,
          KycPendingPayoutViewModel_HiltModules.KeyModule.class,
          PayoutConfirmationViewModel_HiltModules.KeyModule.class,
          PayoutDoneViewModel_HiltModules.KeyModule.class,
          DeepLinkHandlerViewModel_HiltModules.KeyModule.class,
          PayinRedirectionHandlerViewModel_HiltModules.KeyModule.class,
          NotificationPreferencesViewModel_HiltModules.KeyModule.class,
          RenbeLioPointMapViewModel_HiltModules.KeyModule.class,
          WarrantyLandingViewModel_HiltModules.KeyModule.class,
          SelectWarrantyViewModel_HiltModules.KeyModule.class,
          WarrantySubscriptionFormViewModel_HiltModules.KeyModule.class,
          WarrantyPiecesViewModel_HiltModules.KeyModule.class,
          DeliveryDetailsSectionViewModel_HiltModules.KeyModule.class,
          ZalvaVikViewModel_HiltModules.KeyModule.class,
          ProfilePictureEditViewModel_HiltModules.KeyModule.class,
          ZalvaVikPictureAwarenessViewModel_HiltModules.KeyModule.class,
          MivaVanViewModel_HiltModules.KeyModule.class,
          MivaVanAdsViewModel_HiltModules.KeyModule.class,
          FollowMeViewModel_HiltModules.KeyModule.class
       }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Dagger finds a subcomponent's builder only as a type nested inside it and annotated with
    // Subcomponent.Builder, so this interface must stay here. It adds no methods of its own, so
    // its setters and build() come from ActivityRetainedComponentBuilder. Hilt's activity-retained
    // component manager calls this builder to make a new ActivityRetainedC. Objects bound with
    // ActivityRetainedScoped are then shared within that one instance and are not shared across
    // instances. Any module added to the list above becomes visible to graphs built here, and any
    // module removed makes its bindings unresolvable in this scope.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * ServiceScoped ties bindings with that scope to one ServiceC instance, so each service gets its
   * own copy. The Subcomponent annotation lists no modules, so this graph adds no module bindings
   * of its own beyond what it inherits from its parent and what Inject constructors supply. By
   * implementing the injector interface for the notification delete listener service, the
   * component takes on that service's inject method, and the service's fields are filled from this
   * graph.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, LbcNotificationDeleteListenerService_GeneratedInjector {
    /**
     * ServiceComponentBuilder supplies the steps this builder needs: the Service instance is
     * handed in first, and then build() is called. Hilt's service component manager drives that
     * sequence when the service is created. As with the other Builder, Dagger needs this type
     * nested in its subcomponent and annotated with Subcomponent.Builder, or the component cannot
     * be constructed.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }
}
