/*
 * Builds Intents targeting ConsumptionsActivity and PackagesActivity, both through
 * StringBuilderUtils.createIntent with the caller's context.
 */
package app.subscriptions;

import android.content.Context;
import android.content.Intent;

import helpers.StringBuilderUtils;

import fr.ixvator.features.subscriptions.consumptions.ConsumptionsActivity;
import fr.ixvator.features.subscriptions.packages.PackagesActivity;

public final class SubscriptionIntents {
    public final Intent buildConsumptionsIntent(Context context) {
        // The two builders differ only in the target activity class, and each returns the Intent
        // from createIntent without changing it.
        Intent intent = StringBuilderUtils.createIntent(context, "context", context, ConsumptionsActivity.class);
        return intent;
    }

    public final Intent buildPackagesIntent(Context context) {
        Intent intent = StringBuilderUtils.createIntent(context, "context", context, PackagesActivity.class);
        return intent;
    }
}
