/*
 * Serves as the base class that fills AdViewFragment's fields from its dependency component and
 * gives it a context tied to that component. On attach, the onAttach overloads first build one
 * cached FragmentContextWrapper and then call inject(). inject() reads the component from
 * generatedComponent(), sets the subclass fields and builds an InjectingFragmentFactory from a map
 * of fragment classes to providers. The injected flag makes this run once, even though both
 * overloads usually fire during a single attach. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then hand out wrapped versions of the plain Fragment results.
 */
package fr.ixvator.features.adview;

import speedconfig.SpeedConfig;

import account.CreateAccountSocialLoginCreator;

import navigation.AdViewNavigator;

import countdown.CountdownConfigCompanion;

import deposit.DynamicAddDepositComponent;
import deposit.MetadataCompanion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenlelia.features.adview.verticals.obsadex.equipments.AdViewEquipmentsFragment;
import com.fenlelia.features.adview.verticals.obsadex.transport.AdViewObsaDexTransportFragment;
import com.fenlelia.libraries.obrarex.variants.AdVariantsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import prices.PricesSerializer;

import fr.ixvator.features.adview.verticals.bdc.clickandcollect.AdViewClickAndCollectFragment;
import fr.ixvator.features.adview.verticals.bdc.stock.AdViewStockFragment;
import fr.ixvator.features.adview.verticals.common.gallery.AdViewGalleryFragment;
import fr.ixvator.features.adview.verticals.common.pdf.AdViewPdfFragment;
import fr.ixvator.features.adview.verticals.common.petbanner.AdViewBottomPetBannerFragment;
import fr.ixvator.features.adview.verticals.common.petbanner.AdViewHeaderPetBannerFragment;
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProInfoComposeFragment;
import fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragment;
import fr.ixvator.features.adview.verticals.common.services.AdViewServicesFragment;
import fr.ixvator.features.adview.verticals.common.status.AdViewStatusFragment;
import fr.ixvator.features.adview.verticals.common.titleprice.EltaVanFragment;
import fr.ixvator.features.adview.verticals.hotels.conditions.AdViewConditionsFragment;
import fr.ixvator.features.adview.verticals.hotels.cta.AdViewCtaFragment;
import fr.ixvator.features.adview.verticals.jobs.advantages.DaldaVelCompanyAdvantagesFragment;
import fr.ixvator.features.adview.verticals.jobs.cta.DaldaVelCtaFragment;
import fr.ixvator.features.adview.verticals.jobs.description.DaldaVelCompanyDescriptionFragment;
import fr.ixvator.features.adview.verticals.jobs.traveltime.DaldaVelTravelTimeFragment;
import fr.ixvator.features.adview.verticals.realestate.criteria.AdViewCriteriaFragment;
import fr.ixvator.features.adview.verticals.realestate.cta.AdViewLocationCtaFragment;
import fr.ixvator.features.adview.verticals.realestate.estimation.AdViewGarnoTecRequestFragment;
import fr.ixvator.features.adview.verticals.realestate.loancalculator.AdViewRealEstateLoanCalculatorFragment;
import fr.ixvator.features.adview.verticals.realestate.profitability.AdViewRealEstateProfitabilityCriteriaFragment;
import fr.ixvator.features.adview.verticals.realestate.promoter.AdViewRealEstateFragment;
import fr.ixvator.features.selectpaymentmethodold.ui.SelectPaymentMethodFragment;
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.CardPaymentMethodComposeFragment;
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.popin.AskSaveCardDialogFragment;
import fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.EWalletPaymentMethodComposeFragment;
import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose.InstallmentsPaymentMethodComposeFragment;
import fr.ixvator.features.selectpaymentmethodold.ui.v2.CardFragment;
import fr.ixvator.features.selectpaymentmethodold.ui.v2.EWalletFragment;
import fr.ixvator.features.selectpaymentmethodold.ui.v2.InstallmentsFragment;
import fr.ixvator.features.selectpaymentmethodold.ui.v2.SelectPaymentMethodVariantFragment;
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment;
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarManageFragment;
import fr.ixvator.libraries.adviewshared.dialogs.ContactCallDialogFragment;

import contextfix.FragmentContextFix;

import hiltsupport.FragmentViewModelFactories;
import hiltsupport.StateChecks;

import animation.AnimatedSpeedCompanion;

