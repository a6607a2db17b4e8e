/*
 * Performs field injection for one of seventeen activity classes once the activity's context is
 * available. The constructor captures an activity and an index. The listener callback switches on
 * the index and casts the captured activity to the class that index expects. In every case except
 * 0, it then checks the activity's injected flag; if the flag is clear, it sets the flag and fills
 * fields, either with objects built directly or with objects taken from the activity's generated
 * component and the singleton component behind it. Several cases only cast and null-check the
 * component, and index and activity must match or the cast fails.
 */
package activity.injection;

import uihelpers.TrackingHelper;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import fr.ixvator.features.accountemailpart.AccountEmailPartActivity;
import fr.ixvator.features.accountemailpart.AccountEmailPartChannels;
import fr.ixvator.features.jallemex.JalleMexActivity;
import fr.ixvator.features.bookingreservation.ui.BookingReservationActivity;
import fr.ixvator.features.wellaDorConsent.ui.ProfileWellaDorStatusConsentPreferenceActivity;
import fr.ixvator.features.inappupdate.ui.forceupdate.ForceUpdateActivity;
import fr.ixvator.features.inappupdate.ui.gotoweb.ImpossibleUpdateActivity;
import fr.ixvator.features.jobapplication.JobApplicationActivity;
import fr.ixvator.features.p2pcancellationreason.CancellationReasonsActivity;
import fr.ixvator.features.p2pcancellationreason.CancellationReasonsNextFlowActivity;
import fr.ixvator.features.p2pcancellationreason.ConfirmationAllShippersDisabledActivity;
import fr.ixvator.features.drasanix.presentation.DrasaNixActivity;
import fr.ixvator.features.p2ppurchaselabelnotgenerated.LanmeTraLabelNotGeneratedActivity;
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormActivity;
import fr.ixvator.features.profileonlinestatusconsent.preference.ProfileOnlineStatusConsentPreferenceActivity;
import fr.ixvator.features.searchfunnels.ui.ValroRixActivity;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PayPalWebViewActivity;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PaypalRedirectHandlerActivity;

import zalmero.HiltBaseActivity;
import zalmero.ZalmeRoIntentFactory;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.ApplicationComponent;
import accountemail.ui.AccountEmailComponent;
import app.account.screenmode.AccountScreenModeComponent;
import app.inappupdate.ui.UiMarker;
import app.ui.login.P2PMarker;
import app.lorrario.viewmodel2.LorraRioMarker;
import app.onlinestatus.ui.ContentMarker;
import app.search.location2.SearchRouteMarker;
import app.booking3.BookingEventMarker;
import app.jobapplication2.JobApplicationNavigator;
import app.jobapplication.OaidResetBroadcaster;
import app.jobfactory.JobApplicationFactory;
import app.savedsearch.util.SavedSearchUtils;
import app.login4.ServiceFactory;
import app.network2.ApiAdapter;
import app.references.SearchCriteriaFormatter;
import app.profileinstaller.ProfileInstallerHelper;
import funnels.FunnelConfig;
import adview2.AdViewNavigator;
import app.cancellationreasons.CancellationReasonUiEvent;
import app.cancellationreasons.CancellationReasonsContract;
import app.cancellationreasons.ConfirmationAllShippersDisabledContract;
import app.p2p.modifyaddress.DrasaNixContract;
import analytics.Analytics;
import tracking.EventTracker;
import imageloader.ImageLoader;
import dashboard.DashboardNavigator;
import app.torviNor.WellaDorComponent;

