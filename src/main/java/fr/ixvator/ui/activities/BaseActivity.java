/*
 * Common base for the app's activities: it injects shared dependencies, checks that the launch
 * intent and any saved state can be unparcelled, and hooks tracking and notification managers into
 * the lifecycle. In onCreate, injection comes first, then each bundle is probed and its class
 * loader switched to the one that loaded DeepLink, and only then does the superclass restore
 * state. A failed probe is logged, not rethrown, so the activity still starts. It also offers
 * helpers that show a message dialog fragment.
 */
package fr.ixvator.ui.activities;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.DialogUtils;
import fr.ixvator.entities.deeplink.DeepLink;
import fr.ixvator.notification.accengage.AccengageManager;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumUtils;
import fr.ixvator.ui.fragments.dialogs.BaseDialogFragment;
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {

    /*=================================================================*\
    | INJECTED
\*=================================================================*/

    @Inject
    protected Configuration mConfiguration;

    @Inject
    protected EventBus mEventBus;

    @Inject
    protected AppFlyerManager mAppFlyerManager;

    @Inject
    protected AccengageManager mAccengageManager;

    /*=================================================================*\
    | PUBLIC METHODS
\*=================================================================*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything below reads the injected fields, such as mAppFlyerManager.
        AndroidInjection.inject(this);

        Intent intent = getIntent();
        if (intent != null) {
            // The probe runs before the class loader is changed, so a logged failure reflects the
            // loader the extras arrived with.
            tryToUnparcelAndLogIfProblem(intent);
            // Lets later reads of the extras resolve the app's Parcelable classes such as
            // DeepLink.
            intent.setExtrasClassLoader(DeepLink.class.getClassLoader());
        }

        if (savedInstanceState != null) {
            tryToUnparcelAndLogIfProblem(savedInstanceState);
            savedInstanceState.setClassLoader(DeepLink.class.getClassLoader());
        }

        // Called only after both bundles have their class loader set, because the superclass reads
        // savedInstanceState while restoring state.
        super.onCreate(savedInstanceState);

        // Runs on every creation, including recreation from saved state.
        mAppFlyerManager.reportTrackSession();
    }

    /*=================================================================*\
    | PROTECTED METHODS
\*=================================================================*/

    protected MessageDialogFragment showMessageDialog(Bundle args) {
        // Same as the two-argument form with no result listener.
        return showMessageDialog(args, null);
    }

    protected MessageDialogFragment showMessageDialog(Bundle args,
                                                      @Nullable BaseDialogFragment.DialogSendResultListener listener) {

        final MessageDialogFragment messageDialog = DialogUtils.buildMessageDialogFragment(args, listener);
        // A new dialog is shown on each call under this fixed tag; no existing dialog is looked up
        // or dismissed first.
        messageDialog.show(getSupportFragmentManager(), "message_dialog_fragment");
        return messageDialog;
    }

    /*=================================================================*\
     | LIFECYCLE METHODS
    \*=================================================================*/

    @Override
    protected void onResume() {
        super.onResume();
        // Passes this activity to TealiumUtils after the superclass has resumed it.
        TealiumUtils.onResume(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only forwards the intent; getIntent() keeps returning the intent that started the
        // activity because setIntent is not called here.
        mAccengageManager.setIntent(intent);
    }

    /*=================================================================*\
     | PRIVATE METHODS
    \*=================================================================*/

    /**
     * Tries to unparcel the intent extras. If a BadParcelableException is thrown, it is logged
     * together with the extras ClassLoader and the DeepLink ClassLoader.
     */
    private void tryToUnparcelAndLogIfProblem(@NonNull Intent intent) {
        try {
            // We try to unparcel the intent. This method will throw an exception if the intent can't be read.
            intent.getBooleanExtra("DONTCARE", false);
        } catch (BadParcelableException e) {
            Bundle extras = intent.getExtras();
            // getExtras can return null, in which case there are no loaders to report and a fixed
            // message is logged instead.
            if (extras == null) {
                LBCLogger.r(new Exception("Getting a BadParcelableException but no extras, really weird !"));
            } else {
                ClassLoader bundleClassLoader = extras.getClassLoader();
                ClassLoader deepLinkClassLoader = DeepLink.class.getClassLoader();

                // The message joins each loader's canonical class name and toString with the
                // exception text, so reports show whether the two loaders differ.
                StringBuilder sb = new StringBuilder()
                        .append("The intent ClassLoader is : ").append(bundleClassLoader.getClass().getCanonicalName())
                        .append(bundleClassLoader.toString())
                        .append(", when trying to unparcel it throws a BadParcelableException with the following message -> ")
                        .append(e.getMessage())
                        .append(", the DeepLink ClassLoader is ").append(deepLinkClassLoader.getClass().getCanonicalName())
                        .append(deepLinkClassLoader.toString());

                //noinspection ThrowableInstanceNeverThrown
                LBCLogger.r(new Exception(sb.toString()));
            }
        }
    }

    /**
     * Tries to unparcel the bundle. If a BadParcelableException is thrown, it is logged
     * together with the bundle ClassLoader and the DeepLink ClassLoader.
     */
    private void tryToUnparcelAndLogIfProblem(@NonNull Bundle bundle) {
        try {
            // We try to unparcel the bundle. This method will throw an exception if the bundle can't be read.
            bundle.getBoolean("DONTCARE", false);
        } catch (BadParcelableException e) {
            // Same report as for the intent, labelled savedInstanceState; the bundle's own class
            // loader is read directly since there is no extras wrapper.
            ClassLoader bundleClassLoader = bundle.getClassLoader();
            ClassLoader deepLinkClassLoader = DeepLink.class.getClassLoader();

            StringBuilder sb = new StringBuilder()
                    .append("The savedInstanceState ClassLoader is : ").append(bundleClassLoader.getClass().getCanonicalName())
                    .append(bundleClassLoader.toString())
                    .append(", when trying to unparcel it throws a BadParcelableException with the following message -> ")
                    .append(e.getMessage())
                    .append(", the DeepLink ClassLoader is ").append(deepLinkClassLoader.getClass().getCanonicalName())
                    .append(deepLinkClassLoader.toString());

            //noinspection ThrowableInstanceNeverThrown
            LBCLogger.r(new Exception(sb.toString()));
        }
    }
}