import components.ComponentHolder;

import injector.AdViewFragmentInjector;
import tracking.AdViewTracker;
import section.AdViewSectionFragment;
import spacing.ItemSpacing;
import session.SessionManager;
import offset.ItemOffset;
import host.HostActivityWrapper;
import hostprovider.ActivityProviders;
import fragments.InjectingFragmentFactory;

public abstract class Hilt_AdViewFragment extends Fragment implements ComponentHolder {
    /**
     * Set when the wrapper is first built, from FragmentContextFix. When true, getContext goes on
     * returning the cached wrapper after the base context is gone, instead of null.
     */
    public boolean contextFallbackEnabled;
    /**
     * Guards inject(), so the field assignments and provider lookups happen at most once per
     * instance, even though both onAttach overloads call it.
     */
    public boolean injected;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     * It is created lazily and never replaced.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * Monitor used only for the double-checked creation of generatedComponentHolder.
     */
    public final Object componentLock;
    /**
     * Wrapper built once, on the first attach, and returned by getContext from then on.
     * onAttach(Activity) compares its activity with the new one.
     */
    public FragmentContextWrapper componentManager;

    public Hilt_AdViewFragment() {
        super();
        this.injected = false;
        this.componentLock = new Object();
    }

    // The layout id is fixed; the argument is not used.
    public Hilt_AdViewFragment(int contentLayoutId) {
        super(2131624001);
        this.injected = false;
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // While detached this follows the plain Fragment contract and returns null, unless the
        // flag was set on an earlier attach. For example: attached gives the wrapper; detached
        // with the flag false gives null; detached with the flag true gives the old wrapper.
        if (super.getContext() == null && !this.contextFallbackEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    /**
     * The wrapper is built around the base context current at that moment, and the fallback flag
     * is read at the same time. Later calls do nothing, so the wrapper always keeps the context of
     * the first attach.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.contextFallbackEnabled = FragmentContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cast below requires this object to be an AdViewFragment. Both onAttach overloads call
     * this only after ensureComponentManager, so the wrapper already exists when injected code
     * runs.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The same component object is read through two types: AdViewFragmentInjector here and
            // DynamicAddDepositComponent below. Its appComponent, a MetadataCompanion, supplies
            // the tracker, countdown config and session manager through their providers.
            AdViewFragmentInjector injector = (AdViewFragmentInjector) generatedComponent();
            AdViewFragment adViewFragment = (AdViewFragment) this;
            DynamicAddDepositComponent dynamicAddDepositComponent = (DynamicAddDepositComponent) injector;
            adViewFragment.navigator = new AdViewNavigator();
            MetadataCompanion metadataCompanion = dynamicAddDepositComponent.appComponent;
            adViewFragment.tracker = (AdViewTracker) metadataCompanion.adViewTrackerProvider.get();
            // The section fragment takes its context, storage and configuration from the
            // MetadataCompanion. It also gets an AnimatedSpeedCompanion that wraps the SpeedConfig
            // read from its provider.
            adViewFragment.sectionFragment = new AdViewSectionFragment(MetadataCompanion.sectionContext(metadataCompanion), metadataCompanion.sectionStorage(), new AnimatedSpeedCompanion((SpeedConfig) metadataCompanion.speedConfigProvider.get()), metadataCompanion.sectionConfiguration());
            // Each assignment reads its provider once, here. Later changes behind a provider do
            // not reach these fields unless inject runs again, and the flag stops that.
            adViewFragment.resourceHelper = metadataCompanion.adViewResourceHelper();
            adViewFragment.countdownConfig = (CountdownConfigCompanion) metadataCompanion.countdownConfigProvider.get();
            adViewFragment.adViewDelegate = dynamicAddDepositComponent.adViewDelegate();
            adViewFragment.itemSpacing = new ItemSpacing(20);
            adViewFragment.sessionManager = (SessionManager) metadataCompanion.sessionManagerProvider.get();
            adViewFragment.itemOffset = new ItemOffset(0);
            // The activity comes from the component's own activity field, not from the onAttach
            // argument.
            adViewFragment.hostActivity = new HostActivityWrapper(ActivityProviders.provideActivity(dynamicAddDepositComponent.activity));
            // Fragment classes mapped to their providers, used by the fragment factory.
            CreateAccountSocialLoginCreator fragmentProvidersBuilder = PricesSerializer.builder(42);
            // The 42 passed to the builder equals the number of put calls. The first nine use
            // MetadataCompanion providers for the payment method screens; the other 33 use
            // DynamicAddDepositComponent providers. The keys are class objects, so same-named
            // classes in different packages stay distinct.
            fragmentProvidersBuilder.put(SelectPaymentMethodFragment.class, metadataCompanion.selectPaymentMethodFragmentProvider);
            fragmentProvidersBuilder.put(CardPaymentMethodComposeFragment.class, metadataCompanion.cardPaymentMethodComposeFragmentProvider);
            fragmentProvidersBuilder.put(CardFragment.class, metadataCompanion.cardFragmentProvider);
            fragmentProvidersBuilder.put(EWalletPaymentMethodComposeFragment.class, metadataCompanion.eWalletPaymentMethodComposeFragmentProvider);
            fragmentProvidersBuilder.put(AskSaveCardDialogFragment.class, metadataCompanion.askSaveCardDialogFragmentProvider);
            fragmentProvidersBuilder.put(InstallmentsPaymentMethodComposeFragment.class, metadataCompanion.installmentsPaymentMethodComposeFragmentProvider);
            fragmentProvidersBuilder.put(InstallmentsFragment.class, metadataCompanion.installmentsFragmentProvider);
            fragmentProvidersBuilder.put(EWalletFragment.class, metadataCompanion.eWalletFragmentProvider);
            fragmentProvidersBuilder.put(SelectPaymentMethodVariantFragment.class, metadataCompanion.selectPaymentMethodVariantFragmentProvider);
            // From here on, every provider comes from dynamicAddDepositComponent rather than from
            // the MetadataCompanion.
            fragmentProvidersBuilder.put(AdVariantsFragment.class, dynamicAddDepositComponent.adVariantsFragmentProvider);
            fragmentProvidersBuilder.put(AdViewClickAndCollectFragment.class, dynamicAddDepositComponent.clickAndCollectFragmentProvider);
            fragmentProvidersBuilder.put(AdViewStockFragment.class, dynamicAddDepositComponent.stockFragmentProvider);
            fragmentProvidersBuilder.put(AdViewGalleryFragment.class, dynamicAddDepositComponent.galleryFragmentProvider);
            fragmentProvidersBuilder.put(AdViewStatusFragment.class, dynamicAddDepositComponent.statusFragmentProvider);
            fragmentProvidersBuilder.put(EltaVanFragment.class, dynamicAddDepositComponent.titlePriceFragmentProvider);
            fragmentProvidersBuilder.put(AdViewPubButtonTextFragment.class, dynamicAddDepositComponent.pubButtonTextFragmentProvider);
            fragmentProvidersBuilder.put(BottomBarFragment.class, dynamicAddDepositComponent.bottomBarFragmentProvider);
            fragmentProvidersBuilder.put(AdViewCgProfileProInfoComposeFragment.class, dynamicAddDepositComponent.profileProInfoFragmentProvider);
            fragmentProvidersBuilder.put(AdViewBottomPetBannerFragment.class, dynamicAddDepositComponent.bottomPetBannerFragmentProvider);
            fragmentProvidersBuilder.put(AdViewPdfFragment.class, dynamicAddDepositComponent.pdfFragmentProvider);
            fragmentProvidersBuilder.put(AdViewHeaderPetBannerFragment.class, dynamicAddDepositComponent.headerPetBannerFragmentProvider);
            fragmentProvidersBuilder.put(ContactCallDialogFragment.class, dynamicAddDepositComponent.contactCallDialogFragmentProvider);
            fragmentProvidersBuilder.put(BottomBarManageFragment.class, dynamicAddDepositComponent.bottomBarManageFragmentProvider);
            fragmentProvidersBuilder.put(AdViewSectionFragment.class, dynamicAddDepositComponent.sectionFragmentProvider);
            fragmentProvidersBuilder.put(AdViewEquipmentsFragment.class, dynamicAddDepositComponent.equipmentsFragmentProvider);
            fragmentProvidersBuilder.put(AdViewObsaDexTransportFragment.class, dynamicAddDepositComponent.obsaDexTransportFragmentProvider);
            // Three EltaVanFragment classes from different packages are registered with
            // full names because each vertical has its own provider.
            fragmentProvidersBuilder.put(fr.ixvator.features.adview.verticals.hotels.titleprice.EltaVanFragment.class, dynamicAddDepositComponent.hotelsTitlePriceFragmentProvider);
            // The hotels entries continue here: the CTA, services and conditions fragments follow
            // the hotels EltaVanFragment.
            fragmentProvidersBuilder.put(AdViewCtaFragment.class, dynamicAddDepositComponent.hotelsCtaFragmentProvider);
            fragmentProvidersBuilder.put(AdViewServicesFragment.class, dynamicAddDepositComponent.servicesFragmentProvider);
            fragmentProvidersBuilder.put(AdViewConditionsFragment.class, dynamicAddDepositComponent.conditionsFragmentProvider);
            fragmentProvidersBuilder.put(fr.ixvator.features.adview.verticals.jobs.titleprice.EltaVanFragment.class, dynamicAddDepositComponent.jobsTitlePriceFragmentProvider);
            // The jobs entries (CTA, advantages, description, travel time) follow the jobs
            // EltaVanFragment, and the real estate entries come after them.
            fragmentProvidersBuilder.put(DaldaVelCtaFragment.class, dynamicAddDepositComponent.jobsCtaFragmentProvider);
            fragmentProvidersBuilder.put(DaldaVelCompanyAdvantagesFragment.class, dynamicAddDepositComponent.jobsCompanyAdvantagesFragmentProvider);
            fragmentProvidersBuilder.put(DaldaVelCompanyDescriptionFragment.class, dynamicAddDepositComponent.jobsCompanyDescriptionFragmentProvider);
            fragmentProvidersBuilder.put(DaldaVelTravelTimeFragment.class, dynamicAddDepositComponent.jobsTravelTimeFragmentProvider);
            fragmentProvidersBuilder.put(fr.ixvator.features.adview.verticals.realestate.titleprice.EltaVanFragment.class, dynamicAddDepositComponent.realEstateTitlePriceFragmentProvider);
            fragmentProvidersBuilder.put(AdViewCriteriaFragment.class, dynamicAddDepositComponent.criteriaFragmentProvider);
            fragmentProvidersBuilder.put(AdViewLocationCtaFragment.class, dynamicAddDepositComponent.locationCtaFragmentProvider);
            fragmentProvidersBuilder.put(AdViewRealEstateFragment.class, dynamicAddDepositComponent.realEstateFragmentProvider);
            fragmentProvidersBuilder.put(AdViewRealEstateLoanCalculatorFragment.class, dynamicAddDepositComponent.loanCalculatorFragmentProvider);
            fragmentProvidersBuilder.put(AdViewRealEstateProfitabilityCriteriaFragment.class, dynamicAddDepositComponent.profitabilityCriteriaFragmentProvider);
            fragmentProvidersBuilder.put(AdViewGarnoTecRequestFragment.class, dynamicAddDepositComponent.estimationRequestFragmentProvider);
            // The built map is all the factory receives. A fragment class that has no put above
            // has no provider in this map.
            PricesSerializer fragmentProviders = fragmentProvidersBuilder.build();
            // Set last, after the map is complete, so the factory never sees a partial set of
            // entries.
            adViewFragment.fragmentFactory = new InjectingFragmentFactory(fragmentProviders);
        }
    }

    @Override
    public void onAttach(Context context) {
        // This overload is not final, unlike the Activity one, so a subclass may override it. An
        // override must still call super, or the fields stay unset.
        super.onAttach(context);
        ensureComponentManager();
        // Comes after ensureComponentManager, so the wrapper exists before any injected code asks
        // for getContext.
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        // androidx calls this overload from onAttach(Context) when the host is an activity.
        // Injection therefore usually runs here first, and the later call from the other overload
        // is skipped by the flag.
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentManager;
        // The cached wrapper points at the first activity and is never rebuilt, so attaching the
        // same instance to another activity is reported through StateChecks. On the first attach
        // the wrapper is still null, and the check passes.
        StateChecks.check(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper, so views inflated for this fragment get a context
        // linked to it. The inflater from super is left unchanged.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the monitor once the manager exists. The
        // second read, inside the lock, stops two threads from each creating one. Fetching the
        // component itself is left to the manager.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the plain default factory to FragmentViewModelFactories and returns the result,
        // which becomes the factory for this fragment's view models.
        return FragmentViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
