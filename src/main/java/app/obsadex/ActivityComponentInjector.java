/*
 * Injects fields into many activity types through one listener class. Each instance pairs a target
 * with a caseId, and a() switches on caseId, casts target to the matching activity class and fills
 * its fields from generatedComponent(). Every branch checks the activity's injected flag and sets
 * it before using the component, so repeat calls do nothing. Branches that assign fields cast the
 * component to ActivityComponentImpl and take values from its applicationComponent, its
 * retainedComponent, its own providers or accessors, or from objects built on the spot.
 */
package app.obsadex;

import accountdata.AccountRepository;
import daltavel.DaltaVelInjector;
import galnemex.GalneMexInjector;
import accounts.UserAccountManager;
import ads.AdRepository;
import app.di2.ActivityComponentImpl;
import app.di2.ApplicationComponent;
import app.di2.FlowFactory;
import app.di2.RetainedComponent;
import app.di2.SessionProvider;
import callbacks.IndexedCallback;
import categorypicker.SelectCategoryInjector;
import categorypicker.SelectOwnerCategoryInjector;
import consent.ConsentInjector;
import contextutil.ContextUtils;
import converters.IndexedConverter;
import dac7.Dac7FormInjector;
import dagger.internal.DoubleCheck;
import deleteaccount.DeleteAccountInjector;
import app.deleteaccount.ui.DeleteAccountHandler;
import deletead.DeleteAdInjector;
import di.DateConverter;
import dropoffmappers.DropOffPointMapper;
import dropoffmappers.PickupPointMapper;
import dropoffmappers.RelayPointMapper;
import favorites.FavoritesRepository;
import formatters.IndexedFormatter;
import jobapplicationprofile.JobApplicationProfileInjector;
import quadera.QuadeRaFormInjector;
import welbenix.PelveTiaSpaceIntentFactory;
import jobdirectapply.JobIxdeVanInjector;
import labelessparcel.PrepareLabelessParcelInjector;
import maps.MapLauncher;
import mappers.IndexedMapper;
import navigation.KycAutoFormNavigator;
import navigation.NavigationRequest;
import dalbevia.DalbeViaInjector;
import norrovik.LorraRioShipmentConfirmationInjector;
import zalvavik.ZalvaVikInjector;
import partprofilemapping.ZalvaVikMapper;
import paymentmethods.AccountPaymentMethodsInjector;
import paymentmethodsnav.PaymentMethodsNavigator;
import payments.PaymentCallback;
import photomodification.PhotoModificationInjector;
import preparereturnparcel.PrepareReturnParcelInjector;
import galnemex.navigation.FlowFactories;
import profilenav.ProfileNavigator;
import zalrevik.ZalreVikInjector;
import quabeza.QuabeZaInjector;
import push.PushRepository;
import realestate.RealEstateInjector;
import rentalprofilesharing.RentalProfileSharingInjector;
import search.SearchRepository;
import searchlocation.SearchLocationInjector;
import shipping.ShippingRepository;
import belvotro.BelvoTroInjector;
import zensatix.SelviRioInjector;
import zensatix.VisualSelviRioInjector;
import valraren.ValraRenComposableInjector;
import valraren.ValraRenInjector;
import tracking.AdSearchTracker;
import dorvovel.RefundInjector;
import veldenix.VeldeNixMapper;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenlelia.libraries.dac7.form.Dac7FormActivity;

