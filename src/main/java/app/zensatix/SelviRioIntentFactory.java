package app.zensatix;

import android.content.Context;
import android.content.Intent;

import app.util.StringBuilderUtils;

import fr.ixvator.features.selvirio.SelviRioNavigator$Source;
import fr.ixvator.features.selvirio.ui.SelviRioActivity;

/**
 * Creates the intent that opens the similar ads listing screen.
 */
public final class SelviRioIntentFactory {

    public final Intent createIntent(Context context, SelviRioNavigator$Source origin) {
        // Builds an explicit intent aimed at SelviRioActivity from the given context.
        Intent intent = StringBuilderUtils.newIntent(context, "context", context, SelviRioActivity.class);
        // The origin goes under the key "arg:origin", and the reading side must use the same key.
        intent.putExtra("arg:origin", origin);
        return intent;
    }

}
