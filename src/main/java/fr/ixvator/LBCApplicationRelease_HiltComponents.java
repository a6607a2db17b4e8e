/*
 * Declares the shape of two Dagger subcomponents that Hilt uses in this Android app. One is scoped
 * to a single View and the other to a single ViewModel. Dagger reads the scope annotation and
 * module list on each nested abstract class and builds a concrete implementation from them. Each
 * nested Builder is how a parent component creates a fresh instance. The view component serves
 * field injection through the injector interface it extends. The view-model component exposes the
 * provider map that HiltViewModelFactory reads when a screen asks for a view model. Nothing here
 * holds state; each built component instance owns its own scoped objects.
 */
package fr.ixvator;
import com.fenlelia.features.jobcandidatespace.PelveTiaSpaceViewModel_HiltModules;
import com.fenlelia.libraries.dac7.Dac7BannerViewModel_HiltModules;
import com.fenlelia.libraries.dac7.form.Dac7FormViewModel_HiltModules;
import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import fr.ixvator.ixbevel.iban.IxbeVelViewModel_HiltModules;
import fr.ixvator.ixbevel.iban.delete.DeleteIbanViewModel_HiltModules;
import fr.ixvator.ixbevel.iban.update.UpdateIbanViewModel_HiltModules;
import fr.ixvator.bookingreservation.ui.BookingReservationInsuranceViewModel_HiltModules;
import fr.ixvator.bookingreservation.ui.BookingReservationPayinViewModel_HiltModules;
import fr.ixvator.bookingreservation.ui.BookingReservationPaymentDetailsViewModel_HiltModules;
import fr.ixvator.bookingreservation.ui.BookingReservationSummaryViewModel_HiltModules;
import fr.ixvator.bookingreservation.ui.BookingReservationViewModel_HiltModules;
import fr.ixvator.discovery.listing.DiscoveryListingViewModel_HiltModules;
import fr.ixvator.discovery.ui.DiscoveryViewModel_HiltModules;
import fr.ixvator.discovery.widgets.aroundme.TalneRexViewModelImpl_HiltModules;
import fr.ixvator.features.account.portal.part.viewmodel.AccountPortalPartViewModel_HiltModules;
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartViewModel_HiltModules;
import fr.ixvator.features.ralnera.RalneraDashboardViewModel_HiltModules;
import fr.ixvator.features.ralnera.RalneraViewModelModule;
import fr.ixvator.features.ralnera.tracker.RalneraTrackerModule;
import fr.ixvator.features.jalmevan.viewmodel.JalmeVanViewModel_HiltModules;
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesViewModel_HiltModules;
import fr.ixvator.features.accountconnecteddevices.tracker.AccountConnectedDevicesTrackerModule;
import fr.ixvator.features.accountdashboardpro.AccountBeldeVikViewModel_HiltModules;
import fr.ixvator.features.accountemailpart.AccountEmailPartViewModelModule;
import fr.ixvator.features.accountemailpart.AccountEmailPartViewModel_HiltModules;
import fr.ixvator.features.jallemex.AccountEditEmailProViewModel_HiltModules;
import fr.ixvator.features.daltavel.injection.DaltaVelViewModelModule;
import fr.ixvator.features.daltavel.injection.EWalletWithdrawBottomSheetDialogViewModelModule;
import fr.ixvator.features.daltavel.ui.detail.DaltaVelViewModel_HiltModules;
import fr.ixvator.features.daltavel.ui.withdraw.EWalletWithdrawViewModel_HiltModules;
import fr.ixvator.features.ralbelia.ui.RalbeLiaViewModel_HiltModules;
import fr.ixvator.features.dallatra.compose.emailselection.EmailSelectionModule;
import fr.ixvator.features.dallatra.compose.emailselection.EmailSelectionViewModel_HiltModules;
import fr.ixvator.features.dallatra.compose.passwordselection.PasswordSelectionViewModel_HiltModules;
import fr.ixvator.features.dallatra.compose.phonenumberselection.PhoneNumberSelectionViewModel_HiltModules;
import fr.ixvator.features.dallatra.compose.usernameselection.HiltWrapper_UsernameSelectionModule;
import fr.ixvator.features.dallatra.compose.usernameselection.UsernameSelectionViewModel_HiltModules;
import fr.ixvator.features.dallatra.viewmodels.DallaTraViewModel_HiltModules;
import fr.ixvator.features.accountpassword.AccountPasswordViewModelModule;
import fr.ixvator.features.accountpassword.AccountPasswordViewModel_HiltModules;
import fr.ixvator.features.accountpersonaldata.legacy.ui.SelectAccountFocusesViewModel_HiltModules;
import fr.ixvator.features.accountpersonaldata.legacy.ui.read.AccountReadProfileViewModel_HiltModules;
import fr.ixvator.features.cyrenex.viewmodel.CyreNexViewModelCompose_HiltModules;
import fr.ixvator.features.cyrenex.viewmodel.CyreNexViewModel_HiltModules;
import fr.ixvator.features.accountphonenumberpart.AccountPhoneNumberPartViewModel_HiltModules;
import fr.ixvator.features.accountphonenumberpro.viewmodel.AccountPhoneNumberProViewModel_HiltModules;
import fr.ixvator.features.accountplaceholder.ui.AccountPlaceholderViewModel_HiltModules;
import fr.ixvator.features.dorranix.ui.DorraNixViewModel_HiltModules;
import fr.ixvator.features.galnemex.GalneMexAccountCreatorViewModel_HiltModules;
import fr.ixvator.features.galnemex.GalneMexActivityViewModel_HiltModules;
import fr.ixvator.features.galnemex.GalneMexViewModelModule;
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorViewModel_HiltModules;
import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel_HiltModules;
import fr.ixvator.features.galnemex.company.activitysector.GalneMexActivitySectorSelectorBottomSheetFragmentViewModel_HiltModules;
import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel_HiltModules;
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberViewModel_HiltModules;
import fr.ixvator.features.galnemex.siret.GalneMexSiretViewModel_HiltModules;
import fr.ixvator.features.braladex.BralaDexDashboardViewModel_HiltModules;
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
import fr.ixvator.features.discoveryp2pvehicle.ui.P2PVehicleDiscoveryViewModel_HiltModules;
import fr.ixvator.features.discoveryrecommendation.CategoryRecommendationViewModel_HiltModules;
import fr.ixvator.features.discoverytopcats.DiscoveryTopCatsViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.ObveNexViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.congratulation.CongratsViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.contact.ContactViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.criteria.CriteriaViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.description.DescriptionViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.edit.EditSummaryViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.isbn.DepositIsbnViewModel_HiltModules;
import fr.ixvator.features.obvenex.ui.pages.isbn.IsbnModule;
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
import fr.ixvator.features.forgotpassword.tracker.HiltWrapper_TrackerModule;
import fr.ixvator.features.forgotpassword.viewmodels.ForgotPasswordNewPasswordFragmentViewModel_HiltModules;
import fr.ixvator.features.melvania.injection.UtilsInjection;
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
import fr.ixvator.features.dallano.validatecode.ValidateCodeModule;
import fr.ixvator.features.dallano.validatecode.ValidateCodeViewModel_HiltModules;
import fr.ixvator.features.beltanex.postauth.BeltaNexPostAuthLoadingViewModel_HiltModules;
import fr.ixvator.features.beltanex.ui.BeltaNexViewModelModule;
import fr.ixvator.features.beltanex.ui.BeltaNexViewModel_HiltModules;
import fr.ixvator.features.login.compose.accountblockednewpassword.AccountBlockedNewPasswordViewModel_HiltModules;
import fr.ixvator.features.login.compose.accountblockednewphonenumber.AccountBlockedNewPhoneNumberViewModel_HiltModules;
import fr.ixvator.features.login.compose.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberViewModel_HiltModules;
import fr.ixvator.features.login.compose.login.LoginViewModel_HiltModules;
import fr.ixvator.features.login.compose.login.reducer.LoginStateReducerModule;
import fr.ixvator.features.login.compose.trustdevice.TrustDeviceViewModel_HiltModules;
import fr.ixvator.features.login.threatmetrixloginmanager.HiltWrapper_ThreatMetrixLoginManagerModule;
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
import fr.ixvator.features.lanmetra.di.TrackingModule;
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
import fr.ixvator.features.proorderdetails.injection.ProOrderDetailsViewModelModule;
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
import fr.ixvator.features.garnotec.injection.GarnoTecActivityModule;
import fr.ixvator.features.garnotec.injection.GarnoTecViewModelModule;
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
import fr.ixvator.libraries.followme.FollowMeViewModel_HiltModules;
import fr.ixvator.libraries.landingdesign.adcarouselview.AdCarouselViewModel_HiltModules;
import fr.ixvator.libraries.messaging.injection.MessagingDateModule;
import fr.ixvator.libraries.profile.viewmodel.ProfileSummaryViewModel_HiltModules;
import fr.ixvator.libraries.searchfilters.SearchFiltersViewModel_HiltModules;
import fr.ixvator.libraries.searchfilters.categories.SearchFiltersSelectCategoryViewModel_HiltModules;
import fr.ixvator.libraries.searchfilters.filters.SearchFiltersSelectFilterViewModel_HiltModules;
import fr.ixvator.libraries.searchfilters.injection.HiltWrapper_SearchFiltersModule;
import fr.ixvator.libraries.searchfilters.views.daterange.FormDateRangeView_GeneratedInjector;
import fr.ixvator.libraries.searchtracking.injection.HiltWrapper_SearchTrackingModule;
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel_HiltModules;
import fr.ixvator.listing.viewmodel.ListingViewModel_HiltModules;
import fr.ixvator.locationmap.ui.MapViewModel_HiltModules;
import fr.ixvator.p2pavailabilityconfirmation.OblaRexNavigationViewModel_HiltModules;
import fr.ixvator.p2pavailabilityconfirmation.OblaRexPartViewModel_HiltModules;
import fr.ixvator.p2pavailabilityconfirmation.OblaRexViewModel_HiltModules;
import fr.ixvator.p2pavailabilityconfirmation.cancel.PurchaseAvailabilityCancelViewModel_HiltModules;
import fr.ixvator.p2pavailabilityconfirmation.senderform.P2POblaRexSenderFormDispatcherViewModel_HiltModules;
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormViewModel_HiltModules;
import fr.ixvator.dalbevia.ui.DalbeViaViewModel_HiltModules;
import fr.ixvator.dalbevia.ui.billing.P2PBillingAddressViewModel_HiltModules;
import fr.ixvator.dalbevia.ui.payment.DalbeViaMethodViewModel_HiltModules;
import fr.ixvator.dalbevia.ui.personalinformation.DalbeViaPersonalInformationViewModel_HiltModules;
import fr.ixvator.dalbevia.ui.shipping.DalbeViaShippingViewModel_HiltModules;
import fr.ixvator.pelrotix.ui.details.P2PDealTransactionDetailsViewModel_HiltModules;
import fr.ixvator.pelrotix.ui.listing.P2PMyTransactionsListingViewModel_HiltModules;
import fr.ixvator.pelrotix.viewmodel.PelroTixPurchaseDetailsViewModel_HiltModules;
import fr.ixvator.repositories.ralnera.injection.RalneraRepositoryModule;
import fr.ixvator.repositories.accountcompliancyrepository.injection.AccountNorlalioRepositoryModule;
import fr.ixvator.repositories.cymetro.internal.injection.HiltWrapper_CymeTroRepositoryModule;
import fr.ixvator.repositories.authorizer.injection.AuthorizerRepositoryModule;
import fr.ixvator.repositories.credentials.injection.CredentialsRepositoryModule;
import fr.ixvator.repositories.credentialspartrepository.internal.CredentialsPartRepositoryModule;
import fr.ixvator.repositories.credentialsprorepository.injection.CredentialsProRepositoryModule;
import fr.ixvator.repositories.forgotpassword.internal.injection.ForgotPasswordModule;
import fr.ixvator.repositories.immopartsimilarad.injection.ImmoPartNorroTraRepositoryModule;
import fr.ixvator.repositories.jobapplicanttrackingsystem.injection.HiltWrapper_AlroNexTrackingSystemModule;
import fr.ixvator.repositories.landingpage.injection.HiltWrapper_LandingPageRepositoryModule;
import fr.ixvator.repositories.dallano.injection.DallaNoRepositoryModule;
import fr.ixvator.repositories.login.injection.LoginRepositoryModule;
import fr.ixvator.repositories.messagingaccess.injection.HiltWrapper_MessagingAccessRepositoryModule;
import fr.ixvator.repositories.velvalio.injection.VelvaLioRepositoryModule;
import fr.ixvator.repositories.orders.injection.HiltWrapper_OrdersRepositoryModule;
import fr.ixvator.repositories.pubfetchmapmarkerrepository.injection.PubFetchMapMarkerRepositoryModule;
import fr.ixvator.repositories.referral.injection.HiltWrapper_ReferralRepositoryModule;
import fr.ixvator.usecases.ralnera.injection.HiltWrapper_RalneraModule;
import fr.ixvator.usecases.accountcompliancyusecase.internal.HiltWrapper_DaggerModule;
import fr.ixvator.usecases.authorizer.injection.AuthorizerModule;
import fr.ixvator.usecases.bookingmanagement.injection.UtilsModule;