import fr.ixvator.ixbevel.IxbeVelActivity;
import fr.ixvator.ixbevel.iban.update.IbanUpdateCoordinator;
import fr.ixvator.features.daltavel.ui.DaltaVelActivity;
import fr.ixvator.features.galnemex.GalneMexActivity;
import fr.ixvator.features.categorypicker.activity.SearchFilterSelectOwnerCategoryActivity;
import fr.ixvator.features.categorypicker.activity.SearchFiltersSelectCategoryActivity;
import fr.ixvator.features.consentdialog.ConsentActivity;
import fr.ixvator.features.deleteaccount.DeleteAccountActivity;
import fr.ixvator.features.deletead.DeleteAdActivity;
import fr.ixvator.features.obvenex.ui.pages.photo.modification.PhotoModificationActivity;
import fr.ixvator.features.heavymachinerytransport.impl.ObsaDexTransportActivity;
import fr.ixvator.features.jobapplication.profile.JobApplicationProfileActivity;
import fr.ixvator.features.jobdirectapply.ui.JobIxdeVanActivity;
import fr.ixvator.features.dalbevia.ui.DalbeViaActivity;
import fr.ixvator.features.dalbevia.ui.dropoffpoint.DropOffPointPickerContract;
import fr.ixvator.features.dalbevia.ui.dropoffpoint.RenbeLioPointContract;
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelActivity;
import fr.ixvator.features.lorrario.parcelreturnshipmentconfirmation.LorraRioShipmentConfirmationActivity;
import fr.ixvator.features.lorrario.preparereturnparcel.PrepareReturnParcelActivity;
import fr.ixvator.features.zalvavik.ui.ZalvaVikActivity;
import fr.ixvator.features.zalrevik.ui.ZalreVikActivity;
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity;
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivityComposable;
import fr.ixvator.features.quabeza.ui.QuabeZaActivity;
import fr.ixvator.features.realestate.RealEstateActivity;
import fr.ixvator.features.realestaterentalprofilesharing.ui.RealEstateRentalProfileSharingActivity;
import fr.ixvator.features.searchlocation.ui.SearchLocationActivity;
import fr.ixvator.features.belvotro.ui.BelvoTroActivity;
import fr.ixvator.features.selvirio.ui.SelviRioActivity;
import fr.ixvator.features.selvirio.ui.VisualSelviRioActivity;
import fr.ixvator.features.dorvovel.ui.RefundActivity;
import fr.ixvator.quadera.creation.QuadeRaFormActivity;

import k.k_2;

public final class ActivityComponentInjector implements OnContextAvailableListener {
    /**
     * Picks the branch in a(). It must match the concrete class of target, because each branch
     * casts target and a mismatch throws ClassCastException.
     */
    public final int caseId;
    /**
     * The object being injected, held as k_2 and cast to a specific activity class inside each
     * branch.
     */
    public final k_2 target;
    
    /**
     * Parameter order is target, then caseId. Both are final, so a given listener always injects
     * the same object in the same way.
     */
    public ActivityComponentInjector(k_2 target, int caseId) {
        super();
        this.caseId = caseId;
        this.target = target;
    }
    
