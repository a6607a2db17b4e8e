/*
 * Injects members into one of thirty activity types, chosen by an integer code given at
 * construction. When the listener method runs, the stored holder is cast to the activity class for
 * that code. The activity's generated component is cast to its component interface and, in many
 * branches, also to app.di2.ActivityComponentImpl so that its singletonComponent can be reached.
 * Values either come from providers on that singleton component or are built fresh as mappers,
 * formatters and factories, and each is written straight into a field of the activity. Each branch
 * checks and sets the activity's injected flag before doing anything else, so a repeated call on
 * an already injected activity changes nothing.
 */
package bookmarks.renvelio.ui;

import mapping.ResultMapper;

import searchresults.SearchResultsActivityComponent;

import tracking.Tracker;

import mapsearch.MapSearchActivityComponent;

import searchfilters.SearchFiltersSelectFilterActivityComponent;

import androidx.activity.ComponentActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity;

import orders.OrderRepository;

import fr.ixvator.ixbevel.iban.delete.DeleteIbanActivity;

import fr.ixvator.ixbevel.iban.update.UpdateIbanActivity;

import fr.ixvator.features.adreport.ui.AdReportActivity;

import fr.ixvator.features.adview.AdViewActivity;

import fr.ixvator.features.adview.container.multiple.MultipleAdsActivity;

import fr.ixvator.features.bookmarks.ui.BookmarksActivity;

import fr.ixvator.features.contactcenter.ContactCenterActivity;

import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinActivity;

import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningActivity;

import fr.ixvator.features.obvenex.ui.pages.variations.edit.VariationsEditActivity;

import fr.ixvator.features.f2fnegotiation.ui.buyeracceptdenyoffer.BuyerAcceptDenyOfferActivity;

import fr.ixvator.features.melvania.ui.MelvaNiaActivity;

import fr.ixvator.features.jobmultiapply.JobMultiApplyActivity;

import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity;

import fr.ixvator.features.negotiation.ui.offer.NegotiationOfferActivity;

import fr.ixvator.features.renleren.preparation.views.ParcelPreparationActivity;

import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationActivity;

import fr.ixvator.features.p2pshippingincident.receptionconfirmation.PelbeRaConfirmationActivity;

import fr.ixvator.features.pelrotix.ui.details.P2PDealTransactionDetailsActivity;

import fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity;

import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteActivity;

import fr.ixvator.features.syvenix.ui.SyveNixActivity;

import fr.ixvator.features.dralatra.DralaTraSpaceActivity;

import fr.ixvator.features.searchresultcontainer.SearchResultsActivity;

import fr.ixvator.features.subscriptions.consumptions.ConsumptionsActivity;

import fr.ixvator.features.subscriptions.packages.PackagesActivity;

import fr.ixvator.quadera.form.email.QuadeRaEmailModificationActivity;

import fr.ixvator.quadera.modification.JobProfileModificationActivity;

import fr.ixvator.libraries.searchfilters.filters.SearchFiltersSelectFilterActivity;

import usecases.AdUseCase;

import usecases.ValueFormatter;

import graph.SingletonComponentImpl;

/**
 * Injects the members of the activity selected by {@code classId} once its context is available.
 */
public final class ActivityInjector implements OnContextAvailableListener {
        /**
         * Branch selector for a(). Values 0 through 28 each pick a specific activity class. Any
         * other value, whether negative or above 28, falls to the default branch, which treats the
         * holder as a DeliveryNoteActivity.
         */
        public final int classId;
        /**
         * Activity to inject, held as base.ActivityHolder. Each branch downcasts it, so a classId
         * that does not match the holder's real class makes a() throw ClassCastException.
         */
        public final base.ActivityHolder target;

        /**
         * Stores the pair without checking it, so a wrong or mismatched classId only shows up
         * later, when a() runs.
         */
        public ActivityInjector(base.ActivityHolder activityHolder, int classId) {
            this.classId = classId;
            this.target = activityHolder;
        }

