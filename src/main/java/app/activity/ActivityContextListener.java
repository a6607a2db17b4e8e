/*
 * Runs per-activity setup once the activity's context is available, taking one of three paths by
 * variant. Variant 0 and the default inject fields into a SplashScreenActivity or a HomeActivity
 * from the activity's generated component and its singleton AppComponent, and both use the
 * activity's injected flag so a repeated callback does nothing. Variant 1 prepares the activity's
 * AppCompatDelegate and hands it the state saved under the androidx:appcompat key. The stored
 * activity is cast to the class the variant expects, so a mismatched pair fails with
 * ClassCastException.
 */
package app.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

import app.di2.ActivityComponentImpl;
import app.di2.ActivityFactory;
import app.di2.AppComponent;
import app.di2.ConfigProvider;
import app.home.deeplink.DepositTarget;
import app.home.deeplink.HomeIntentFactory;
import app.hub.PreferenceEntry;
import app.interstitial.InterstitialCoordinator;
import app.interstitial.InterstitialManager;
import app.parcel10.ActivityResultContractBase;
import app.prefs.PreferenceDefaults;

import fr.ixvator.features.home.HomeActivity;
import fr.ixvator.features.splashscreen.ui.activities.SplashScreenActivity;

import k.k_2;

public final class ActivityContextListener implements OnContextAvailableListener {

    /**
     * 0 injects a splash screen, 1 sets up the AppCompat delegate, and any other value injects a
     * home activity.
     */
    public final int variant;

    public final k_2 activity;

    public ActivityContextListener(k_2 activityHolder, int variant) {
        this.variant = variant;
        this.activity = activityHolder;
    }

    /**
     * All work is done on the activity captured at construction; the ComponentActivity passed in
     * by the callback is never read.
     */
    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(ComponentActivity componentActivity) {
        ActivityComponentImpl activityComponentImpl;
        AppComponent appComponent;
        switch (this.variant) {
            case 0:
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.activity;
                // Setting injected before reading any provider makes later callbacks on the same
                // activity return at once instead of reassigning the fields.
                if (!splashScreenActivity.injected) {
                    splashScreenActivity.injected = true;
                    activityComponentImpl = (ActivityComponentImpl) ((ComponentHolder) splashScreenActivity.generatedComponent());
                    appComponent = activityComponentImpl.singletonComponent;
                    splashScreenActivity.homeIntentFactory = (HomeIntentFactory) appComponent.homeIntentFactoryProvider.get();
                    // The token manager comes from a static factory on AppComponent rather than
                    // from a provider field like the other three dependencies.
                    splashScreenActivity.tokenManager = AppComponent.createTokenManager();
                    splashScreenActivity.interstitialCoordinator = (InterstitialCoordinator) appComponent.interstitialCoordinatorProvider.get();
                    splashScreenActivity.interstitialManager = (InterstitialManager) appComponent.interstitialManagerProvider.get();
                    return;
                }
                return;
            case 1:
                k_2 activityHolder = this.activity;
                AppCompatDelegate delegate = activityHolder.getDelegate();
                delegate.q();
                // Looks up the bundle registered under androidx:appcompat in the saved state
                // registry and hands it to the delegate right after the preceding call on it.
                delegate.u(activityHolder.getSavedStateRegistry().a("androidx:appcompat"));
                return;
            default:
                HomeActivity homeActivity = (HomeActivity) this.activity;
                if (!homeActivity.injected) {
                    homeActivity.injected = true;
                    // Unlike the splash path, the component is cast through DepositTarget, so the
                    // generated component must implement that interface as well as being an
                    // ActivityComponentImpl.
                    activityComponentImpl = (ActivityComponentImpl) ((DepositTarget) homeActivity.generatedComponent());
                    HomeActivity homeActivity2 = homeActivity;
                    appComponent = activityComponentImpl.singletonComponent;
                    homeActivity2.activityFactory = (ActivityFactory) activityComponentImpl.activityFactoryProvider.get();
                    homeActivity2.configProvider = (ConfigProvider) activityComponentImpl.configProviderProvider.get();
                    homeActivity2.activityResultContract = (ActivityResultContractBase) appComponent.activityResultContractProvider.get();
                    // PreferenceEntry is assembled here from five factory results rather than
                    // taken from a provider.
                    homeActivity2.preferenceEntry = new PreferenceEntry(appComponent.createDidomiConsent(), appComponent.createReviewRepository(), appComponent.createAuthenticatorStore(), appComponent.createSharedPrefsRepository(), PreferenceDefaults.create());
                    return;
                }
                return;
        }
    }
}