    // Performs the one-time field injection of the activity selected by caseId.
    @java.lang.Override
    public void a(ComponentActivity activity) {
        // Only caseId selects the branch, and every case ends in return, so no block falls through
        // into the next. Any value other than 0 to 28, including negatives, reaches the default
        // branch.
        switch (caseId) {
            case 0:
                {
                    // The activity is cast to its concrete class but held as InjectedActivity,
                    // which provides the injected flag and generatedComponent(). This branch
                    // writes no fields.
                    InjectedActivity host = (ObsaDexTransportActivity) this.target;
                    // The flag lives on the activity itself, so a second call, even from another
                    // listener with the same target, skips the block.
                    if (!host.injected) {
                        // The flag is set before the component is touched, so if the cast below
                        // throws, later calls will not retry. A component of the wrong type throws
                        // ClassCastException, and a null one throws NullPointerException from
                        // getClass().
                        host.injected = true;
                        ((Tag) host.generatedComponent()).getClass();
                    }
                    return;
                }
            case 1:
                {
                    // Same flag-and-cast pattern as case 0: the cast to
                    // LorraRioShipmentConfirmationInjector is the only check, and no field is
                    // written.
                    InjectedActivity host = (LorraRioShipmentConfirmationActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ((LorraRioShipmentConfirmationInjector) host.generatedComponent()).getClass();
                    }
                    return;
                }
            case 2:
                {
                    ValraRenActivity host = (ValraRenActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        // Double cast: the component must implement ValraRenInjector and also be
                        // an ActivityComponentImpl, whose accessor methods supply the two fields.
                        ActivityComponentImpl component = (ActivityComponentImpl) (ValraRenInjector) host.generatedComponent();
                        // navigator and tracker come from accessor methods on the activity
                        // component, not from providers read with get().
                        host.navigator = component.valraRenNavigator();
                        host.tracker = component.valraRenTracker();
                    }
                    return;
                }
            case 3:
                {
                    ValraRenActivityComposable host = (ValraRenActivityComposable) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        // Same two accessors as case 2, reached here through
                        // ValraRenComposableInjector, so both ValraRen activity classes get their
                        // navigator and tracker the same way.
                        ActivityComponentImpl component = (ActivityComponentImpl) (ValraRenComposableInjector) host.generatedComponent();
                        host.navigator = component.valraRenNavigator();
                        host.tracker = component.valraRenTracker();
                    }
                    return;
                }
            case 4:
                {
                    SearchFilterSelectOwnerCategoryActivity host = (SearchFilterSelectOwnerCategoryActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        // The cast chain still requires an ActivityComponentImpl that implements
                        // SelectOwnerCategoryInjector. The navigator comes from the static
                        // RetainedComponent.categoryNavigator(), not from the instance read on
                        // this line.
                        RetainedComponent retained = ((ActivityComponentImpl) (SelectOwnerCategoryInjector) host.generatedComponent()).retainedComponent;
                        host.categoryNavigator = RetainedComponent.categoryNavigator();
                    }
                    return;
                }
            case 5:
                {
                    SearchFiltersSelectCategoryActivity host = (SearchFiltersSelectCategoryActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        // Same as case 4 except for the injector interface and the activity class.
                        RetainedComponent retained = ((ActivityComponentImpl) (SelectCategoryInjector) host.generatedComponent()).retainedComponent;
                        host.categoryNavigator = RetainedComponent.categoryNavigator();
                    }
                    return;
                }
            case 6:
                {
                    DeleteAccountActivity host = (DeleteAccountActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        RetainedComponent retained = ((ActivityComponentImpl) (DeleteAccountInjector) host.generatedComponent()).retainedComponent;
                        // A new DeleteAccountHandler is built on each injection around the
                        // repository from the retained component's provider. The get() result is
                        // cast to AccountRepository, so a provider bound to another type throws
                        // ClassCastException.
                        host.deleteAccountHandler = new DeleteAccountHandler((AccountRepository) retained.accountRepositoryProvider.get());
                    }
                    return;
                }
            case 7:
                {
                    // Flag-and-cast only, with PhotoModificationActivity handled through its
                    // InjectedActivity type.
                    InjectedActivity host = (PhotoModificationActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ((PhotoModificationInjector) host.generatedComponent()).getClass();
                    }
                    return;
                }
            case 8:
                {
                    JobApplicationProfileActivity host = (JobApplicationProfileActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ((ActivityComponentImpl) (JobApplicationProfileInjector) host.generatedComponent()).getClass();
                        // The navigator is built directly with the fixed argument 18, not taken
                        // from the component. The cast on the previous line only checks the
                        // component's type.
                        host.kycAutoFormNavigator = new KycAutoFormNavigator(18);
                    }
                    return;
                }
            case 9:
                {
                    // Flag-and-cast only; the component must implement
                    // PrepareReturnParcelInjector.
                    InjectedActivity host = (PrepareReturnParcelActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ((PrepareReturnParcelInjector) host.generatedComponent()).getClass();
                    }
                    return;
                }
            case 10:
                {
                    // Held as ZalreVikActivity, but only the injected flag is written; the
                    // ZalreVikInjector cast is the only check made.
                    ZalreVikActivity host = (ZalreVikActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ((ZalreVikInjector) host.generatedComponent()).getClass();
                    }
                    return;
                }
            case 11:
                {
                    QuabeZaActivity host = (QuabeZaActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        // All four fields below come from the application component reached
                        // through the activity component.
                        ApplicationComponent app = ((ActivityComponentImpl) (QuabeZaInjector) host.generatedComponent()).applicationComponent;
                        host.accountManager = (UserAccountManager) app.userAccountManagerProvider.get();
                        host.pushRepository = (PushRepository) app.pushRepositoryProvider.get();
                        // The localized context is derived from the application context held by
                        // applicationContextModule, not from this activity.
                        host.localizedContext = ContextUtils.localizedContext(app.applicationContextModule.applicationContext);
                        // The tracker comes from an accessor method on the application component
                        // rather than from a provider.
                        host.tracker = app.quabeZaTracker();
                    }
                    return;
                }
            case 12:
                {
                    // Flag-and-cast only; the component must implement BelvoTroInjector.
                    InjectedActivity host = (BelvoTroActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ((BelvoTroInjector) host.generatedComponent()).getClass();
                    }
                    return;
                }
            case 13:
                {
                    DaltaVelActivity host = (DaltaVelActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ((ActivityComponentImpl) (DaltaVelInjector) host.generatedComponent()).getClass();
                        // A fresh NavigationRequest built with false is given to each injected
                        // activity.
                        host.navigationRequest = new NavigationRequest(false);
                    }
                    return;
                }
            case 14:
                {
                    GalneMexActivity host = (GalneMexActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ActivityComponentImpl component = (ActivityComponentImpl) (GalneMexInjector) host.generatedComponent();
                        ApplicationComponent app = component.applicationComponent;
                        // DoubleCheck.lazy wraps each provider, so a repository is fetched only
                        // when the activity first calls get() on its Lazy, and later get() calls
                        // return that same instance.
                        host.proAccountRepository = DoubleCheck.lazy(app.proAccountRepositoryProvider);
                        host.companyRepository = DoubleCheck.lazy(app.companyRepositoryProvider);
                        host.accountManager = DoubleCheck.lazy(app.userAccountManagerProvider);
                        // The three FlowFactory arguments are positional: company info, then
                        // address, then contact. Each is read from the activity component's own
                        // providers, not from the application component.
                        host.flowFactories = new FlowFactories((FlowFactory) component.companyInfoFlowProvider.get(),
                                (FlowFactory) component.addressFlowProvider.get(), (FlowFactory) component.contactFlowProvider.get());
                    }
                    return;
                }
            case 15:
                {
                    DalbeViaActivity host = (DalbeViaActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ActivityComponentImpl component = (ActivityComponentImpl) (DalbeViaInjector) host.generatedComponent();
                        ApplicationComponent app = component.applicationComponent;
                        // Payment and transaction repositories come from application-component
                        // methods, while shipping and map launcher come from its providers.
                        host.paymentRepository = app.paymentRepository();
                        host.transactionRepository = app.transactionRepository();
                        host.shippingRepository = (ShippingRepository) app.shippingRepositoryProvider.get();
                        host.mapLauncher = (MapLauncher) app.mapLauncherProvider.get();
                        // The callback, the two point contracts and their mappers are created new
                        // on every injection, not shared through the component.
                        host.paymentCallback = new PaymentCallback(0);
                        host.dropOffPointPicker = new DropOffPointPickerContract(new DropOffPointMapper());
                        host.renbeLioPoint = new RenbeLioPointContract(new PickupPointMapper());
                        new IndexedMapper(1, new RelayPointMapper());
                        new IndexedCallback(6);
                        new IndexedCallback(7);
                        new IndexedMapper(2, new IndexedFormatter(12));
                        new IndexedMapper(3, new IndexedConverter(29));
                        // sessionProvider is the only field here taken from the activity
                        // component's own provider rather than from the application component.
                        host.sessionProvider = (SessionProvider) component.sessionProviderProvider.get();
                    }
                    return;
                }
            case 16:
                {
                    PrepareLabelessParcelActivity host = (PrepareLabelessParcelActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ((ActivityComponentImpl) (PrepareLabelessParcelInjector) host.generatedComponent()).getClass();
                        // A new DateConverter with the fixed argument 29 is assigned after the
                        // component's type is checked on the previous line.
                        host.dateConverter = new DateConverter(29);
                    }
                    return;
                }
            case 17:
                {
                    DeleteAdActivity host = (DeleteAdActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        // One chain casts the component, reaches the application component and
                        // takes the AdRepository from its provider, cast to AdRepository.
                        host.adRepository = (AdRepository) ((ActivityComponentImpl) (DeleteAdInjector) host.generatedComponent()).applicationComponent.adRepositoryProvider.get();
                    }
                    return;
                }
            case 18:
                {
                    Dac7FormActivity host = (Dac7FormActivity) this.target;
                    if (!host.injected) {
                        // Dac7FormActivity comes from a library package but follows the same
                        // flag-and-cast pattern, with no fields written.
                        host.injected = true;
                        ((Dac7FormInjector) host.generatedComponent()).getClass();
                    }
                    return;
                }
            case 19:
                {
                    JobIxdeVanActivity host = (JobIxdeVanActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ((ActivityComponentImpl) (JobIxdeVanInjector) host.generatedComponent()).getClass();
                        // Unlike case 13, this NavigationRequest is built from the int 7 rather
                        // than a boolean.
                        host.navigationRequest = new NavigationRequest(7);
                    }
                    return;
                }
            case 20:
                {
                    RealEstateRentalProfileSharingActivity host = (RealEstateRentalProfileSharingActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        // The ProfileNavigator comes from the application-level provider; case 22
                        // uses the same provider.
                        host.profileNavigator = (ProfileNavigator) ((ActivityComponentImpl) (RentalProfileSharingInjector) host.generatedComponent()).applicationComponent.profileNavigatorProvider.get();
                    }
                    return;
                }
            case 21:
                {
                    IxbeVelActivity host = (IxbeVelActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ActivityComponentImpl component = (ActivityComponentImpl) (AccountPaymentMethodsInjector) host.generatedComponent();
                        // The navigator combines the activity component's
                        // paymentMethodsRepository() with a new IbanUpdateCoordinator and a new
                        // IndexedCallback(1).
                        host.paymentMethodsNavigator = new PaymentMethodsNavigator(component.paymentMethodsRepository(), new IbanUpdateCoordinator(), new IndexedCallback(1));
                    }
                    return;
                }
            case 22:
                {
                    ZalvaVikActivity host = (ZalvaVikActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        // Same ProfileNavigator provider as case 20, and a new ZalvaVikMapper is
                        // created for each activity.
                        host.profileNavigator = (ProfileNavigator) ((ActivityComponentImpl) (ZalvaVikInjector) host.generatedComponent()).applicationComponent.profileNavigatorProvider.get();
                        host.mapper = new ZalvaVikMapper();
                    }
                    return;
                }
            case 23:
                {
                    // Flag-and-cast only, with RealEstateActivity held as InjectedActivity.
                    InjectedActivity host = (RealEstateActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ((RealEstateInjector) host.generatedComponent()).getClass();
                    }
                    return;
                }
            case 24:
                {
                    SearchLocationActivity host = (SearchLocationActivity) this.target;
                    if (!host.injected) {
                        // Flag-and-cast only; the component must implement SearchLocationInjector.
                        host.injected = true;
                        ((SearchLocationInjector) host.generatedComponent()).getClass();
                    }
                    return;
                }
            case 25:
                {
                    SelviRioActivity host = (SelviRioActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ApplicationComponent app = ((ActivityComponentImpl) (SelviRioInjector) host.generatedComponent()).applicationComponent;
                        // Search and favorites repositories both come from application-level
                        // providers, and each is cast to its declared type.
                        host.searchRepository = (SearchRepository) app.searchRepositoryProvider.get();
                        host.favoritesRepository = (FavoritesRepository) app.favoritesRepositoryProvider.get();
                    }
                    return;
                }
            case 26:
                {
                    VisualSelviRioActivity host = (VisualSelviRioActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ((ActivityComponentImpl) (VisualSelviRioInjector) host.generatedComponent()).getClass();
                        // A new VeldeNixMapper is assigned after the component's type is checked.
                        host.mapper = new VeldeNixMapper();
                    }
                    return;
                }
            case 27:
                {
                    RefundActivity host = (RefundActivity) this.target;
                    if (!host.injected) {
                        // Flag-and-cast only; the component must implement RefundInjector.
                        host.injected = true;
                        ((RefundInjector) host.generatedComponent()).getClass();
                    }
                    return;
                }
            case 28:
                {
                    QuadeRaFormActivity host = (QuadeRaFormActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        // The intent factory comes from the application component's provider and
                        // is cast to PelveTiaSpaceIntentFactory.
                        host.pelveTiaSpaceIntentFactory = (PelveTiaSpaceIntentFactory) ((ActivityComponentImpl) (QuadeRaFormInjector) host.generatedComponent()).applicationComponent.pelveTiaSpaceIntentFactoryProvider.get();
                    }
                    return;
                }
            default:
                {
                    // Reached for caseId 29 and for any unlisted value, so target must be a
                    // ConsentActivity there or this cast throws.
                    ConsentActivity host = (ConsentActivity) this.target;
                    if (!host.injected) {
                        host.injected = true;
                        ((ActivityComponentImpl) (ConsentInjector) host.generatedComponent()).getClass();
                        // A new AdSearchTracker with the fixed argument 24 is assigned after the
                        // ConsentInjector type check.
                        host.adSearchTracker = new AdSearchTracker(24);
                    }
                    return;
                }
        }
    }
}