/**
 * Runs member injection for the activity selected by [index] once its context is available.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Selects the switch case: 0 to 15 name specific activities, and any other value, negatives
     * included, falls to the default case.
     */
    public final int index;
    /**
     * Activity to inject, captured at construction; each case casts it to its expected class, so a
     * mismatched index throws ClassCastException.
     */
    public final k.k_2 target;

    public ActivityInjector(k.k_2 activity, int index) {
        this.index = index;
        this.target = activity;
    }

    /**
     * Listener callback: the componentActivity argument is never read, and injection always
     * targets the captured activity. Each case returns as soon as its work is done.
     */
    @Override
    public final void a(ComponentActivity componentActivity) {
        switch (this.index) {
            // Delegates entirely to the activity's own inject method, with no injected check here,
            // so each callback invokes it again.
            case 0:
                ((PayPalWebViewActivity) this.target).inject();
                return;
            case 1:
                PaypalRedirectHandlerActivity paypalRedirectHandlerActivity = (PaypalRedirectHandlerActivity) this.target;
                // The injected flag limits injection to once per activity, and every later case
                // repeats this check. The flag is set before any work, so if a later step throws,
                // the flag stays true and the next callback does nothing.
                if (!paypalRedirectHandlerActivity.injected) {
                    // The component is then cast and only getClass() is called on it, which throws
                    // NullPointerException when the component is null; no field of this activity
                    // is assigned.
                    paypalRedirectHandlerActivity.injected = true;
                    ((ComponentProvider) paypalRedirectHandlerActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 2:
                AccountEmailPartActivity accountEmailPartActivity = (AccountEmailPartActivity) this.target;
                if (!accountEmailPartActivity.injected) {
                    accountEmailPartActivity.injected = true;
                    // The component must be an ActivityComponentImpl that also implements
                    // AccountEmailComponent; its account-email dependency is wrapped in a new
                    // AccountEmailPartChannels, which becomes the view model.
                    ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) ((AccountEmailComponent) accountEmailPartActivity.generatedComponent());
                    accountEmailPartActivity.viewModel = new AccountEmailPartChannels(activityComponentImpl.provideAccountEmailPartDependency());
                    return;
                }
                return;
            case 3:
                ForceUpdateActivity forceUpdateActivity = (ForceUpdateActivity) this.target;
                if (!forceUpdateActivity.injected) {
                    forceUpdateActivity.injected = true;
                    // getClass() here only null-checks the component; both fields are then built
                    // directly with argument 0 rather than taken from the component.
                    ActivityComponentImpl activityComponentImpl2 = (ActivityComponentImpl) ((app.forceupdate.UiMarker) forceUpdateActivity.generatedComponent());
                    activityComponentImpl2.getClass();
                    forceUpdateActivity.savedSearchUtils = new SavedSearchUtils(0);
                    forceUpdateActivity.serviceFactory = new ServiceFactory(0);
                    return;
                }
                return;
            case 4:
                // Declared as HiltBaseActivity but cast to JalleMexActivity, so a wrong target
                // fails here; only the flag and the cast-and-null-check of the component follow.
                HiltBaseActivity jalleMexActivity = (JalleMexActivity) this.target;
                if (!jalleMexActivity.injected) {
                    jalleMexActivity.injected = true;
                    ((AccountScreenModeComponent) jalleMexActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 5:
                ImpossibleUpdateActivity impossibleUpdateActivity = (ImpossibleUpdateActivity) this.target;
                if (!impossibleUpdateActivity.injected) {
                    // Same flag-and-check-only pattern as case 4, with the component cast to
                    // UiMarker.
                    impossibleUpdateActivity.injected = true;
                    ((UiMarker) impossibleUpdateActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 6:
                LanmeTraLabelNotGeneratedActivity lanmeTraLabelNotGeneratedActivity = (LanmeTraLabelNotGeneratedActivity) this.target;
                if (!lanmeTraLabelNotGeneratedActivity.injected) {
                    // Flag-and-check only, with the component cast to P2PMarker.
                    lanmeTraLabelNotGeneratedActivity.injected = true;
                    ((P2PMarker) lanmeTraLabelNotGeneratedActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 7:
                LorraRioFormActivity lorraRioFormActivity = (LorraRioFormActivity) this.target;
                if (!lorraRioFormActivity.injected) {
                    lorraRioFormActivity.injected = true;
                    // The component is only null-checked; the navigator is a new
                    // ZalmeRoIntentFactory rather than something taken from the component.
                    ActivityComponentImpl activityComponentImpl3 = (ActivityComponentImpl) ((LorraRioMarker) lorraRioFormActivity.generatedComponent());
                    activityComponentImpl3.getClass();
                    lorraRioFormActivity.navigator = new ZalmeRoIntentFactory();
                    return;
                }
                return;
            case 8:
                ProfileOnlineStatusConsentPreferenceActivity profileOnlineStatusConsentPreferenceActivity = (ProfileOnlineStatusConsentPreferenceActivity) this.target;
                if (!profileOnlineStatusConsentPreferenceActivity.injected) {
                    // Flag-and-check only, with the component cast to ContentMarker.
                    profileOnlineStatusConsentPreferenceActivity.injected = true;
                    ((ContentMarker) profileOnlineStatusConsentPreferenceActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 9:
                ValroRixActivity valroRixActivity = (ValroRixActivity) this.target;
                if (!valroRixActivity.injected) {
                    valroRixActivity.injected = true;
                    ApplicationComponent applicationComponent = ((ActivityComponentImpl) ((SearchRouteMarker) valroRixActivity.generatedComponent())).activityRetainedComponent;
                    // pagerSettings comes from a static factory on ApplicationComponent. The other
                    // three fields are constructed directly; the ApiAdapter wraps a new
                    // SearchCriteriaFormatter.
                    valroRixActivity.pagerSettings = ApplicationComponent.newPagerSettings();
                    valroRixActivity.apiAdapter = new ApiAdapter(new SearchCriteriaFormatter());
                    valroRixActivity.profileInstallerHelper = new ProfileInstallerHelper(4);
                    valroRixActivity.funnelConfig = new FunnelConfig(0);
                    return;
                }
                return;
            case 10:
                BookingReservationActivity bookingReservationActivity = (BookingReservationActivity) this.target;
                if (!bookingReservationActivity.injected) {
                    bookingReservationActivity.injected = true;
                    // The launcher is created by the singleton component, reached through the
                    // activity component cast to ActivityComponentImpl.
                    bookingReservationActivity.activityLauncher = ((ActivityComponentImpl) ((BookingEventMarker) bookingReservationActivity.generatedComponent())).singletonComponent.createActivityLauncher();
                    return;
                }
                return;
            case 11:
                JobApplicationActivity jobApplicationActivity = (JobApplicationActivity) this.target;
                if (!jobApplicationActivity.injected) {
                    jobApplicationActivity.injected = true;
                    // The cast to ActivityComponentImpl both null-checks the component and gives
                    // access to its singleton component, used below.
                    ActivityComponentImpl activityComponentImpl4 = (ActivityComponentImpl) ((JobApplicationNavigator) jobApplicationActivity.generatedComponent());
                    activityComponentImpl4.getClass();
                    // The factory is built directly, while the broadcaster receives the context
                    // held by the singleton component's context module.
                    jobApplicationActivity.jobApplicationFactory = new JobApplicationFactory(7);
                    AppComponent appComponent = activityComponentImpl4.singletonComponent;
                    jobApplicationActivity.oaidResetBroadcaster = new OaidResetBroadcaster(appComponent.contextModule.context);
                    return;
                }
                return;
            case 12:
                CancellationReasonsActivity cancellationReasonsActivity = (CancellationReasonsActivity) this.target;
                if (!cancellationReasonsActivity.injected) {
                    cancellationReasonsActivity.injected = true;
                    AdViewNavigator adViewNavigator = (AdViewNavigator) ((ActivityComponentImpl) ((CancellationReasonsContract) cancellationReasonsActivity.generatedComponent())).singletonComponent.adViewNavigatorProvider.get();
                    return;
                }
                return;
            case 13:
                CancellationReasonsNextFlowActivity cancellationReasonsNextFlowActivity = (CancellationReasonsNextFlowActivity) this.target;
                if (!cancellationReasonsNextFlowActivity.injected) {
                    cancellationReasonsNextFlowActivity.injected = true;
                    // Five of the six fields come from singleton providers through get(), each
                    // result cast to the field's declared type; sessionStore is a new
                    // TrackingHelper.
                    AppComponent appComponent2 = ((ActivityComponentImpl) ((CancellationReasonUiEvent) cancellationReasonsNextFlowActivity.generatedComponent())).singletonComponent;
                    cancellationReasonsNextFlowActivity.formatter = (AdViewNavigator) appComponent2.adViewNavigatorProvider.get();
                    cancellationReasonsNextFlowActivity.sessionStore = new TrackingHelper(0);
                    cancellationReasonsNextFlowActivity.analytics = (Analytics) appComponent2.analyticsProvider.get();
                    cancellationReasonsNextFlowActivity.eventTracker = (EventTracker) appComponent2.eventTrackerProvider.get();
                    cancellationReasonsNextFlowActivity.imageLoader = (ImageLoader) appComponent2.imageLoaderProvider.get();
                    cancellationReasonsNextFlowActivity.featureFlags = (DashboardNavigator) appComponent2.dashboardNavigatorProvider.get();
                    return;
                }
                return;
            case 14:
                ConfirmationAllShippersDisabledActivity confirmationAllShippersDisabledActivity = (ConfirmationAllShippersDisabledActivity) this.target;
                if (!confirmationAllShippersDisabledActivity.injected) {
                    // Flag-and-check only, with the component cast to
                    // ConfirmationAllShippersDisabledContract.
                    confirmationAllShippersDisabledActivity.injected = true;
                    ((ConfirmationAllShippersDisabledContract) confirmationAllShippersDisabledActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 15:
                // Declared as HiltBaseActivity but cast to DrasaNixActivity; only the flag and the
                // component null check follow.
                HiltBaseActivity drasaNixActivity = (DrasaNixActivity) this.target;
                if (!drasaNixActivity.injected) {
                    drasaNixActivity.injected = true;
                    ((DrasaNixContract) drasaNixActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Reached for any index outside 0 to 15, so the target must then be a
            // ProfileWellaDorStatusConsentPreferenceActivity.
            default:
                ProfileWellaDorStatusConsentPreferenceActivity profileWellaDorStatusConsentPreferenceActivity = (ProfileWellaDorStatusConsentPreferenceActivity) this.target;
                if (!profileWellaDorStatusConsentPreferenceActivity.injected) {
                    // Flag-and-check only, with the component cast to WellaDorComponent.
                    profileWellaDorStatusConsentPreferenceActivity.injected = true;
                    ((WellaDorComponent) profileWellaDorStatusConsentPreferenceActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