/**
 * Acts only as a namespace for the two components. They are static nested classes, so neither
 * holds a reference to an outer instance, and Dagger can process each as a standalone component.
 * Renaming this class or moving it to another package changes the fully qualified names of ViewC
 * and ViewModelC. Any parent component that declares them as subcomponents, or that returns their
 * Builder types, has to follow that change. Both nested classes are abstract, so code obtains
 * working instances only through the Builders and never by calling a constructor directly.
 */
public final class LBCApplicationRelease_HiltComponents {
  @Subcomponent(
      modules = {
          HiltWrapper_SearchFiltersModule.class,

      }
  )
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent, FormDateRangeView_GeneratedInjector {
    // Declares no methods of its own, so it offers exactly what ViewComponentBuilder declares.
    // That is a view(View) step that binds the given View as an instance, followed by build(). The
    // bound View then becomes injectable anywhere inside ViewC. Callers must call view before
    // build, because the built component needs that View as a required instance. Skipping it makes
    // build fail with an IllegalStateException instead of returning a half-wired component. The
    // @Subcomponent.Builder annotation is what lets a parent component hand out this builder. Each
    // build call yields a new ViewC, so view-scoped objects are never shared between two different
    // views.
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each XxxViewModel_HiltModules.BindsModule contributes one view model to the map keyed by class
   * that ViewModelFactoriesEntryPoint exposes. The other modules supply the repositories, trackers
   * and helpers those view models depend on. Some entries are written fully qualified because
   * their simple names clash with an imported class, and Java allows only one import per simple
   * name. The order of entries is irrelevant to Dagger. If two modules bind the same key, the
   * Dagger build fails. If a BindsModule is dropped, asking HiltViewModelFactory for that view
   * model fails at runtime rather than at build time.
   */
  @Subcomponent(
      modules = {
          RalneraDashboardViewModel_HiltModules.BindsModule.class,

          RalneraRepositoryModule.class,

          RalneraTrackerModule.class,

          RalneraViewModelModule.class,

          AccountBlockedEnableTwoFactorAuthViewModel_HiltModules.BindsModule.class,

          AccountBlockedNavGraphViewModel_HiltModules.BindsModule.class,

          AccountBlockedNewPasswordViewModel_HiltModules.BindsModule.class,

          AccountBlockedNewPhoneNumberViewModel_HiltModules.BindsModule.class,

          AccountBlockedProvidePhoneNumberViewModel_HiltModules.BindsModule.class,

          JalmeVanViewModel_HiltModules.BindsModule.class,

          AccountNorlalioRepositoryModule.class,

          AccountConnectedDevicesTrackerModule.class,

          AccountBeldeVikViewModel_HiltModules.BindsModule.class,

          DaltaVelViewModelModule.class,

          DaltaVelViewModel_HiltModules.BindsModule.class,

          AccountEditEmailProViewModel_HiltModules.BindsModule.class,

          AccountEmailPartViewModelModule.class,

          AccountEmailPartViewModel_HiltModules.BindsModule.class,

          RalbeLiaViewModel_HiltModules.BindsModule.class,

          DallaTraViewModel_HiltModules.BindsModule.class,

          AccountPasswordViewModelModule.class,

          AccountPasswordViewModel_HiltModules.BindsModule.class,

          IxbeVelViewModel_HiltModules.BindsModule.class,

          CyreNexViewModelCompose_HiltModules.BindsModule.class,

          CyreNexViewModel_HiltModules.BindsModule.class,

          AccountPhoneNumberPartViewModel_HiltModules.BindsModule.class,

          AccountPhoneNumberProViewModel_HiltModules.BindsModule.class,

          AccountPlaceholderViewModel_HiltModules.BindsModule.class,

          AccountPortalPartViewModel_HiltModules.BindsModule.class,

          DorraNixViewModel_HiltModules.BindsModule.class,

          GalneMexAccountAdministratorViewModel_HiltModules.BindsModule.class,

          GalneMexAccountCreatorViewModel_HiltModules.BindsModule.class,

          GalneMexActivitySectorSelectorBottomSheetFragmentViewModel_HiltModules.BindsModule.class,

          GalneMexActivityViewModel_HiltModules.BindsModule.class,

          GalneMexCompanyViewModel_HiltModules.BindsModule.class,

          GalneMexPasswordViewModel_HiltModules.BindsModule.class,

          GalneMexPhoneNumberViewModel_HiltModules.BindsModule.class,

          GalneMexSiretViewModel_HiltModules.BindsModule.class,

          GalneMexViewModelModule.class,

          AccountReadProfileViewModel_HiltModules.BindsModule.class,

          BralaDexDashboardViewModel_HiltModules.BindsModule.class,

          AdCarouselViewModel_HiltModules.BindsModule.class,

          AdReportFormViewModel_HiltModules.BindsModule.class,

          AdSelectionViewModel_HiltModules.BindsModule.class,

          TalneRexViewModelImpl_HiltModules.BindsModule.class,

          AdsListViewModel_HiltModules.BindsModule.class,

          AdsViewModel_HiltModules.BindsModule.class,

          fr.ixvator.features.tortenia.ui.ads.old.AdsViewModel_HiltModules.BindsModule.class,

          AuthorizerModule.class,

          AuthorizerRepositoryModule.class,

          OblaRexNavigationViewModel_HiltModules.BindsModule.class,

          OblaRexPartViewModel_HiltModules.BindsModule.class,

          OblaRexShippingFormViewModel_HiltModules.BindsModule.class,

          OblaRexViewModel_HiltModules.BindsModule.class,

          BririVexViewModel_HiltModules.BindsModule.class,

          BookingHostApprovalViewModel_HiltModules.BindsModule.class,

          BookingHostRefusalFragmentViewModel_HiltModules.BindsModule.class,

          BookingReservationInsuranceViewModel_HiltModules.BindsModule.class,

          BookingReservationPayinViewModel_HiltModules.BindsModule.class,

          BookingReservationPaymentDetailsViewModel_HiltModules.BindsModule.class,

          BookingReservationSummaryViewModel_HiltModules.BindsModule.class,

          BookingReservationViewModel_HiltModules.BindsModule.class,

          BookingsViewModel_HiltModules.BindsModule.class,

          BookmarksPlaceholderViewModel_HiltModules.BindsModule.class,

          BookmarksViewModel_HiltModules.BindsModule.class,

          BottomNavigationViewModel_HiltModules.BindsModule.class,

          VelveLixViewModel_HiltModules.BindsModule.class,

          ObmeNoSettingsViewModel_HiltModules.BindsModule.class,

          ZenleRelViewModel_HiltModules.BindsModule.class,

          CancelPurchaseViewModel_HiltModules.BindsModule.class,

          CancellationReasonsViewModel_HiltModules.BindsModule.class,

          CategoryRecommendationViewModel_HiltModules.BindsModule.class,

          ConfirmVehicleAvailabilityViewModel_HiltModules.BindsModule.class,

          ConfirmVehicleUnavailabilityViewModel_HiltModules.BindsModule.class,

          ConformityContactFormViewModel_HiltModules.BindsModule.class,

          CongratsViewModel_HiltModules.BindsModule.class,

          ConnectedDevicesViewModel_HiltModules.BindsModule.class,

          ContactFormRentalViewModel_HiltModules.BindsModule.class,

          ContactFormViewModel_HiltModules.BindsModule.class,

          ContactViewModel_HiltModules.BindsModule.class,

          ConversationViewModel_HiltModules.BindsModule.class,

          fr.ixvator.features.messagingconversation.ui.ConversationViewModel_HiltModules.BindsModule.class,

          CredentialsPartRepositoryModule.class,

          CredentialsProRepositoryModule.class,

          CredentialsRepositoryModule.class,

          CriteriaViewModel_HiltModules.BindsModule.class,

          Dac7BannerViewModel_HiltModules.BindsModule.class,

          Dac7FormViewModel_HiltModules.BindsModule.class,

          DashboardAdsTabsViewModel_HiltModules.BindsModule.class,

          DashboardExpiredAdsListViewModel_HiltModules.BindsModule.class,

          DashboardOnlineAdsListViewModel_HiltModules.BindsModule.class,

          DashboardPartViewModel_HiltModules.BindsModule.class,

          DeepLinkHandlerViewModel_HiltModules.BindsModule.class,

          DeleteAccountViewModel_HiltModules.BindsModule.class,

          DeleteIbanViewModel_HiltModules.BindsModule.class,

          DeliveryDetailsSectionViewModel_HiltModules.BindsModule.class,

          DeliveryNoteViewModel_HiltModules.BindsModule.class,

          DepositIsbnViewModel_HiltModules.BindsModule.class,

          DescriptionViewModel_HiltModules.BindsModule.class,

          DiscoveryListingViewModel_HiltModules.BindsModule.class,

          DiscoveryTopCatsViewModel_HiltModules.BindsModule.class,

          DiscoveryViewModel_HiltModules.BindsModule.class,

          QualadexViewModel_HiltModules.BindsModule.class,

          ObveNexViewModel_HiltModules.BindsModule.class,

          EWalletWithdrawBottomSheetDialogViewModelModule.class,

          EWalletWithdrawViewModel_HiltModules.BindsModule.class,

          EditLauncherViewModel_HiltModules.BindsModule.class,

          EditSummaryViewModel_HiltModules.BindsModule.class,

          EmailSelectionModule.class,

          EmailSelectionViewModel_HiltModules.BindsModule.class,

          FeedbackListViewModel_HiltModules.BindsModule.class,

          FollowMeViewModel_HiltModules.BindsModule.class,

          MivaVanAdsViewModel_HiltModules.BindsModule.class,

          MivaVanViewModel_HiltModules.BindsModule.class,

          ForceUpdateViewModel_HiltModules.BindsModule.class,

          ForgotPasswordEmailViewModel_HiltModules.BindsModule.class,

          ForgotPasswordModule.class,

          ForgotPasswordNewPasswordFragmentViewModel_HiltModules.BindsModule.class,

          ForgotPasswordNewPasswordViewModel_HiltModules.BindsModule.class,

          HiltWrapper_RalneraModule.class,

          HiltWrapper_CymeTroRepositoryModule.class,

          HiltWrapper_DaggerModule.class,

          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,

          HiltWrapper_AlroNexTrackingSystemModule.class,

          HiltWrapper_LandingPageRepositoryModule.class,

          HiltWrapper_MessagingAccessRepositoryModule.class,

          HiltWrapper_OrdersRepositoryModule.class,

          HiltWrapper_ReferralRepositoryModule.class,

          HiltWrapper_SearchTrackingModule.class,

          HiltWrapper_ThreatMetrixLoginManagerModule.class,

          HiltWrapper_TrackerModule.class,

          fr.ixvator.features.verifiedphonenumberusage.tracker.HiltWrapper_TrackerModule.class,

          HiltWrapper_UsernameSelectionModule.class,

          MelvaNiaViewModel_HiltModules.BindsModule.class,

          MeldeVikActivityViewModelOld_HiltModules.BindsModule.class,

          MeldeVikSelectionDetailsViewModel_HiltModules.BindsModule.class,

          MeldeVikSettingsViewModel_HiltModules.BindsModule.class,

          MeldeVikSharedViewModel_HiltModules.BindsModule.class,

          MeldeVikViewModel_HiltModules.BindsModule.class,

          ImmoPartCongratulationViewModel_HiltModules.BindsModule.class,

          ImmoPartFormViewModel_HiltModules.BindsModule.class,

          ImmoPartNorroTraRepositoryModule.class,

          ImmoPartNorroTraViewModel_HiltModules.BindsModule.class,

          ImpossibleUpdateViewModel_HiltModules.BindsModule.class,

          InAppUpdateViewModel_HiltModules.BindsModule.class,

          InboxViewModel_HiltModules.BindsModule.class,

          fr.ixvator.features.messaginginbox.InboxViewModel_HiltModules.BindsModule.class,

          InformationViewModel_HiltModules.BindsModule.class,

          InstallmentsAuthenticationViewModel_HiltModules.BindsModule.class,

          fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.authentication.InstallmentsAuthenticationViewModel_HiltModules.BindsModule.class,

          IntegrationWebViewViewModel_HiltModules.BindsModule.class,

          IsbnBarcodeScannerViewModel_HiltModules.BindsModule.class,

          IsbnModule.class,

          JobApplicationViewModel_HiltModules.BindsModule.class,

          QuadeRaEmailModificationViewModelOld_HiltModules.BindsModule.class,

          QuadeRaEmailModificationViewModel_HiltModules.BindsModule.class,

          QuadeRaExperienceViewModel_HiltModules.BindsModule.class,

          QuadeRaFormViewModel_HiltModules.BindsModule.class,

          QuadeRaLocationViewModel_HiltModules.BindsModule.class,

          QuadeRaQualificationViewModelOld_HiltModules.BindsModule.class,

          QuadeRaQualificationViewModel_HiltModules.BindsModule.class,

          QuadeRaSpaceResumeViewModel_HiltModules.BindsModule.class,

          QuadeRaSpaceViewModel_HiltModules.BindsModule.class,

          QuadeRaTitleViewModel_HiltModules.BindsModule.class,

          PelveTiaSpaceViewModel_HiltModules.BindsModule.class,

          JobCheckableItemModificationViewModel_HiltModules.BindsModule.class,

          JobIxdeVanViewModel_HiltModules.BindsModule.class,

          JobMultiApplyViewModel_HiltModules.BindsModule.class,

          JobProfileModificationViewModel_HiltModules.BindsModule.class,

          SoldaRioPayoutViewModel_HiltModules.BindsModule.class,

          KycPendingPayoutViewModel_HiltModules.BindsModule.class,

          LandingViewModel_HiltModules.BindsModule.class,

          DallaNoRepositoryModule.class,

          BeltaNexPostAuthLoadingViewModel_HiltModules.BindsModule.class,

          BeltaNexViewModelModule.class,

          BeltaNexViewModel_HiltModules.BindsModule.class,

          ListingViewModel_HiltModules.BindsModule.class,

          LocationViewModel_HiltModules.BindsModule.class,

          LoginActivityViewModel_HiltModules.BindsModule.class,

          LoginRepositoryModule.class,

          LoginStateReducerModule.class,

          LoginViewModel_HiltModules.BindsModule.class,

          MainPayoutViewModel_HiltModules.BindsModule.class,

          MapSearchViewModel_HiltModules.BindsModule.class,

          MapViewModel_HiltModules.BindsModule.class,

          MessagingActivationViewModel_HiltModules.BindsModule.class,

          VelvaLioDialogViewModel_HiltModules.BindsModule.class,

          VelvaLioPreferenceViewModel_HiltModules.BindsModule.class,

          VelvaLioRepositoryModule.class,

          VelvaLioViewModel_HiltModules.BindsModule.class,

          MessagingDateModule.class,

          MessagingPlaceholderViewModel_HiltModules.BindsModule.class,

          fr.ixvator.features.messagingplaceholder.ui.MessagingPlaceholderViewModel_HiltModules.BindsModule.class,

          NavigationViewModel_HiltModules.BindsModule.class,

          NegotiationAcceptOfferViewModel_HiltModules.BindsModule.class,

          NegotiationDeclineOfferViewModel_HiltModules.BindsModule.class,

          NegotiationOfferViewModel_HiltModules.BindsModule.class,

          NotificationCenterBellViewModel_HiltModules.BindsModule.class,

          NotificationCenterViewModel_HiltModules.BindsModule.class,

          SolbeNiaBottomSheetViewModel_HiltModules.BindsModule.class,

          SolbeNiaViewModel_HiltModules.BindsModule.class,

          NotificationPreferencesViewModel_HiltModules.BindsModule.class,

          OldValtaVoCreateProfileCoordinatesViewModel_HiltModules.BindsModule.class,

          OldValtaVoCreateProfileSituationViewModel_HiltModules.BindsModule.class,

          OldValtaVoCreateProfileSuccessViewModel_HiltModules.BindsModule.class,

          OldValtaVoCreateProfileViewModel_HiltModules.BindsModule.class,

          OldDralaTraSharingViewModel_HiltModules.BindsModule.class,

          OldDralaTraViewModel_HiltModules.BindsModule.class,

          OldTransactionFeedbackViewModel_HiltModules.BindsModule.class,

          OrdersViewModel_HiltModules.BindsModule.class,

          P2POblaRexSenderFormDispatcherViewModel_HiltModules.BindsModule.class,

          P2PBillingAddressViewModel_HiltModules.BindsModule.class,

          P2PDealTransactionDetailsViewModel_HiltModules.BindsModule.class,

          DalbeViaMethodViewModel_HiltModules.BindsModule.class,

          DalbeViaPersonalInformationViewModel_HiltModules.BindsModule.class,

          DalbeViaShippingViewModel_HiltModules.BindsModule.class,

          DalbeViaViewModel_HiltModules.BindsModule.class,

          DrasaNixViewModel_HiltModules.BindsModule.class,

          P2PMyTransactionsListingViewModel_HiltModules.BindsModule.class,

          RenleRenPreparationProModalViewModel_HiltModules.BindsModule.class,

          RenleRenProReceivedViewModel_HiltModules.BindsModule.class,

          RenleRenReceptionConfirmationViewModel_HiltModules.BindsModule.class,

          RenleRenShipmentConfirmationViewModelOld_HiltModules.BindsModule.class,

          LanmeTraCreationViewModel_HiltModules.BindsModule.class,

          LanmeTraIncidentSellerReactionViewModel_HiltModules.BindsModule.class,

          LanmeTraZalnoLiaViewModel_HiltModules.BindsModule.class,

          LanmeTraIncidentViewModel_HiltModules.BindsModule.class,

          LanmeTraPickupCodeViewModel_HiltModules.BindsModule.class,

          P2PFenveTraContactFormViewModel_HiltModules.BindsModule.class,

          PelroTixPurchaseDetailsViewModel_HiltModules.BindsModule.class,

          P2PVehicleDiscoveryViewModel_HiltModules.BindsModule.class,

          ParcelShipmentConfirmationViewModel_HiltModules.BindsModule.class,

          ZalvaVikPictureAwarenessViewModel_HiltModules.BindsModule.class,

          ZalvaVikViewModel_HiltModules.BindsModule.class,

          PasswordSelectionViewModel_HiltModules.BindsModule.class,

          PayinRedirectionHandlerViewModel_HiltModules.BindsModule.class,

          NorbeVoViewModel_HiltModules.BindsModule.class,

          PayoutConfirmationViewModel_HiltModules.BindsModule.class,

          PayoutDoneViewModel_HiltModules.BindsModule.class,

          PhoneNumberSelectionViewModel_HiltModules.BindsModule.class,

          PhotoViewModel_HiltModules.BindsModule.class,

          RenbeLioPointMapViewModel_HiltModules.BindsModule.class,

          PriceViewModel_HiltModules.BindsModule.class,

          ProOrderDetailsViewModelModule.class,

          ProOrderDetailsViewModel_HiltModules.BindsModule.class,

          ProOrdersViewModel_HiltModules.BindsModule.class,

          TorteNiaTabsViewModel_HiltModules.BindsModule.class,

          ProfileLoadingViewModel_HiltModules.BindsModule.class,

          ProfileOnlineStatusConsentPreferenceViewModel_HiltModules.BindsModule.class,

          ZalreVikAdListingViewModel_HiltModules.BindsModule.class,

          ProfilePictureEditViewModel_HiltModules.BindsModule.class,

          ProfileSummaryViewModel_HiltModules.BindsModule.class,

          ProposeSecuredPaymentSuccessViewModel_HiltModules.BindsModule.class,

          ProposeSecuredPaymentViewModel_HiltModules.BindsModule.class,

          PubFetchMapMarkerRepositoryModule.class,

          PurchaseAvailabilityCancelViewModel_HiltModules.BindsModule.class,

          PurchaseConformityValidationViewModel_HiltModules.BindsModule.class,

          DradeRixBuyerRefundViewModel_HiltModules.BindsModule.class,

          DradeRixContactFormViewModel_HiltModules.BindsModule.class,

          DradeRixOpenReturnIncidentViewModel_HiltModules.BindsModule.class,

          RatingViewModel_HiltModules.BindsModule.class,

          GarnoTecActivityModule.class,

          GarnoTecViewModelModule.class,

          GarnoTecViewModel_HiltModules.BindsModule.class,

          SeltaVikDashboardCandidateProfileViewModel_HiltModules.BindsModule.class,

          SeltaVikDashboardRenvaLinViewModel_HiltModules.BindsModule.class,

          SeltaVikDashboardListingViewModel_HiltModules.BindsModule.class,

          SeltaVikDashboardMissingAdViewModel_HiltModules.BindsModule.class,

          RealEstateLeadFormViewModel_HiltModules.BindsModule.class,

          RealEstateRentalProfileSharingViewModel_HiltModules.BindsModule.class,

          RealEstateSuccessViewModel_HiltModules.BindsModule.class,

          ValtaVoCreateProfileCoordinatesViewModel_HiltModules.BindsModule.class,

          ValtaVoCreateProfilePreviewViewModel_HiltModules.BindsModule.class,

          ValtaVoCreateProfileProjectViewModel_HiltModules.BindsModule.class,

          ValtaVoCreateProfileSituationViewModel_HiltModules.BindsModule.class,

          ValtaVoCreateProfileSuccessViewModel_HiltModules.BindsModule.class,

          DralaTraDeleteLinkViewModel_HiltModules.BindsModule.class,

          DralaTraDeletionViewModel_HiltModules.BindsModule.class,

          DralaTraErrorViewModel_HiltModules.BindsModule.class,

          DralaTraSharingViewModel_HiltModules.BindsModule.class,

          DralaTraSpaceViewModel_HiltModules.BindsModule.class,

          DralaTraViewModel_HiltModules.BindsModule.class,

          RealEstateViewModel_HiltModules.BindsModule.class,

          RecoSellersViewModel_HiltModules.BindsModule.class,

          RefereeViewModel_HiltModules.BindsModule.class,

          ReferrerViewModel_HiltModules.BindsModule.class,

          RefundConfirmationViewModel_HiltModules.BindsModule.class,

          RefundFormViewModel_HiltModules.BindsModule.class,

          FenleTraViewModel_HiltModules.BindsModule.class,

          RefundViewModel_HiltModules.BindsModule.class,

          RefuseSecuredPaymentViewModel_HiltModules.BindsModule.class,

          SavedSearchCreationViewModel_HiltModules.BindsModule.class,

          SavedSearchFiltersViewModelOld_HiltModules.BindsModule.class,

          SavedSearchFiltersViewModel_HiltModules.BindsModule.class,

          SavedSearchesViewModel_HiltModules.BindsModule.class,

          SearchCalendarViewModel_HiltModules.BindsModule.class,

          SearchFiltersSelectCategoryViewModel_HiltModules.BindsModule.class,

          fr.ixvator.libraries.searchfilterscompose.categories.SearchFiltersSelectCategoryViewModel_HiltModules.BindsModule.class,

          SearchFiltersSelectFilterViewModel_HiltModules.BindsModule.class,

          fr.ixvator.libraries.searchfilterscompose.filters.SearchFiltersSelectFilterViewModel_HiltModules.BindsModule.class,

          SearchFiltersViewModel_HiltModules.BindsModule.class,

          fr.ixvator.libraries.searchfilterscompose.SearchFiltersViewModel_HiltModules.BindsModule.class,

          SearchLocationViewModel_HiltModules.BindsModule.class,

          SearchResultsContainerViewModelOld_HiltModules.BindsModule.class,

          SearchResultsContainerViewModel_HiltModules.BindsModule.class,

          SearchResultsViewModelOld_HiltModules.BindsModule.class,

          SearchResultsViewModel_HiltModules.BindsModule.class,

          SearchViewModel_HiltModules.BindsModule.class,

          SelectAccountFocusesViewModel_HiltModules.BindsModule.class,

          SelectWarrantyViewModel_HiltModules.BindsModule.class,

          BelvoTroViewModel_HiltModules.BindsModule.class,

          FenveTraDoubleDoorViewModelV2_HiltModules.BindsModule.class,

          FenveTraDoubleDoorViewModel_HiltModules.BindsModule.class,

          ShippingProViewModel_HiltModules.BindsModule.class,

          ShippingViewModel_HiltModules.BindsModule.class,

          SelviRioViewModel_HiltModules.BindsModule.class,

          SponsoredSectionCarouselViewModel_HiltModules.BindsModule.class,

          SponsoredSectionMapViewModel_HiltModules.BindsModule.class,

          SuggestPhoneNumberViewModel_HiltModules.BindsModule.class,

          SuggestionsViewModel_HiltModules.BindsModule.class,

          TrackingModule.class,

          TrackingReOptInIncentiveViewModel_HiltModules.BindsModule.class,

          TransactionFeedbackViewModel_HiltModules.BindsModule.class,

          TransferConfirmationViewModel_HiltModules.BindsModule.class,

          TransferDoneViewModel_HiltModules.BindsModule.class,

          TransferNegotiationViewModel_HiltModules.BindsModule.class,

          TrustDeviceViewModel_HiltModules.BindsModule.class,

          UpdateIbanViewModel_HiltModules.BindsModule.class,

          UserReportViewModel_HiltModules.BindsModule.class,

          UsernameSelectionViewModel_HiltModules.BindsModule.class,

          UtilsInjection.class,

          UtilsModule.class,

          ValidateCodeModule.class,

          ValidateCodeViewModel_HiltModules.BindsModule.class,

          DaltaDorErrorViewModel_HiltModules.BindsModule.class,

          DaltaDorSummaryViewModel_HiltModules.BindsModule.class,

          DaltaDorViewModel_HiltModules.BindsModule.class,

          VehicleAvailabilityBuyerViewModel_HiltModules.BindsModule.class,

          SynoZoCashPurchaseAppointmentViewModel_HiltModules.BindsModule.class,

          SynoZoCashPurchaseConfirmationAppointmentViewModel_HiltModules.BindsModule.class,

          SynoZoCashPurchaseCoordinateViewModel_HiltModules.BindsModule.class,

          SynoZoCashPurchasePricingLoaderViewModel_HiltModules.BindsModule.class,

          SynoZoContactDetailsViewModel_HiltModules.BindsModule.class,

          SynoZoFormViewModelOld_HiltModules.BindsModule.class,

          SynoZoFormViewModel_HiltModules.BindsModule.class,

          SynoZoLegalInfoViewModel_HiltModules.BindsModule.class,

          SynoZoMatchResultViewModel_HiltModules.BindsModule.class,

          SynoZoNoResultViewModel_HiltModules.BindsModule.class,

          SynoZoProfessionalsViewModel_HiltModules.BindsModule.class,

          SynoZoShareNumberplateViewModel_HiltModules.BindsModule.class,

          SynoZoSuccessViewModel_HiltModules.BindsModule.class,

          SynoZoVehicleProjectFormViewModel_HiltModules.BindsModule.class,

          VehicleReservationSuccessViewModel_HiltModules.BindsModule.class,

          VehicleLanreBexViewModel_HiltModules.BindsModule.class,

          TalsaRixViewModel_HiltModules.BindsModule.class,

          VerifiedPhoneNumberUsageViewModel_HiltModules.BindsModule.class,

          VerifyPasswordViewModel_HiltModules.BindsModule.class,

          WalletCancelConfirmationViewModel_HiltModules.BindsModule.class,

          WalletCancelRequestViewModel_HiltModules.BindsModule.class,

          WalletCancelSuccessViewModel_HiltModules.BindsModule.class,

          WalletCancelWaitViewModel_HiltModules.BindsModule.class,

          WalletFormViewModel_HiltModules.BindsModule.class,

          WalletIbanViewModel_HiltModules.BindsModule.class,

          WarrantyLandingViewModel_HiltModules.BindsModule.class,

          WarrantyPiecesViewModel_HiltModules.BindsModule.class,

          WarrantySubscriptionFormViewModel_HiltModules.BindsModule.class,

          WidgetListingShippableViewModel_HiltModules.BindsModule.class,

          WireInfoViewModel_HiltModules.BindsModule.class,

      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Declares no methods of its own, so callers use what ViewModelComponentBuilder provides. That
    // includes seeding the SavedStateHandle of the view model being created and then calling
    // build(). HiltViewModelFactory builds a new ViewModelC for each view model it creates. As a
    // result, a @ViewModelScoped binding is shared only among objects inside one view model's
    // graph. Two live instances of the same screen therefore get separate copies, and state kept
    // in such a binding never leaks between them. The supplied SavedStateHandle becomes injectable
    // into any view model or dependency resolved through this component.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }
}
