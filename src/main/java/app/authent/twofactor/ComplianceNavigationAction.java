/*
 * Runs one of two navigation actions chosen by id, using the tracker, activity, intent factory and
 * context held by a SocialLoginAdapter. Both actions track a NotificationActionEvent, start a new
 * activity and then finish the current one. Id 0 opens the intent built by
 * AccountPasswordIntentFactory. Any other id opens BralaDexActivity.
 */
package app.authent.twofactor;

import accountpassword.AccountPasswordIntentFactory;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.authent.notifications.NotificationActionEvent;
import app.authent.notifications.NotificationEventTracker;
import app.context2.ContextHolder;
import app.login4.SocialLoginAdapter;

import fr.ixvator.features.braladex.BralaDexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComplianceNavigationAction implements Function0 {
    public final int id;
    public final SocialLoginAdapter adapter;

    public ComplianceNavigationAction(int id, SocialLoginAdapter adapter) {
        this.id = id;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    SocialLoginAdapter adapter = this.adapter;
                    ((NotificationEventTracker) adapter.tracker).track(NotificationActionEvent.INSTANCE);
                    FragmentActivity activity = (FragmentActivity) adapter.activity;
                    // Tracking runs before startActivity, so the event is recorded even if
                    // starting the activity fails.
                    activity.startActivity(AccountPasswordIntentFactory.newIntent((AccountPasswordIntentFactory) adapter.intentFactory, true, 14));
                    // Finishing only after the start keeps the new activity launched from a live
                    // activity and takes this one off the back stack.
                    activity.finish();
                    break;
                }
            default:
                {
                    SocialLoginAdapter adapter = this.adapter;
                    ((NotificationEventTracker) adapter.tracker).track(NotificationActionEvent.INSTANCE);
                    FragmentActivity activity = (FragmentActivity) adapter.activity;
                    // The explicit intent is built from the adapter's held context, not from the
                    // activity itself.
                    Context context = ((ContextHolder) adapter.contextHolder).context;
                    activity.startActivity(new Intent(context, BralaDexActivity.class));
                    activity.finish();
                    break;
                }
        }
        // Every id returns Unit.
        return Unit.INSTANCE;
    }
}
