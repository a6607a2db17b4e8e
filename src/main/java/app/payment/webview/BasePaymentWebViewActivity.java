/*
 * Shares one web-view activity base between the installments and PayPal payment screens, chosen by
 * the variant passed to the constructor. The constructor registers a context-available listener
 * built for the matching subclass. inject() then fills that subclass's analyticsTracker,
 * libertyConfig and webViewConfig from the app component held by the activity component. The
 * injected flag makes inject() do its work at most once per instance.
 */
package app.payment.webview;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.webview.InstallmentsWebViewActivity;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PayPalWebViewActivity;
import fr.ixvator.libraries.webview.ProgressWebViewActivity;
import injection.ContextAvailableInjector;
import activity.injection.ActivityInjector;

public abstract class BasePaymentWebViewActivity extends ProgressWebViewActivity {
    /**
     * 0 means InstallmentsWebViewActivity and 1 means PayPalWebViewActivity; it must match the
     * concrete class, since both switches cast this to that subclass.
     */
    public final int variant;
    /**
     * Starts false and is set before any field is filled, so a second inject() call does nothing
     * even if the first one threw.
     */
    public boolean injected;

    public BasePaymentWebViewActivity(final int variant) {
        super();
        this.variant = variant;
        injected = false;
        // Only registers the injector here; AndroidX calls it once the activity has a context,
        // which is after construction.
        switch (variant) {
            case 1:
                addOnContextAvailableListener(new ActivityInjector((PayPalWebViewActivity) this, 0));
                break;
            default:
                addOnContextAvailableListener(new ContextAvailableInjector((InstallmentsWebViewActivity) this, 17));
                break;
        }
    }

    @Override
    public final void inject() {
        switch (variant) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    ActivityComponent component = (ActivityComponent) generatedComponent();
                    InstallmentsWebViewActivity activity = (InstallmentsWebViewActivity) this;
                    // The component is cast to the screen's own ActivityComponent type, then to
                    // ActivityComponentImpl, whose singletonComponent supplies every dependency
                    // below.
                    final ActivityComponentImpl activityComponentImpl =
                            (ActivityComponentImpl) component;
                    final AppComponent appComponent = activityComponentImpl
                                                          .singletonComponent;
                    // The tracker and libertyConfig come from factory methods, while webViewConfig
                    // is copied from a field.
                    activity.analyticsTracker = appComponent.createAnalyticsTracker();
                    activity.libertyConfig = appComponent.createLibertyConfig();
                    activity.webViewConfig = appComponent.webViewConfig;
                }
                break;
            default:
                // Same steps as mode 0, but through the PayPal package's component type and
                // PayPalWebViewActivity's fields.
                if (!this.injected) {
                    this.injected = true;
                    paypalwebview.ActivityComponent component =
                            (paypalwebview.ActivityComponent) generatedComponent();
                    PayPalWebViewActivity activity = (PayPalWebViewActivity) this;
                    final ActivityComponentImpl activityComponentImpl =
                            (ActivityComponentImpl) component;
                    final AppComponent appComponent = activityComponentImpl
                                                          .singletonComponent;
                    activity.analyticsTracker = appComponent.createAnalyticsTracker();
                    activity.libertyConfig = appComponent.createLibertyConfig();
                    activity.webViewConfig = appComponent.webViewConfig;
                }
                break;
        }
    }
}
