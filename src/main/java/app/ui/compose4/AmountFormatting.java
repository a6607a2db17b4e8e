/*
 * Draws an amount inside a themed Surface as a restartable composable and keeps a shared
 * digit-grouping formatter. AmountLabel decides from the changed flags whether to redraw; when it
 * redraws, it wraps a RouteLambda built from the amount in a remembered lambda.
 */
package app.ui.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.ScopeUpdateRecord;
import androidx.compose.ui.Modifier;
import app.welletra.ComposeUtils;
import app.lambdas.ComposeContentLambda2;
import app.ui.composables.RouteLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import ui.theme.AppThemeProvider;
import ui.theme.ThemeColors;
import ui.theme.ThemeColors2;
import ui.theme.ThemeColorsLocal;

public abstract class AmountFormatting {
    /**
     * Groups digits in threes with French symbols and prints no decimals: 1234567 becomes 1 234
     * 567 using the French grouping character, and 12.5 rounds to 12 under the default half-even
     * rounding.
     */
    public static final DecimalFormat amountFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.FRANCE));

    public static final void AmountLabel(int amount, int changed, Composer composer, Modifier modifier) {
        ComposerImpl composerStartRestartGroup = (ComposerImpl) composer;
        composerStartRestartGroup.startRestartGroup(-790978171);
        // The changed bits for amount are 4 when the value differs and 2 when it is the same, combined
        // with the caller's flags.
        int dirty = (composerStartRestartGroup.changed(amount) ? 4 : 2) | changed;
        // With changed 16 and an unchanged amount, dirty is 2|16 = 18, and 18 & 19 is 18, so the
        // first argument is false and the body may be skipped.
        if (composerStartRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ComposeUtils.Surface(modifier, ((ThemeColors2) composerStartRestartGroup.consume(AppThemeProvider.themeLocal)).background, ((ThemeColors) composerStartRestartGroup.consume(ThemeColorsLocal.colors)).resolve(), 0L, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(-502342463, true, new RouteLambda(amount, 6, false), composerStartRestartGroup, 54), composerStartRestartGroup, 1572870, 56);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup may return null, so the update block is set only when a record exists;
        // the block captures the caller's original changed value, not dirty, and re-runs the label
        // with the same amount and modifier.
        ScopeUpdateRecord composerImplEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerImplEndRestartGroup != null) {
            composerImplEndRestartGroup.updateBlock = new ComposeContentLambda2(amount, modifier, changed, 7);
        }
    }
}
