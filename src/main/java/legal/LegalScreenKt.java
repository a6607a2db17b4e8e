/*
 * Compose UI for a legal screen. Three composable lambdas are built once at class load and shared
 * by every call. LegalScreen uses a remembered default back action when the caller gives none,
 * then draws AdOptionsScaffold with a navigation icon built around that action and screenContent
 * as its body. LegalContent draws ScaffoldHelper.Scaffold with titleContent and a navigation icon
 * for onBack. Both wrap their work in a restart group, skip the body when the composer allows, and
 * hand the returned scope an object holding their arguments.
 */
package legal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import adoptions.AdOptionsScaffold;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.S_2;
import app.dispatch5.ScaffoldHelper;
import app.ui.disclaimer.SaveSearchRecomposeScope;
import app.ui3.ComposableSwitchInvoker;
import content.ContentLambda;
import defaults.DismissAction;
import kotlin.jvm.functions.Function0;
import navigation.NavigationLambda;
import slots.SlotLambda;

public abstract class LegalScreenKt {
    public static final ComposableLambda titleContent;
    public static final ComposableLambda headerContent;
    public static final ComposableLambda screenContent;

    static {
        // Each slot or content lambda is wrapped once with its own fixed key and shared by every
        // composition.
        SlotLambda titleSlot = new SlotLambda(5);
        titleContent = ComposableLambdaKt.composableLambdaInstance(-2094456445, false, titleSlot);
        SlotLambda headerSlot = new SlotLambda(6);
        headerContent = ComposableLambdaKt.composableLambdaInstance(-282589470, false, headerSlot);
        ContentLambda contentLambda = new ContentLambda(24);
        screenContent = ComposableLambdaKt.composableLambdaInstance(1625998380, false, contentLambda);
    }

    public static final void LegalContent(int changed, Composer composer, Modifier modifier, Function0 onBack) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-217749825);
        // 6 is always ORed in; onBack adds 32 when changedInstance reports a different instance
        // than before and 16 otherwise.
        int dirty = changed | 6 | (impl.changedInstance(onBack) ? 32 : 16);
        // E.g. with changed 0 and the same onBack, dirty is 6 | 16 = 22, and 22 & 0x13 = 18, so
        // the first argument is false and, with bit 0 clear, shouldExecute may skip the body.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(431039237, true, new NavigationLambda(13, onBack), impl, 54);
            ComposableLambda title = LegalScreenKt.titleContent;
            Modifier.Companion companion = Modifier.Companion;
            ScaffoldHelper.Scaffold(title, companion, navigationIcon, null, null, null, impl, 438, 56);
            modifier = companion;
        } else {
            impl.skipToGroupEnd();
        }
        // The scope can be null, and then nothing is registered.
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // Hands the scope a SaveSearchRecomposeScope built from the current modifier, onBack
            // and the original changed flags, with a fixed 5 as its last argument.
            scope.d = new SaveSearchRecomposeScope(modifier, onBack, changed, 5);
        }
    }

    public static final void LegalScreen(int changed, int defaults, Composer composer, Modifier modifier, Function0 onBack) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1276189989);
        int baseDirty = changed | 6;
        int onBackDefault = defaults & 2;
        int dirty;
        Function0 backAction;
        // When bit 2 of defaults is set, onBack is treated as not given: its change check is
        // skipped, with dirty taking 0x36 directly, and a remembered DismissAction replaces it
        // below.
        if (onBackDefault != 0) {
            dirty = changed | 0x36;
            backAction = onBack;
        } else {
            backAction = onBack;
            dirty = baseDirty | (impl.changedInstance(onBack) ? 32 : 16);
        }
        Modifier usedModifier;
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (onBackDefault != 0) {
                // No back action given: remember a default one
                Object remembered = impl.rememberedValue();
                // Composer.Companion.getEmpty() marks an empty slot. The default action is created once and reused on
                // later recompositions.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new DismissAction(2);
                    impl.updateRememberedValue(remembered);
                }
                backAction = (Function0) remembered;
            }
            Modifier.Companion companion = Modifier.Companion;
            // The navigation icon lambda is remembered around backAction, so it receives the
            // default or the given action, and screenContent supplies the scaffold body.
            AdOptionsScaffold.Scaffold(S_2.z(companion, "LegalScreen"), ComposableLambdaKt.rememberComposableLambda(327916183, true, new NavigationLambda(14, backAction), impl, 54), null, null, null, 0, 0L, 0L,
                    null, screenContent, impl, 805306416, 508);
            usedModifier = companion;
        } else {
            impl.skipToGroupEnd();
            // When the body is skipped, the scope below keeps the caller's modifier and the
            // unchanged backAction.
            usedModifier = modifier;
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // ComposableSwitchInvoker receives the original changed and defaults values, so a
            // restart is given the same defaults mask as this call.
            scope.d = new ComposableSwitchInvoker(usedModifier, backAction, changed, defaults);
        }
    }
}
