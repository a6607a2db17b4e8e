/*
 * Draws a tappable section as a restartable composable that lays out text, selected state and an
 * icon through SectionComposables.ThreeStepColumn, wrapping the modifier with onClick via a_2.e. A
 * defaults block chooses the modifier and the icon. A ZalvaVikSlotLambda registered at the end
 * re-invokes the function with the resolved values. A static ComposableLambda built from
 * ScreenRenderer is also exposed as defaultStyle.
 */
package app.account.switcher;

import zalvavik.ui.ZalvaVikSlotLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.ScopeUpdateRecord;

import androidx.compose.ui.Modifier;

import app.ui4.SectionComposables;

import velvelix.ui.ScreenRenderer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import semantics.ComposeLayoutFunction;

import app.galnemex.company.ScreenContentLambda;

import app.purchase.conformity.IconContentLambda;

import kotlin.jvm.functions.Function0;

public abstract class SectionContent {
    public static final ComposableLambda defaultStyle;

    static {
        ScreenRenderer screenRenderer = new ScreenRenderer(15, ((byte)0));
        defaultStyle = ComposableLambdaKt.composableLambdaInstance(-902600056, false, screenRenderer);
    }

    public static final void RenderContent(int iconRes, int changed, Composer composer, Modifier modifier, Function0 onClick, String text, boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-1232429660);
        // text, selected and onClick each get a changed check, and the other slots get fixed
        // values.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | 0x30 | (composerImpl.changed(selected) ? 256 : 128) | 0x400 | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
        Modifier resolvedModifier;
        // When every checked slot is unchanged and the force bit is clear, dirty & 0x2493 equals
        // 9362 and the body is skipped.
        if(composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            // If the caller's lowest changed bit is set and the defaults are still valid, the
            // passed modifier is kept. Otherwise the modifier resets to Modifier.Companion and
            // iconRes is replaced by a fixed resource id, whatever the caller passed.
            if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
            }
            else {
                resolvedModifier = Modifier.Companion;
                iconRes = 2131231996;
            }
            composerImpl.endDefaults();
            SectionComposables.ThreeStepColumn(androidx.compose.foundation.a_2.e(resolvedModifier, false, null, new ComposeLayoutFunction(0), onClick, 3), ComposableLambdaKt.rememberComposableLambda(-1508984804, true, new SectionTextLambda(text, 0), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(1037021, true, new ScreenContentLambda(selected, 7), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(1511058846, true, new IconContentLambda(iconRes, 3), composerImpl, 54), composerImpl, 3504);
        }
        else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if(scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new ZalvaVikSlotLambda(text, resolvedModifier, selected, iconRes, onClick, changed);
        }
    }
}
