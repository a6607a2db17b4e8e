/*
 * Builds an Intent that starts ObmeNoSettingsActivity from the given Context, through
 * StringBuilderUtils.newIntent, which also receives the parameter name "context".
 */
package obmeno;

import android.content.Context;
import android.content.Intent;

import f0.StringBuilderUtils;

import fr.ixvator.features.bundlediscountsettings.ui.ObmeNoSettingsActivity;

/**
 * Creates the [Intent] that starts [ObmeNoSettingsActivity].
 */
public final class ObmeNoSettingsIntentFactory {
    public final Intent createIntent(Context context) {
        return StringBuilderUtils.newIntent(context, "context", context, ObmeNoSettingsActivity.class);
    }
}
