/*
 * Reacts to activity creation in one of two modes, set by the constructor used. With a messaging
 * provider and a scope, each created activity triggers E_2.C on that scope with an
 * ActivityMessagingLambda for the activity. With a ConsentManager and an excluded set, consent UI
 * setup runs for the first created activity that is a k_2 and whose class is not excluded. The
 * callback then unregisters itself.
 */
package app.logout;

import Nf0.E_2;

import activities.ExcludedActivitySet;

import activitylambdas.ActivityMessagingLambda;

import android.app.Activity;
import android.os.Bundle;

import app.pipeline2.ConsentManager;

import java.util.Set;

import javax.inject.Provider;

import k.k_2;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import app.lifecycle2.ActivityLifecycleCallbacksAdapter;

public final class ActivityCallbacks implements ActivityLifecycleCallbacksAdapter {
    // 0: messaging setup on the main scope, otherwise: consent UI setup
    public final int variant;
    /**
     * Holds the messaging provider or the ConsentManager, and secondary holds the scope or the
     * excluded set, matching variant.
     */
    public final Object primary;
    public final Object secondary;

    public ActivityCallbacks(Provider<?> messaging, CoroutineScope mainImmediateScope) {
        variant = 0;
        this.primary = messaging;
        this.secondary = mainImmediateScope;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        switch (variant) {
            case 0:
                E_2.C((CoroutineScope) this.secondary, new ActivityMessagingLambda(this, activity, null, 2));
                return;
            default:
                {
                    Set excludedActivities = (Set) this.secondary;
                    Class<?> activityClass = activity.getClass();
                    // The set is checked with Kotlin class objects, so the Java class is converted
                    // first; activities that fail either test leave the callback registered for
                    // later ones.
                    if (!excludedActivities.contains(Reflection.getOrCreateKotlinClass(activityClass)) && activity instanceof k_2) {
                        ConsentManager consentManager = (ConsentManager) this.primary;
                        k_2 consentActivity = (k_2) activity;
                        consentManager.getDidomiConsent().getPreferences().getDidomi().setupUI(consentActivity);
                        consentActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                    return;
                }
        }
    }

    public ActivityCallbacks(ConsentManager consentManager, ExcludedActivitySet excludedActivities) {
        variant = 1;
        this.primary = consentManager;
        this.secondary = excludedActivities;
    }
}
