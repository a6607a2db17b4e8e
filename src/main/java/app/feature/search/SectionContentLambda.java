/*
 * Repeats one of three action composables with the same six values. Variant 0 calls
 * ProfileComposables.ActionsSection, 1 calls ActionRow, and any other value calls ActionBar. The
 * first constructor always builds variant 1, while the second takes the variant as a parameter.
 * Each call passes changedFlags with its low bit set through updateChangedFlags, and the incoming
 * changedArg is not read.
 */
package app.feature.search;

import app.actionbar.ActionBarKt;
import app.actionrow.ActionRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    /**
     * Any value other than 0 or 1 selects ActionBar, so 2 and 7 behave the same.
     */
    public final int variant;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    /**
     * Fixes variant 1, so objects built here always draw ActionRow.
     */
    public SectionContentLambda(int changedFlags, androidx.compose.ui.Modifier modifier, Function0 onPrimaryAction,
            Function0 onSecondaryAction, Function0 onDismiss, boolean enabled) {
        variant = 1;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // All three targets take the updated mask and composer first, then modifier,
                    // the three actions and enabled, so one argument order serves every branch.
                    // For example, a changedFlags of 0 is passed as updateChangedFlags(1).
                    ProfileComposables.ActionsSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, modifier,
                            onPrimaryAction, this.onSecondaryAction, onDismiss, enabled);
                    break;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ActionRowKt.ActionRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, modifier, onPrimaryAction,
                            this.onSecondaryAction, onDismiss, enabled);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ActionBarKt.ActionBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, modifier, onPrimaryAction,
                            this.onSecondaryAction, onDismiss, enabled);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores variant as given with no range check; invoke falls back to ActionBar for anything
     * outside 0 and 1.
     */
    public SectionContentLambda(boolean enabled, Function0 onPrimaryAction, Function0 onSecondaryAction,
            Function0 onDismiss, androidx.compose.ui.Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
