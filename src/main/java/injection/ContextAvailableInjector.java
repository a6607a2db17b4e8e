/*
 * Fills the dependency fields of one activity when androidx reports that its context is available.
 * The listener is built with the activity and an integer code, and the switch maps codes 0 to 28
 * to concrete activity classes, with every other code going to the default branch. Most branches
 * cast the activity, check and set its injected flag, look up its generated component, cast that
 * component, and then assign fields. Those fields come from app component providers, lazy wrappers
 * or objects built on the spot. Several branches only do the cast and set the flag, and one hands
 * the work to the activity's own inject method. The code and the activity's real class must match,
 * or the first cast throws ClassCastException.
 */
package injection;

import fenrania.FenraNiaInformationActivityInjector;
import accountconnecteddevices.ConnectedDevicesActivityInjector;
import accountcreationtypeselection.AccountCreationTypeSelectionActivityInjector;
import accountphonenumber.AccountPhoneNumberEvent;
import accountphonenumber.PhoneNumberFormHandler;
import activity.ActivityHolder;
import activityresources.ActivityResourceProvider;
import addepositnavigation.ObveNexNavigator;
import adoptions.options.navigation.AdOptionsEvent;
import adsearch.AdSearchTracker;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import bookinghostapproval.BookingHostApprovalActivityInjector;
import bookinghostrefusal.BookingHostRefusalActivityInjector;
import browser.BrowserNavigator;
import com.fenlelia.feature.licenses.LicensesActivity;
import com.fenlelia.features.accountbankinginformation.ui.FenraNiaInformationActivity;
import com.google.android.gms.internal.ads.aB_2;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import contactformnavigation.ContactFormNavigator;
import conversationnavigation.ConversationNavigator;
import di.DateConverter;
import app.sections.SectionTag;
import followdata.SellerFollowRepository;
import followednavigation.MivaVanNavigator;
import features.mivavan.MivaVanCallbacks;
import features.mivavan.SellerActions;
import forgotpasswordform.EmailValidator;
import forgotpasswordform.ForgotPasswordFormValidator;
import app.core.marker.ModuleMarker;
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesActivity;
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionActivity;
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberActivity;
import fr.ixvator.features.adoptions.ui.options.AdOptionsActivity;
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalActivity;
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalActivity;
import fr.ixvator.features.wellaDor.WellaDorActivity;
import fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity;
import fr.ixvator.features.mivavan.ui.MivaVanActivity;
import fr.ixvator.features.mivavan.ui.FollowersActivity;
import fr.ixvator.features.forgotpassword.ForgotPasswordComposeActivity;
import fr.ixvator.features.inappupdate.ui.InAppUpdateActivity;
import fr.ixvator.features.messaginginbox.InboxActivity;
import fr.ixvator.features.p2pavailabilityconfirmation.rcxlavailabilityconfirmed.RelaisColisXLAvailabilityConfirmedActivity;
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.P2POblaRexSenderFormDispatcherActivity;
import fr.ixvator.features.pelrotix.ui.listing.P2PMyTransactionsListingActivity;
import fr.ixvator.features.pelrotix.ui.qrcode.QRCodeDisplayActivity;
import fr.ixvator.features.pelrotix.ui.weltato.WeltaToFormActivity;
import fr.ixvator.features.picturegallery.PictureGalleryActivity;
import fr.ixvator.features.dorbenex.info.DorbeNexActivity;
import fr.ixvator.features.realestatelongerformedition.TalviViaEditionActivity;
import fr.ixvator.features.telmerex.OldTelmeRexModalActivity;
import fr.ixvator.features.telmerex.TelmeRexActivity;
import fr.ixvator.features.search.SearchActivity;
import fr.ixvator.features.searchcalendar.SearchCalendarActivity;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.webview.InstallmentsWebViewActivity;
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexActivity;
import fr.ixvator.features.warranty.WarrantyDetailsActivity;
import homenavigation.HomeNavigator;
import brivator.MeldeVikIntentFactory;
import app.features.inappupdate.InAppUpdateState;
import inboxdata.InboxRepository;
import inboxmapping.ConversationMapper;
import inboxnavigation.InboxNavigationHandler;
import inject.LazyValue;
import injectinternal.LazyFactory;
import isbnbarcodescanner.IsbnBarcodeScannerCameraActivityInjector;
import licenses.LicensesActivityInjector;
import app.ui.screen.UiMarker;
import app.layout3.LayoutMarker;
import multicontactnavigation.MultiContactNavigator;
import p2pforms.SenderFormMapper;
import p2pnavigation.PelroTixNavigator;
import p2ptracking.P2PListingTracker;
import p2ptransactionnavigation.PurchaseNavigator;
import p2ptransactionnavigation.SaleNavigator;
import p2ptransactionnavigation.ShippingNavigator;
import phonecall.PhoneCallHelper;
import phonenumberformat.PhoneNumberFormatter;
import phonenumbervalidation.PhoneNumberValidator;
import phoneverification.PhoneVerificationApi;
import app.picturegallery.back.PictureGalleryMarker;
import practicalinfomapping.PracticalInfoMapper;
import app.legal.nav.PracticalInfoListener;
import app.profileinstaller.ProfileInstallerHelper;
import app.dropoff.QRCodeMarker;
import rcxlconfirmed.RelaisColisXLAvailabilityConfirmedActivityInjector;
import app.telmerex.state.RealEstateContactEffect;
import app.telmerex.state.RealEstateContactSideEffect;
import savedsearch.SavedSearchMapper;
import app.search.route.SearchCallbacks;
import app.calendar2.CalendarUiMarker;
import searchfilters.FiltersMapper;
import searchlisting.ListingMapper;
import searchresults.ResultsMapper;
import app.option.OptionMarker;
import sellerfollow.SellerFollowHandler;
import app.weltato.WeltaToListener;
import transactionitems.TransactionItemFactory;
import app.transaction3.TransactionVisitor;
import transactionmapping.TransactionMapper;
import app.warranty4.WarrantyDetailsModule;

