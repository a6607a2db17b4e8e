/*
 * Composable content for one option entry. It shows a Button whose click runs a remembered
 * SelectOptionAction and whose label is drawn by ChipContentLambda for the option at
 * selectedIndex.
 */
package app.chat.ui2;

import app.banner2.ButtonComposables;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class OptionListContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlinx.collections.immutable.ImmutableList options;
    public final int selectedIndex;
    public final MutableState selectedState;

    public OptionListContent(int selectedIndex, kotlinx.collections.immutable.ImmutableList options, MutableState selectedState, kotlin.jvm.functions.Function1 onSelect) {
        this.onSelect = onSelect;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.selectedState = selectedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped when the caller reports no change (low two bits equal 2) and bit 0
        // does not force a run.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, i)) {
            kotlin.jvm.functions.Function1 onSelect = this.onSelect;
            boolean z2 = composerImpl.changed(onSelect);
            kotlinx.collections.immutable.ImmutableList options = this.options;
            boolean z3 = z2 | composerImpl.changedInstance(options);
            int selected = this.selectedIndex;
            // The click action is cached in the composition and rebuilt only when onSelect,
            // options or selectedIndex change. selectedState is not a key, so swapping it alone
            // keeps the old action.
            boolean z4 = z3 | composerImpl.changed(selected);
            Object P = composerImpl.rememberedValue();
            if (z4 || P == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                P = new SelectOptionAction(onSelect, options, selected, this.selectedState, 0);
                composerImpl.updateRememberedValue(P);
            }
            // Only the click action and the label content are supplied; every other Button
            // argument is left null or false.
            ButtonComposables.Button((kotlin.jvm.functions.Function0) P, null, null, null, null, null, false, null, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1557738154, true, new ChipContentLambda(options, selected, 0), composerImpl, 54), composerImpl, 0, 6, 1022);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