        /**
         * Runs exactly one branch for classId and returns from inside it; no branch falls through
         * into the next. All work is done on target and on the component it exposes.
         */
        @Override
        public final void a(ComponentActivity activity) {
            switch (this.classId) {
                case 0:
                    {
                        DeleteIbanActivity deleteIbanActivity = (DeleteIbanActivity) this.target;
                        // The flag is tested and set before the component is touched, so a second
                        // call on this activity is a no-op. If the cast that follows throws, the
                        // flag stays true and injection is not retried.
                        if (!deleteIbanActivity.injected) {
                            // This branch only casts the component. The cast throws
                            // ClassCastException on a mismatched type, getClass() throws
                            // NullPointerException on null, and no field of the activity is
                            // written.
                            deleteIbanActivity.injected = true;
                            ((DeleteIbanActivityComponent) deleteIbanActivity.generatedComponent()).getClass();
                        }
                        return;
                    }
                case 1:
                    {
                        PelbeRaConfirmationActivity pelbeRaConfirmationActivity = (PelbeRaConfirmationActivity) this.target;
                        if (!pelbeRaConfirmationActivity.injected) {
                            pelbeRaConfirmationActivity.injected = true;
                            ((app.di2.ActivityComponentImpl) (receptionconfirmation.PelbeRaConfirmationActivityComponent) pelbeRaConfirmationActivity.generatedComponent()).getClass();
                            // The mapper is constructed here with argument 0 rather than fetched
                            // from a provider, so each injected activity gets its own instance.
                            pelbeRaConfirmationActivity.receptionMapper = new reception.ReceptionMapper(0);
                        }
                        return;
                    }
                case 2:
                    {
                        SyveNixActivity syveNixActivity = (SyveNixActivity) this.target;
                        if (!syveNixActivity.injected) {
                            syveNixActivity.injected = true;
                            // Reads the provider on the singleton component and casts the result
                            // to adview2.AdViewNavigator. A provider that returns another type
                            // fails here with ClassCastException.
                            syveNixActivity.adViewNavigator = (adview2.AdViewNavigator) ((app.di2.ActivityComponentImpl) (norrotra.SyveNixActivityComponent) syveNixActivity.generatedComponent()).singletonComponent.adViewNavigatorProvider.get();
                        }
                        return;
                    }
                case 3:
                    {
                        // Declared as screens.InjectableActivity, which must be a supertype of
                        // RennoLinActivity for the assignment to compile; the injected flag is
                        // reached through that type.
                        screens.InjectableActivity rennoLinActivity = (RennoLinActivity) this.target;
                        if (!rennoLinActivity.injected) {
                            rennoLinActivity.injected = true;
                            ((carriers.RennoLinActivityComponent) rennoLinActivity.generatedComponent()).getClass();
                        }
                        return;
                    }
                case 4:
                    {
                        SearchResultsActivity searchResultsActivity = (SearchResultsActivity) this.target;
                        if (!searchResultsActivity.injected) {
                            searchResultsActivity.injected = true;
                            ((app.di2.ActivityComponentImpl) (SearchResultsActivityComponent) searchResultsActivity.generatedComponent()).getClass();
                            // Assigned after the component cast, so if the cast fails,
                            // searchResultsMapper stays unset while injected is already true.
                            searchResultsActivity.searchResultsMapper = new searchresultsui.SearchResultsMapper();
                        }
                        return;
                    }
                case 5:
                    {
                        screens.InjectableActivity quadeRaEmailModificationActivity = (QuadeRaEmailModificationActivity) this.target;
                        // Check-only branch like case 0: the component cast validates its type and
                        // non-null, and nothing is assigned.
                        if (!quadeRaEmailModificationActivity.injected) {
                            quadeRaEmailModificationActivity.injected = true;
                            ((profileemail.QuadeRaEmailModificationActivityComponent) quadeRaEmailModificationActivity.generatedComponent()).getClass();
                        }
                        return;
                    }
                case 6:
                    {
                        screens.InjectableActivity updateIbanActivity = (UpdateIbanActivity) this.target;
                        // The same pattern applies to the IBAN update screen: the flag guard comes
                        // first, then a cast of the component with no field writes.
                        if (!updateIbanActivity.injected) {
                            updateIbanActivity.injected = true;
                            ((ibanupdate.UpdateIbanActivityComponent) updateIbanActivity.generatedComponent()).getClass();
                        }
                        return;
                    }
                case 7:
                    {
                        BookmarksActivity bookmarksActivity = (BookmarksActivity) this.target;
                        // Bookmarks gets no injected members here. Only the component's type is
                        // asserted by the cast.
                        if (!bookmarksActivity.injected) {
                            bookmarksActivity.injected = true;
                            ((bookmarks.BookmarksActivityComponent) bookmarksActivity.generatedComponent()).getClass();
                        }
                        return;
                    }
                case 8:
                    {
                        ContactCenterActivity contactCenterActivity = (ContactCenterActivity) this.target;
                        if (!contactCenterActivity.injected) {
                            contactCenterActivity.injected = true;
                            // A single provider lookup through
                            // ActivityComponentImpl.singletonComponent, using the same chain as
                            // the other branches that inject a navigator.
                            contactCenterActivity.contactCenterNavigator = (contactcenter.ContactCenterNavigator) ((app.di2.ActivityComponentImpl) (contact.ContactCenterActivityComponent) contactCenterActivity.generatedComponent()).singletonComponent.contactCenterNavigatorProvider.get();
                        }
                        return;
                    }
                case 9:
                    {
                        RelaisColisXLSelectionWarningActivity relaisColisXLSelectionWarningActivity = (RelaisColisXLSelectionWarningActivity) this.target;
                        if (!relaisColisXLSelectionWarningActivity.injected) {
                            relaisColisXLSelectionWarningActivity.injected = true;
                            ((app.di2.ActivityComponentImpl) (relaisxl.RelaisColisXLSelectionWarningActivityComponent) relaisColisXLSelectionWarningActivity.generatedComponent()).getClass();
                            // Same ShippingMapper(29) construction as cases 10 and 17, creating a
                            // new mapper per activity rather than a shared one.
                            relaisColisXLSelectionWarningActivity.shippingMapper = new di.ShippingMapper(29);
                        }
                        return;
                    }
                case 10:
                    {
                        ParcelPreparationActivity parcelPreparationActivity = (ParcelPreparationActivity) this.target;
                        if (!parcelPreparationActivity.injected) {
                            parcelPreparationActivity.injected = true;
                            // The navigator is assigned before the mapper, so if the provider
                            // lookup or its cast throws, shippingMapper stays unset.
                            parcelPreparationActivity.parcelNavigator = (parcel.ParcelNavigator) ((app.di2.ActivityComponentImpl) (parcelpreparation.ParcelPreparationActivityComponent) parcelPreparationActivity.generatedComponent()).singletonComponent.parcelNavigatorProvider.get();
                            parcelPreparationActivity.shippingMapper = new di.ShippingMapper(29);
                        }
                        return;
                    }
                case 11:
                    {
                        AdReportActivity adReportActivity = (AdReportActivity) this.target;
                        // Cast-only branch: a mismatched component type throws here, after
                        // injected has already been set.
                        if (!adReportActivity.injected) {
                            adReportActivity.injected = true;
                            ((adreport.AdReportActivityComponent) adReportActivity.generatedComponent()).getClass();
                        }
                        return;
                    }
                case 12:
                    {
                        screens.InjectableActivity consumptionsActivity = (ConsumptionsActivity) this.target;
                        // Like case 3, the local is typed as screens.InjectableActivity; only the
                        // component cast follows the flag update.
                        if (!consumptionsActivity.injected) {
                            consumptionsActivity.injected = true;
                            ((consumptions.ConsumptionsActivityComponent) consumptionsActivity.generatedComponent()).getClass();
                        }
                        return;
                    }
                case 13:
                    {
                        AdViewActivity adViewActivity = (AdViewActivity) this.target;
                        if (!adViewActivity.injected) {
                            adViewActivity.injected = true;
                            // Kept in a local because it is used twice: once for the factory's
                            // dependencies and again for adViewNavigation().
                            app.di2.ActivityComponentImpl activityComponent = (app.di2.ActivityComponentImpl) (adview.AdViewActivityComponent) adViewActivity.generatedComponent();
                            SingletonComponentImpl singletonComponent = activityComponent.singletonComponent;
                            // The use case and tracker come from accessor methods on the singleton
                            // component rather than from provider fields.
                            AdUseCase adUseCase = singletonComponent.adUseCase();
                            Tracker tracker = singletonComponent.tracker();
                            // A fresh AdViewMapper is built per injection and, together with the
                            // use case and tracker, is passed to the state factory. The activity
                            // therefore receives a factory, not those three parts directly.
                            adviewmappers.AdViewMapper adViewMapper = new adviewmappers.AdViewMapper(0);
                            adViewActivity.adViewStateFactory = new adviewpresenter.AdViewStateFactory(adUseCase, tracker, adViewMapper);
                            // Read again through activityComponent.singletonComponent, which is
                            // the same field as the singletonComponent local above.
                            adViewActivity.adViewNavigation = activityComponent.singletonComponent.adViewNavigation();
                        }
                        return;
                    }
                case 14:
                    {
                        MelvaNiaActivity melvaNiaActivity = (MelvaNiaActivity) this.target;
                        if (!melvaNiaActivity.injected) {
                            melvaNiaActivity.injected = true;
                            // Five navigators come from one singleton component, each fetched from
                            // its own provider and cast to its type. A failure partway through
                            // leaves the later fields unset.
                            SingletonComponentImpl singletonComponent = ((app.di2.ActivityComponentImpl) (holidayshost.MelvaNiaActivityComponent) melvaNiaActivity.generatedComponent()).singletonComponent;
                            melvaNiaActivity.holidaysNavigator = (holidays.HolidaysNavigator) singletonComponent.holidaysNavigatorProvider.get();
                            melvaNiaActivity.calendarNavigator = (calendar.CalendarNavigator) singletonComponent.calendarNavigatorProvider.get();
                            melvaNiaActivity.messagingNavigator = (messaging.MessagingNavigator) singletonComponent.messagingNavigatorProvider.get();
                            melvaNiaActivity.profileNavigator = (profile.ProfileNavigator) singletonComponent.profileNavigatorProvider.get();
                            melvaNiaActivity.reportNavigator = (reports.ReportNavigator) singletonComponent.reportNavigatorProvider.get();
                        }
                        return;
                    }
                case 15:
                    {
                        MapSearchActivity mapSearchActivity = (MapSearchActivity) this.target;
                        if (!mapSearchActivity.injected) {
                            mapSearchActivity.injected = true;
                            // Mixes provider lookups with values built in place. The feature flag
                            // is constructed with false, and the formatter and mappers receive
                            // constants that are passed on as given.
                            SingletonComponentImpl singletonComponent = ((app.di2.ActivityComponentImpl) (MapSearchActivityComponent) mapSearchActivity.generatedComponent()).singletonComponent;
                            mapSearchActivity.mapProvider = (maps.MapProvider) singletonComponent.mapProviderProvider.get();
                            mapSearchActivity.featureFlag = new flags.FeatureFlag(false);
                            mapSearchActivity.adViewNavigator = (adview2.AdViewNavigator) singletonComponent.adViewNavigatorProvider.get();
                            mapSearchActivity.valueFormatter = new ValueFormatter(21);
                            mapSearchActivity.markerMapper = new markers.MarkerMapper(4);
                            mapSearchActivity.mapMapper = new mapui.MapMapper(0);
                            mapSearchActivity.locationMapper = new geo.LocationMapper(0);
                            // The context dependency is derived from the application context held
                            // by the singleton component's applicationContextModule, not from the
                            // activity being injected.
                            mapSearchActivity.contextDependency = appcontext.ContextProviders.provide(singletonComponent.applicationContextModule.applicationContext);
                            // Search and login navigators are fetched last, after all the locally
                            // built values have been assigned.
                            mapSearchActivity.searchNavigator = (search.SearchNavigator) singletonComponent.searchNavigatorProvider.get();
                            mapSearchActivity.loginNavigator = (login.LoginNavigator) singletonComponent.loginNavigatorProvider.get();
                        }
                        return;
                    }
                case 16:
                    {
                        SearchFiltersSelectFilterActivity searchFiltersSelectFilterActivity = (SearchFiltersSelectFilterActivity) this.target;
                        // Filter selection activity: the flag and a component type check only,
                        // with no fields assigned.
                        if (!searchFiltersSelectFilterActivity.injected) {
                            searchFiltersSelectFilterActivity.injected = true;
                            ((SearchFiltersSelectFilterActivityComponent) searchFiltersSelectFilterActivity.generatedComponent()).getClass();
                        }
                        return;
                    }
                case 17:
                    {
                        ParcelShipmentConfirmationActivity parcelShipmentConfirmationActivity = (ParcelShipmentConfirmationActivity) this.target;
                        if (!parcelShipmentConfirmationActivity.injected) {
                            parcelShipmentConfirmationActivity.injected = true;
                            ((app.di2.ActivityComponentImpl) (shipmentconfirmation.ParcelShipmentConfirmationActivityComponent) parcelShipmentConfirmationActivity.generatedComponent()).getClass();
                            // A third independent ShippingMapper(29), as in cases 9 and 10. It is
                            // set after the double component cast succeeds.
                            parcelShipmentConfirmationActivity.shippingMapper = new di.ShippingMapper(29);
                        }
                        return;
                    }
                case 18:
                    {
                        DralaTraSpaceActivity dralaTraSpaceActivity = (DralaTraSpaceActivity) this.target;
                        if (!dralaTraSpaceActivity.injected) {
                            dralaTraSpaceActivity.injected = true;
                            // Only the login navigator is injected, taken from the same
                            // loginNavigatorProvider that case 15 uses.
                            dralaTraSpaceActivity.loginNavigator = (login.LoginNavigator) ((app.di2.ActivityComponentImpl) (tenantprofile.DralaTraSpaceActivityComponent) dralaTraSpaceActivity.generatedComponent()).singletonComponent.loginNavigatorProvider.get();
                        }
                        return;
                    }
                case 19:
                    {
                        screens.InjectableActivity packagesActivity = (PackagesActivity) this.target;
                        // Cast-only branch with the local typed as screens.InjectableActivity, as
                        // in cases 3, 5 and 6.
                        if (!packagesActivity.injected) {
                            packagesActivity.injected = true;
                            ((packages.PackagesActivityComponent) packagesActivity.generatedComponent()).getClass();
                        }
                        return;
                    }
                case 20:
                    {
                        JobMultiApplyActivity jobMultiApplyActivity = (JobMultiApplyActivity) this.target;
                        if (!jobMultiApplyActivity.injected) {
                            jobMultiApplyActivity.injected = true;
                            // The job navigator is resolved through the same ActivityComponentImpl
                            // to singletonComponent path, then cast to jobs.JobNavigator.
                            jobMultiApplyActivity.jobNavigator = (jobs.JobNavigator) ((app.di2.ActivityComponentImpl) (jobmultiapply.JobMultiApplyActivityComponent) jobMultiApplyActivity.generatedComponent()).singletonComponent.jobNavigatorProvider.get();
                        }
                        return;
                    }
                case 21:
                    {
                        NegotiationOfferActivity negotiationOfferActivity = (NegotiationOfferActivity) this.target;
                        if (!negotiationOfferActivity.injected) {
                            negotiationOfferActivity.injected = true;
                            SingletonComponentImpl singletonComponent = ((app.di2.ActivityComponentImpl) (negotiation.NegotiationOfferActivityComponent) negotiationOfferActivity.generatedComponent()).singletonComponent;
                            // The session store is fetched once and handed to OfferFactory, so the
                            // factory holds the store rather than the activity. The remaining
                            // fields are four navigators looked up in order.
                            session.SessionStore sessionStore = (session.SessionStore) singletonComponent.sessionStoreProvider.get();
                            negotiationOfferActivity.offerFactory = new offers.OfferFactory(sessionStore, 0);
                            negotiationOfferActivity.paymentNavigator = (payment.PaymentNavigator) singletonComponent.paymentNavigatorProvider.get();
                            negotiationOfferActivity.profileNavigator = (profile.ProfileNavigator) singletonComponent.profileNavigatorProvider.get();
                            negotiationOfferActivity.dealNavigator = (deals.DealNavigator) singletonComponent.dealNavigatorProvider.get();
                            negotiationOfferActivity.adViewNavigator = (adview2.AdViewNavigator) singletonComponent.adViewNavigatorProvider.get();
                        }
                        return;
                    }
                case 22:
                    {
                        ProOrderDetailsActivity proOrderDetailsActivity = (ProOrderDetailsActivity) this.target;
                        if (!proOrderDetailsActivity.injected) {
                            proOrderDetailsActivity.injected = true;
                            SingletonComponentImpl singletonComponent = ((app.di2.ActivityComponentImpl) (proorders.ProOrderDetailsActivityComponent) proOrderDetailsActivity.generatedComponent()).singletonComponent;
                            proOrderDetailsActivity.profileNavigator = (profile.ProfileNavigator) singletonComponent.profileNavigatorProvider.get();
                            // The order mapper is wrapped by ResultMapper(13, orderMapper). The
                            // constructor taking a number and a mapper is used again below for
                            // prices, with 7.
                            orderui.OrderMapper orderMapper = new orderui.OrderMapper();
                            proOrderDetailsActivity.orderResultMapper = new ResultMapper(13, orderMapper);
                            OrderRepository orderRepository = (OrderRepository) singletonComponent.orderRepositoryProvider.get();
                            // Repositories go through the one-argument ResultMapper constructor.
                            // Order, delivery, transaction and return each get a separate wrapper
                            // built from their own provider.
                            proOrderDetailsActivity.orderRepositoryMapper = new ResultMapper(orderRepository);
                            delivery.DeliveryRepository deliveryRepository = (delivery.DeliveryRepository) singletonComponent.deliveryRepositoryProvider.get();
                            proOrderDetailsActivity.deliveryMapper = new ResultMapper(deliveryRepository);
                            transactions.TransactionRepository transactionRepository = (transactions.TransactionRepository) singletonComponent.transactionRepositoryProvider.get();
                            proOrderDetailsActivity.transactionMapper = new ResultMapper(transactionRepository);
                            returns.ReturnRepository returnRepository = (returns.ReturnRepository) singletonComponent.returnRepositoryProvider.get();
                            proOrderDetailsActivity.returnMapper = new ResultMapper(returnRepository);
                            // A new PriceFormatter with 0 is wrapped like the order mapper, so
                            // priceMapper and orderResultMapper use the same two-argument form.
                            prices.PriceFormatter priceFormatter = new prices.PriceFormatter(0);
                            proOrderDetailsActivity.priceMapper = new ResultMapper(7, priceFormatter);
                            // The navigator is assigned last, so it stays unset if any provider
                            // lookup, cast or constructor above throws.
                            proOrderDetailsActivity.orderDetailsNavigator = (orderdetails.OrderDetailsNavigator) singletonComponent.orderDetailsNavigatorProvider.get();
                        }
                        return;
                    }
                case 23:
                    {
                        PelveTiaSpaceActivity pelveTiaSpaceActivity = (PelveTiaSpaceActivity) this.target;
                        if (!pelveTiaSpaceActivity.injected) {
                            pelveTiaSpaceActivity.injected = true;
                            SingletonComponentImpl singletonComponent = ((app.di2.ActivityComponentImpl) (pelvetia.PelveTiaSpaceActivityComponent) pelveTiaSpaceActivity.generatedComponent()).singletonComponent;
                            // Three job mappers are built with 18, a second ListingMapper with 7
                            // goes into a separate field, and a formatter is built with 14. These
                            // are interleaved with three navigators that come from providers.
                            pelveTiaSpaceActivity.candidateNavigator = (candidates.CandidateNavigator) singletonComponent.candidateNavigatorProvider.get();
                            pelveTiaSpaceActivity.applicationMapper = new jobmappers.ApplicationMapper(18);
                            pelveTiaSpaceActivity.candidateProfileMapper = new jobmappers.CandidateProfileMapper(18);
                            pelveTiaSpaceActivity.listingMapper = new jobmappers.ListingMapper(18);
                            pelveTiaSpaceActivity.adViewNavigator = (adview2.AdViewNavigator) singletonComponent.adViewNavigatorProvider.get();
                            pelveTiaSpaceActivity.jobProfileNavigator = (jobprofile.JobProfileNavigator) singletonComponent.jobProfileNavigatorProvider.get();
                            // A separate ListingMapper built with a different constant, so
                            // listingMapper and secondListingMapper refer to distinct objects.
                            pelveTiaSpaceActivity.secondListingMapper = new jobmappers.ListingMapper(7);
                            pelveTiaSpaceActivity.listingFormatter = new joblisting.ListingFormatter(14);
                        }
                        return;
                    }
                case 24:
                    {
                        JobProfileModificationActivity jobProfileModificationActivity = (JobProfileModificationActivity) this.target;
                        // Job profile editing gets only the flag and the component cast; the cast
                        // fails with ClassCastException on a wrong component type.
                        if (!jobProfileModificationActivity.injected) {
                            jobProfileModificationActivity.injected = true;
                            ((jobmodification.JobProfileModificationActivityComponent) jobProfileModificationActivity.generatedComponent()).getClass();
                        }
                        return;
                    }
                case 25:
                    {
                        MultipleAdsActivity multipleAdsActivity = (MultipleAdsActivity) this.target;
                        if (!multipleAdsActivity.injected) {
                            multipleAdsActivity.injected = true;
                            SingletonComponentImpl singletonComponent = ((app.di2.ActivityComponentImpl) (multipleads.MultipleAdsActivityComponent) multipleAdsActivity.generatedComponent()).singletonComponent;
                            // pageConfig() is called statically on SingletonComponentImpl, so it
                            // does not use the singletonComponent local. That local only serves
                            // the navigator lookup below.
                            pagination.PageConfig pageConfig = SingletonComponentImpl.pageConfig();
                            // The pager factory receives the constant 11 and the page config; it
                            // is built fresh for each injected activity.
                            multipleAdsActivity.adPagerFactory = new adpager.AdPagerFactory(11, pageConfig);
                            multipleAdsActivity.adViewNavigator = (adview2.AdViewNavigator) singletonComponent.adViewNavigatorProvider.get();
                        }
                        return;
                    }
                case 26:
                    {
                        screens.InjectableActivity variationsEditActivity = (VariationsEditActivity) this.target;
                        // Variation editing follows the cast-only pattern, with the local typed as
                        // screens.InjectableActivity.
                        if (!variationsEditActivity.injected) {
                            variationsEditActivity.injected = true;
                            ((variations.VariationsEditActivityComponent) variationsEditActivity.generatedComponent()).getClass();
                        }
                        return;
                    }
                case 27:
                    {
                        screens.InjectableActivity buyerAcceptDenyOfferActivity = (BuyerAcceptDenyOfferActivity) this.target;
                        // No members are assigned for the offer accept or deny screen; the
                        // component is only cast after the flag update.
                        if (!buyerAcceptDenyOfferActivity.injected) {
                            buyerAcceptDenyOfferActivity.injected = true;
                            ((buyeroffer.BuyerAcceptDenyOfferActivityComponent) buyerAcceptDenyOfferActivity.generatedComponent()).getClass();
                        }
                        return;
                    }
                case 28:
                    {
                        P2PDealTransactionDetailsActivity p2PDealTransactionDetailsActivity = (P2PDealTransactionDetailsActivity) this.target;
                        // Cast-only branch: the component is checked against its interface type,
                        // and the activity's other fields are left untouched.
                        if (!p2PDealTransactionDetailsActivity.injected) {
                            p2PDealTransactionDetailsActivity.injected = true;
                            ((transactiondetails.P2PDealTransactionDetailsActivityComponent) p2PDealTransactionDetailsActivity.generatedComponent()).getClass();
                        }
                        return;
                    }
                default:
                    {
                        // Reached for any classId outside 0 to 28. The holder must then be a
                        // DeliveryNoteActivity, or the cast throws ClassCastException.
                        screens.InjectableActivity deliveryNoteActivity = (DeliveryNoteActivity) this.target;
                        if (!deliveryNoteActivity.injected) {
                            // As in the other cast-only branches, injected is set before the
                            // component cast, so a throwing cast still marks the activity as
                            // injected.
                            deliveryNoteActivity.injected = true;
                            ((deliverynote.DeliveryNoteActivityComponent) deliveryNoteActivity.generatedComponent()).getClass();
                        }
                        return;
                    }
            }
        }
    }
