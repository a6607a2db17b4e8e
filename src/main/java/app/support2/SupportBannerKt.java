/*
 * Two composables sharing one restart pattern: open a restart group, fold change flags into dirty,
 * run the body or skip to the group end, then close the group and store a block on any returned
 * scope. supportBanner passes ok, a string resource and a padded modifier to actionButton;
 * errorMessage passes the static bannerStyle block and error to screenScaffold.
 */
package app.support2;

import dorranix.ui.terms.ScreenContent;

import androidx.compose.foundation.layout.PaddingModifiers;

import app.ads3.AdFormCoordinator;

import app.compose.runtime.ScopeUpdateRecord;
import app.compose.runtime.UiComposer;
import app.compose.runtime.UiComposerImpl;

import app.compose.runtime.internal.ComposableBlock;

import androidx.compose.ui.Modifier;

import app.dispatch5.ScaffoldHelper;

import app.resources.StringResources;

import app.screen2.ScreenLambda;

import app.ui.compose19.ComposeLambdaWrapper;

import com.fenlelia.spark.components.buttons.ButtonIntent;
import app.ui.lambdas.ButtonsKt;

import kotlin.jvm.functions.Function0;

public abstract class SupportBannerKt {
    public static final ComposableBlock bannerStyle;

    static {
        ScreenContent content = new ScreenContent(15);
        // Built once at class load and shared by every errorMessage call as the first
        // screenScaffold argument.
        bannerStyle = new ComposableBlock(content, false, 2012715180);
    }

    /**
     * Bit 6 is always set in dirty, so the first parameter counts as already known; bits for ok are 32
     * when it changed since the last composition and 16 when not.
     */
    public static final void supportBanner(int changed, UiComposer composer, Modifier modifier, Function0 ok) {
        int dirty;
        Modifier modifier2;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-503091382);
        dirty = changed | 6 | (composerImpl.changedInstance(ok) ? 32 : 16);
        // With changed 0 and ok unchanged, dirty is 0|6|16 = 22 and 22 & 19 = 18, so the body may
        // be skipped; if ok changed, dirty is 38, 38 & 19 = 2, and it runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            float padding = 16;
            Modifier.Companion companion = Modifier.Companion;
            Modifier m = PaddingModifiers.paddingSides(PaddingModifiers.paddingAxes(0.0F, padding, 1, companion), padding, 0.0F, 0.0F, 0.0F, 14);
            ButtonIntent style = ButtonIntent.Support;
            String text = StringResources.stringResource(2132082848, composerImpl);
            // The executed branch records Modifier.Companion, not the modifier argument, for the
            // restart block.
            modifier2 = companion;
            // Shifting dirty right by 3 and masking with 0xe moves the changed bits of ok into the
            // slot of the first argument.
            ButtonsKt.actionButton(ok, text, m, null, null, style, false, null, null, false, null, composerImpl, 0x30000 | ((dirty >> 3) & 0xe), 4056);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateRecord scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ScreenLambda(modifier2, ok, changed, 3);
        }
    }

    public static final void errorMessage(final AdFormCoordinator error, Modifier maybe, UiComposer composer, final int changed) {
        Modifier modifier2;
        int dirty;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1693365488);
        dirty = (composerImpl.changed(error) ? 4 : 2) | changed | 0x30;
        // With error unchanged and changed 0, dirty is 2|0x30 = 50 and 50 & 19 = 18, so skipping
        // is allowed; a changed error gives 52, 52 & 19 = 16, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Modifier.Companion companion = Modifier.Companion;
            // Shifting by 15 and masking with 0x70000 moves error's flag bits into bits 16 to 18;
            // a changed error, flag 4, becomes 0x20000.
            ScaffoldHelper.screenScaffold(bannerStyle, companion, null, null, null, error, composerImpl, (dirty << 15 & 0x70000) | 0x36, 28);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = maybe;
        }
        ScopeUpdateRecord scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ComposeLambdaWrapper(error, modifier2, changed, 2);
        }
    }
}
