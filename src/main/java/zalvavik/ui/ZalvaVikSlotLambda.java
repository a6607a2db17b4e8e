/*
 * Captures a text, an enabled flag, a modifier, a click action and changed flags, and when invoked
 * with a Composer passes them to one of seven composables chosen by kind, returning Unit. Four
 * constructors fix kind at 0, 3, 4 or 6, and the fifth takes kind as an argument. Every target
 * receives the modifier, click action, text and enabled values in the same order; the targets
 * differ only in how the flags are prepared.
 */
package zalvavik.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import adreport.ui.AdReportComponents;

import app.tabs.TabComposables;

import app.account.switcher.SectionContent;

import app.ui.compose15.ShippingOptionComposables;

import app.events3.KycFormScreensKt;

import app.deposit6.ResumeComposablesKt;

public final class ZalvaVikSlotLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 is ProfilePictureSection, 1 ReportButton, 2 ActionButton, 3 drawActionButton, 4
     * RenderContent and 5 RadioOption, and any other value gives LabeledCheckbox.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    /**
     * The caller's changed flags. Six of the seven branches OR in 1 and pass the result through
     * updateChangedFlags, while kind 4 passes the value raw.
     */
    public final int changed;

    /**
     * Kind-4 constructor; the trailing i2 is not stored.
     */
    public ZalvaVikSlotLambda(String text, androidx.compose.ui.Modifier modifier, boolean enabled, int changed, kotlin.jvm.functions.Function0 onClick, int i2) {
        this.kind = 4;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.onClick = onClick;
    }

    public ZalvaVikSlotLambda(String text, kotlin.jvm.functions.Function0 onClick, boolean enabled, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 0;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For example, changed 6 becomes 6 | 1 = 7 before updateChangedFlags, and an odd
                // value such as 7 stays 7.
                ProfileComposables.ProfilePictureSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onClick, this.text, this.enabled);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                AdReportComponents.ReportButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, this.modifier, this.onClick, this.text, this.enabled);
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                TabComposables.ActionButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer3, this.modifier, this.onClick, this.text, this.enabled);
                break;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                KycFormScreensKt.drawActionButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer4, this.modifier, this.onClick, this.text, this.enabled);
                break;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 4 passes both updateChangedFlags(1) and the raw changed value to
                // RenderContent, with changed first.
                int z = RecomposeScopeImplKt.updateChangedFlags(1);
                SectionContent.RenderContent(this.changed, z, composer5, this.modifier, this.onClick, this.text, this.enabled);
                break;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                ShippingOptionComposables.RadioOption(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer6, this.modifier, this.onClick, this.text, this.enabled);
                break;
            // Catches 6 and any other value given to the explicit-kind constructor, such as 7 or
            // -1.
            default:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                ResumeComposablesKt.LabeledCheckbox(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer7, this.modifier, this.onClick, this.text, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind-6 constructor; its instances go to the default branch.
     */
    public ZalvaVikSlotLambda(String text, boolean enabled, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.kind = 6;
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The only way to get kinds 1, 2 or 5; the given kind is stored as is, with no range check.
     */
    public ZalvaVikSlotLambda(String text, boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Kind-3 constructor; enabled comes first in its parameter list.
     */
    public ZalvaVikSlotLambda(boolean enabled, String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 3;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }
}