// Injects the dependencies of an activity once, as soon as its context is available.
public final class ContextAvailableInjector implements OnContextAvailableListener
{
    /**
     * The activity whose fields are filled. It is declared as ActivityHolder, but every branch
     * casts it to one concrete activity class, so it must be an instance of the class that
     * activityType selects.
     */
    public final ActivityHolder activity;
    /**
     * Selects the switch branch. Codes 0 through 28 each name one activity class, and any other
     * value, negative ones included, falls to the default branch for InAppUpdateActivity.
     */
    public final int activityType;

    /**
     * Stores both values as given, with no check that they agree. A mismatch only shows up when
     * onContextAvailable runs and a cast fails.
     */
    public ContextAvailableInjector(final ActivityHolder activityHolder, final int activityType) {
        this.activity = activityHolder;
        this.activityType = activityType;
    }

    /**
     * Called through the androidx context-aware listener. The passed context is not read by any
     * branch: each one takes what it needs from the activity's generated component, so the result
     * is the same whichever context arrives.
     */
    @Override
    public final void onContextAvailable(final Context context) {
        // Every branch except 17 uses the same guard. If the injected flag is already true, it
        // returns without touching any field; otherwise it sets the flag first and then assigns.
        // Because the flag is set before any assignment, an exception from a provider or
        // constructor leaves it true, and a later call will not retry.
        switch (this.activityType) {
            case 0:
            {
                WellaDorActivity wellaDorActivity = (WellaDorActivity)this.activity;
                if (!wellaDorActivity.injected) {
                    wellaDorActivity.injected = true;
                    // The context given to the phone call helper is the one held by the app
                    // component's application context module, not the context argument of this
                    // method.
                    Context applicationContext = ((ActivityComponentImpl)(DescriptionResponseSerializer)wellaDorActivity.generatedComponent()).appComponent.applicationContextModule.context;
                    wellaDorActivity.phoneCallHelper = new PhoneCallHelper(applicationContext);
                }
                return;
            }
            case 1: 
            {
                RelaisColisXLAvailabilityConfirmedActivity confirmedActivity = (RelaisColisXLAvailabilityConfirmedActivity)this.activity;
                if (!confirmedActivity.injected) {
                    confirmedActivity.injected = true;
                    AppComponent appComponent = ((ActivityComponentImpl)(RelaisColisXLAvailabilityConfirmedActivityInjector)confirmedActivity.generatedComponent()).appComponent;
                    // Both navigators are resolved now by calling get on the app component's
                    // providers, so these fields hold resolved objects rather than lazy wrappers.
                    confirmedActivity.pelroTixNavigator = (PelroTixNavigator)appComponent.pelroTixNavigatorProvider.get();
                    confirmedActivity.homeNavigator = (HomeNavigator)appComponent.homeNavigatorProvider.get();
                    // Built here with new rather than taken from the component, so each injected
                    // activity gets its own converter.
                    confirmedActivity.dateConverter = new DateConverter(29);
                }
                return;
            }
            case 2: 
            {
                // Only the component lookup and cast run in this branch; no field is assigned. The
                // branch just marks the activity as injected, and it throws at once if the
                // component is not of the cast type.
                ConnectedDevicesActivity connectedDevicesActivity = (ConnectedDevicesActivity)this.activity;
                if (!connectedDevicesActivity.injected) {
                    connectedDevicesActivity.injected = true;
                    ((ConnectedDevicesActivityInjector)connectedDevicesActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 3: 
            {
                // Same cast-only pattern as the connected-devices branch: the flag is set and
                // nothing else is stored.
                IsbnBarcodeScannerCameraActivity scannerActivity = (IsbnBarcodeScannerCameraActivity)this.activity;
                if (!scannerActivity.injected) {
                    scannerActivity.injected = true;
                    ((IsbnBarcodeScannerCameraActivityInjector)scannerActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 4: 
            {
                // The component is cast but none of its members are read. The only field set is
                // the sender form mapper, which is constructed directly.
                P2POblaRexSenderFormDispatcherActivity senderFormActivity = (P2POblaRexSenderFormDispatcherActivity)this.activity;
                if (!senderFormActivity.injected) {
                    senderFormActivity.injected = true;
                    ((ActivityComponentImpl)(OptionMarker)senderFormActivity.generatedComponent()).getClass();
                    senderFormActivity.senderFormMapper = new SenderFormMapper(0);
                }
                return;
            }
            case 5: 
            {
                P2PMyTransactionsListingActivity listingActivity = (P2PMyTransactionsListingActivity)this.activity;
                if (!listingActivity.injected) {
                    listingActivity.injected = true;
                    // One app component serves this whole branch. The five navigators and the
                    // listing tracker are each resolved from its providers during injection, while
                    // the item factory wraps a transaction mapper built here.
                    AppComponent appComponent = ((ActivityComponentImpl)(TransactionVisitor)listingActivity.generatedComponent()).appComponent;
                    listingActivity.pelroTixNavigator = (PelroTixNavigator)appComponent.pelroTixNavigatorProvider.get();
                    TransactionMapper transactionMapper = new TransactionMapper(27);
                    listingActivity.transactionItemFactory = new TransactionItemFactory(transactionMapper);
                    listingActivity.obveNexNavigator = (ObveNexNavigator)appComponent.obveNexNavigatorProvider.get();
                    listingActivity.purchaseNavigator = (PurchaseNavigator)appComponent.purchaseNavigatorProvider.get();
                    listingActivity.saleNavigator = (SaleNavigator)appComponent.saleNavigatorProvider.get();
                    listingActivity.shippingNavigator = (ShippingNavigator)appComponent.shippingNavigatorProvider.get();
                    listingActivity.listingTracker = (P2PListingTracker)appComponent.listingTrackerProvider.get();
                }
                return;
            }
            case 6: 
            {
                TalviViaEditionActivity talviViaEditionActivity = (TalviViaEditionActivity)this.activity;
                if (!talviViaEditionActivity.injected) {
                    talviViaEditionActivity.injected = true;
                    // This navigator comes from an accessor method on the app component rather
                    // than from a provider field.
                    talviViaEditionActivity.selroTecNavigator = ((ActivityComponentImpl)(UiMarker)talviViaEditionActivity.generatedComponent()).appComponent.selroTecNavigator();
                }
                return;
            }
            case 7: 
            {
                SearchActivity searchActivity = (SearchActivity)this.activity;
                if (!searchActivity.injected) {
                    searchActivity.injected = true;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl)(SearchCallbacks)searchActivity.generatedComponent();
                    // The getClass call does nothing beyond throwing NullPointerException if the
                    // component is null. It runs before any mapper field is written.
                    activityComponent.getClass();
                    searchActivity.resultsMapper = new ResultsMapper(0);
                    searchActivity.filtersMapper = new FiltersMapper(15);
                    searchActivity.adSearchTracker = new AdSearchTracker(16);
                    searchActivity.savedSearchMapper = new SavedSearchMapper(0);
                    // A second FiltersMapper, built with a different argument from the one above.
                    // filtersMapper and locationFiltersMapper are therefore two separate objects.
                    searchActivity.locationFiltersMapper = new FiltersMapper(4);
                    searchActivity.listingMapper = new ListingMapper(21);
                    // The search navigator is read last, from the same component that was cast and
                    // checked at the start of the branch.
                    searchActivity.searchNavigator = activityComponent.appComponent.searchNavigator();
                }
                return;
            }
            case 8: 
            {
                // Cast-only branch: the component is checked against SectionTag and the activity
                // is marked injected.
                QualadexActivity qualadexActivity = (QualadexActivity)this.activity;
                if (!qualadexActivity.injected) {
                    qualadexActivity.injected = true;
                    ((SectionTag)qualadexActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 9: 
            {
                AccountPhoneNumberActivity phoneNumberActivity = (AccountPhoneNumberActivity)this.activity;
                if (!phoneNumberActivity.injected) {
                    phoneNumberActivity.injected = true;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl)(AccountPhoneNumberEvent)phoneNumberActivity.generatedComponent();
                    // The verification API is reached through the retained component's app
                    // component. The navigation provider further down comes from the activity
                    // component's own appComponent field instead. The formatter built next wraps
                    // this API.
                    PhoneVerificationApi phoneVerificationApi = (PhoneVerificationApi)activityComponent.retainedComponent.appComponent.phoneVerificationApiProvider.get();
                    phoneNumberActivity.phoneNumberFormatter = new PhoneNumberFormatter(phoneVerificationApi, 3);
                    // reading the static field initialises the form handler class
                    Object defaultFormHandler = PhoneNumberFormHandler.DEFAULT;
                    ActivityResourceProvider resourceProvider = activityComponent.activityResourceProvider();
                    AppComponent appComponent = activityComponent.appComponent;
                    PhoneNumberValidator phoneNumberValidator = new PhoneNumberValidator();
                    // The form handler pairs the activity-scoped resource provider with a newly
                    // created validator, so each injected activity gets its own handler and
                    // validator.
                    phoneNumberActivity.phoneNumberFormHandler = new PhoneNumberFormHandler(resourceProvider, phoneNumberValidator);
                    // Stored as a lazy wrapper around the provider; get is not called on the
                    // provider during injection.
                    phoneNumberActivity.phoneVerificationNavigator = LazyFactory.lazy(appComponent.phoneVerificationNavigatorProvider);
                }
                return;
            }
            case 10: 
            {
                // Cast-only branch for the licenses screen: no field is assigned after the flag is
                // set.
                LicensesActivity licensesActivity = (LicensesActivity)this.activity;
                if (!licensesActivity.injected) {
                    licensesActivity.injected = true;
                    ((LicensesActivityInjector)licensesActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 11: 
            {
                // Cast-only branch: the component must be a PictureGalleryMarker, otherwise the
                // cast throws ClassCastException.
                PictureGalleryActivity pictureGalleryActivity = (PictureGalleryActivity)this.activity;
                if (!pictureGalleryActivity.injected) {
                    pictureGalleryActivity.injected = true;
                    ((PictureGalleryMarker)pictureGalleryActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 12: 
            {
                OldTelmeRexModalActivity oldMultiContactActivity = (OldTelmeRexModalActivity)this.activity;
                if (!oldMultiContactActivity.injected) {
                    oldMultiContactActivity.injected = true;
                    // Only one field is set, resolved from the multi-contact navigator provider.
                    // The component is cast through RealEstateContactEffect before
                    // ActivityComponentImpl.
                    oldMultiContactActivity.multiContactNavigator = (MultiContactNavigator)((ActivityComponentImpl)(RealEstateContactEffect)oldMultiContactActivity.generatedComponent()).appComponent.multiContactNavigatorProvider.get();
                }
                return;
            }
            case 13: 
            {
                TelmeRexActivity multiContactActivity = (TelmeRexActivity)this.activity;
                if (!multiContactActivity.injected) {
                    multiContactActivity.injected = true;
                    // Differs from the previous branch in its activity class and its navigator:
                    // this activity receives the contact form navigator.
                    multiContactActivity.contactFormNavigator = (ContactFormNavigator)((ActivityComponentImpl)(RealEstateContactSideEffect)multiContactActivity.generatedComponent()).appComponent.contactFormNavigatorProvider.get();
                }
                return;
            }
            case 14: 
            {
                AccountCreationTypeSelectionActivity typeSelectionActivity = (AccountCreationTypeSelectionActivity)this.activity;
                if (!typeSelectionActivity.injected) {
                    typeSelectionActivity.injected = true;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl)(AccountCreationTypeSelectionActivityInjector)typeSelectionActivity.generatedComponent();
                    // Both fields hold lazy wrappers. The navigator provider belongs to the app
                    // component, while the tracker provider is a member of the activity component
                    // itself.
                    typeSelectionActivity.accountCreationNavigator = LazyFactory.lazy(activityComponent.appComponent.accountCreationNavigatorProvider);
                    typeSelectionActivity.accountCreationTracker = LazyFactory.lazy(activityComponent.accountCreationTrackerProvider);
                }
                return;
            }
            case 15: 
            {
                BookingHostApprovalActivity approvalActivity = (BookingHostApprovalActivity)this.activity;
                if (!approvalActivity.injected) {
                    approvalActivity.injected = true;
                    // Resolves only the conversation navigator, straight from the app component
                    // provider.
                    approvalActivity.conversationNavigator = (ConversationNavigator)((ActivityComponentImpl)(BookingHostApprovalActivityInjector)approvalActivity.generatedComponent()).appComponent.conversationNavigatorProvider.get();
                }
                return;
            }
            case 16: 
            {
                InboxActivity inboxActivity = (InboxActivity)this.activity;
                if (!inboxActivity.injected) {
                    inboxActivity.injected = true;
                    AppComponent appComponent = ((ActivityComponentImpl)(LayoutMarker)inboxActivity.generatedComponent()).appComponent;
                    appComponent.homeNavigatorProvider.get();
                    inboxActivity.conversationNavigator = (ConversationNavigator)appComponent.conversationNavigatorProvider.get();
                    ConversationMapper conversationMapper = new ConversationMapper(20);
                    ProfileInstallerHelper profileInstallerHelper = new ProfileInstallerHelper(24);
                    ObveNexNavigator obveNexNavigator = (ObveNexNavigator)appComponent.obveNexNavigatorProvider.get();
                    // The navigation handler takes its parts in this constructor order: the
                    // conversation mapper, the profile installer helper and the resolved ObveNex
                    // navigator.
                    inboxActivity.inboxNavigationHandler = new InboxNavigationHandler(conversationMapper, profileInstallerHelper, obveNexNavigator);
                    // The tracker comes from a static method on AppComponent, not from the
                    // component instance used in the rest of the branch.
                    inboxActivity.inboxTracker = AppComponent.inboxTracker();
                    inboxActivity.inboxRepository = (InboxRepository)appComponent.inboxRepositoryProvider.get();
                }
                return;
            }
            // This branch hands the whole job to the activity's inject method. It reads and sets
            // no injected flag itself.
            case 17: 
            {
                ((InstallmentsWebViewActivity)this.activity).inject();
                return;
            }
            case 18: 
            {
                // Cast-only branch: after the WarrantyDetailsModule cast, nothing is stored beyond
                // the flag.
                WarrantyDetailsActivity warrantyActivity = (WarrantyDetailsActivity)this.activity;
                if (!warrantyActivity.injected) {
                    warrantyActivity.injected = true;
                    ((WarrantyDetailsModule)warrantyActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 19: 
            {
                BookingHostRefusalActivity refusalActivity = (BookingHostRefusalActivity)this.activity;
                if (!refusalActivity.injected) {
                    refusalActivity.injected = true;
                    // All three collaborators are resolved from one app component, which is looked
                    // up once and reused.
                    AppComponent appComponent = ((ActivityComponentImpl)(BookingHostRefusalActivityInjector)refusalActivity.generatedComponent()).appComponent;
                    refusalActivity.conversationNavigator = (ConversationNavigator)appComponent.conversationNavigatorProvider.get();
                    refusalActivity.meldeVikIntentFactory = (MeldeVikIntentFactory)appComponent.meldeVikIntentFactoryProvider.get();
                    refusalActivity.obveNexNavigator = (ObveNexNavigator)appComponent.obveNexNavigatorProvider.get();
                }
                return;
            }
            case 20: 
            {
                MivaVanActivity mivaVanActivity = (MivaVanActivity)this.activity;
                if (!mivaVanActivity.injected) {
                    mivaVanActivity.injected = true;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl)(MivaVanCallbacks)mivaVanActivity.generatedComponent();
                    mivaVanActivity.mivaVanNavigator = (MivaVanNavigator)activityComponent.appComponent.mivaVanNavigatorProvider.get();
                    SellerFollowRepository sellerFollowRepository = (SellerFollowRepository)activityComponent.appComponent.sellerFollowRepositoryProvider.get();
                    // The handler is created new for each injection and wraps the repository
                    // resolved from the provider just above.
                    mivaVanActivity.sellerFollowHandler = new SellerFollowHandler(sellerFollowRepository);
                }
                return;
            }
            case 21: 
            {
                FollowersActivity followersActivity = (FollowersActivity)this.activity;
                if (!followersActivity.injected) {
                    followersActivity.injected = true;
                    // Wired the same way as the previous branch; only the activity class and the
                    // interface used in the cast differ.
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl)(SellerActions)followersActivity.generatedComponent();
                    followersActivity.mivaVanNavigator = (MivaVanNavigator)activityComponent.appComponent.mivaVanNavigatorProvider.get();
                    SellerFollowRepository sellerFollowRepository = (SellerFollowRepository)activityComponent.appComponent.sellerFollowRepositoryProvider.get();
                    followersActivity.sellerFollowHandler = new SellerFollowHandler(sellerFollowRepository);
                }
                return;
            }
            case 22: 
            {
                // Cast-only branch: the component is checked against QRCodeMarker.
                QRCodeDisplayActivity qrCodeActivity = (QRCodeDisplayActivity)this.activity;
                if (!qrCodeActivity.injected) {
                    qrCodeActivity.injected = true;
                    ((QRCodeMarker)qrCodeActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 23: 
            {
                // Cast-only branch: the component is checked against CalendarUiMarker.
                SearchCalendarActivity searchCalendarActivity = (SearchCalendarActivity)this.activity;
                if (!searchCalendarActivity.injected) {
                    searchCalendarActivity.injected = true;
                    ((CalendarUiMarker)searchCalendarActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 24: 
            {
                // Cast-only branch: the component is checked against
                // FenraNiaInformationActivityInjector.
                FenraNiaInformationActivity bankingActivity = (FenraNiaInformationActivity)this.activity;
                if (!bankingActivity.injected) {
                    bankingActivity.injected = true;
                    ((FenraNiaInformationActivityInjector)bankingActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 25: 
            {
                // Cast-only branch: the component is checked against WeltaToListener.
                WeltaToFormActivity trackingFormActivity = (WeltaToFormActivity)this.activity;
                if (!trackingFormActivity.injected) {
                    trackingFormActivity.injected = true;
                    ((WeltaToListener)trackingFormActivity.generatedComponent()).getClass();
                }
                return;
            }
            case 26: 
            {
                DorbeNexActivity practicalInfoActivity = (DorbeNexActivity)this.activity;
                if (!practicalInfoActivity.injected) {
                    practicalInfoActivity.injected = true;
                    AppComponent appComponent = ((ActivityComponentImpl)(PracticalInfoListener)practicalInfoActivity.generatedComponent()).appComponent;
                    // The repository and tracker come from accessor methods on the app component.
                    // The browser navigator comes from a provider, and the mapper is constructed
                    // here.
                    practicalInfoActivity.practicalInfoRepository = appComponent.practicalInfoRepository();
                    practicalInfoActivity.practicalInfoTracker = appComponent.practicalInfoTracker();
                    practicalInfoActivity.practicalInfoMapper = new PracticalInfoMapper(0);
                    practicalInfoActivity.browserNavigator = (BrowserNavigator)appComponent.browserNavigatorProvider.get();
                }
                return;
            }
            case 27: 
            {
                AdOptionsActivity adOptionsActivity = (AdOptionsActivity)this.activity;
                if (!adOptionsActivity.injected) {
                    adOptionsActivity.injected = true;
                    AppComponent appComponent = ((ActivityComponentImpl)(AdOptionsEvent)adOptionsActivity.generatedComponent()).appComponent;
                    // All four providers are wrapped lazily, so none of these navigators is
                    // resolved during injection.
                    LazyValue paymentNavigator = LazyFactory.lazy(appComponent.paymentNavigatorProvider);
                    LazyValue adOptionsCartNavigator = LazyFactory.lazy(appComponent.adOptionsCartNavigatorProvider);
                    LazyValue obveNexNavigator = LazyFactory.lazy(appComponent.obveNexNavigatorProvider);
                    LazyValue adOptionsFragmentNavigator = LazyFactory.lazy(appComponent.adOptionsFragmentNavigatorProvider);
                    // The four lazy wrappers are set on one new object, which then becomes the
                    // activity's adOptionsNavigators field.
                    aB_2 adOptionsNavigators = new aB_2();
                    adOptionsNavigators.a = paymentNavigator;
                    adOptionsNavigators.b_4 = adOptionsCartNavigator;
                    adOptionsNavigators.c = obveNexNavigator;
                    adOptionsNavigators.d = adOptionsFragmentNavigator;
                    adOptionsActivity.adOptionsNavigators = adOptionsNavigators;
                }
                return;
            }
            case 28: 
            {
                ForgotPasswordComposeActivity forgotPasswordActivity = (ForgotPasswordComposeActivity)this.activity;
                if (!forgotPasswordActivity.injected) {
                    forgotPasswordActivity.injected = true;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl)(ModuleMarker)forgotPasswordActivity.generatedComponent();
                    ActivityResourceProvider resourceProvider = activityComponent.activityResourceProvider();
                    // activityResourceProvider is called twice. One result goes to the email
                    // validator, the other goes to the form validator, and the email validator is
                    // then passed into the form validator.
                    ActivityResourceProvider validatorResourceProvider = activityComponent.activityResourceProvider();
                    EmailValidator emailValidator = new EmailValidator(validatorResourceProvider);
                    forgotPasswordActivity.forgotPasswordFormValidator = new ForgotPasswordFormValidator(resourceProvider, emailValidator);
                }
                return;
            }
            // Reached for every activityType outside 0 to 28. If the activity is not an
            // InAppUpdateActivity, the cast throws before the flag is read.
            default: {
                InAppUpdateActivity inAppUpdateActivity = (InAppUpdateActivity)this.activity;
                if (!inAppUpdateActivity.injected) {
                    inAppUpdateActivity.injected = true;
                    ((InAppUpdateState)inAppUpdateActivity.generatedComponent()).getClass();
                }
                return;
            }
        }
    }
}
