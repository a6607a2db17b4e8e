/*
 * Packs a Modifier, a click action and an enabled flag into a two-argument function that the
 * Compose runtime can call with a Composer and a changed-flags Integer. The kind field is fixed at
 * construction and picks which of twenty-five branches invoke runs. Every delegating branch passes
 * a constant flags value, the Composer, then modifier, action and contentEnabled in that order.
 * Only kind 10 reads the incoming Integer; it renders a surface in place and remembers its click
 * handler across passes. Each call returns Unit.INSTANCE.
 */
package app.actions;

import app.jallemex.ui.IncidentInfoScreenKt;
import app.welletra.ComposeUtils;

import app.accounttype.AccountCreationTypeSelectionKt;

import actionbuttons.ActionButtons;

import banner.BannerComponents;

import velvelix.ui.VelveLixScreenKt;

import buttons.TextButtons;

import app.chat.ui2.ComposerComponents;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import confirmation.ConfirmationScreens;

import content.ContentBody;

import app.dashboard.obrarex2.ObraRexStatusComponents;

import deletion.DeleteButtons;

import fr.ixvator.features.dorranix.ui.IndexedActionRunner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.meldevik.ui.MeldeVikComposables;

import app.ui.compose15.ManageDataComponents;

import rows.ClickableRows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import saving.SaveButtons;

import sections.ClickableSections;

import kotlin.Unit;

import toggles.ToggleSections;

import androidx.compose.ui.Modifier;

import widgets.ActionBars;
import widgets.Dialogs;
import widgets.DismissCards;
import widgets.ManageDataSections;
import widgets.SelectableChoices;
import widgets.Surfaces;

public final class ComposeContentLambda implements Function2 {
    /**
     * Picks the branch of invoke. Values 0 to 23 each have their own case, and any other value,
     * such as 24, falls to the default AnimatedDismissCard branch.
     */
    public final int kind;
    /**
     * Forwarded unchanged to the chosen composable; in kind 10 it becomes the modifier of
     * ClickableSurface.
     */
    public final Modifier modifier;
    /**
     * Passed as the last argument of every delegating call. In kind 10 it reaches only the
     * ContentBody that draws the surface's content, not ClickableSurface itself.
     */
    public final boolean contentEnabled;
    /**
     * The click callback. Kind 10 wraps it in a remembered IndexedActionRunner instead of passing
     * it on directly.
     */
    public final Function0 action;

    /**
     * Fixes kind at 6, the ToggleSection branch; the trailing int is not stored.
     */
    public ComposeContentLambda(Modifier modifier, boolean contentEnabled, Function0 action, int i) {
        this.kind = 6;
        this.modifier = modifier;
        this.contentEnabled = contentEnabled;
        this.action = action;
    }

    /**
     * Fixes kind at 10, the branch that builds a ClickableSurface itself rather than delegating.
     */
    public ComposeContentLambda(Function0 action, Modifier modifier, boolean contentEnabled) {
        this.kind = 10;
        this.action = action;
        this.modifier = modifier;
        this.contentEnabled = contentEnabled;
    }

    /**
     * Fixes kind at 3, the CloseableDialog branch, and discards i. It has the same leading
     * parameter types as the three-argument form, so only the extra int tells kind 3 apart from
     * kind 10 at a call site.
     */
    public ComposeContentLambda(Function0 action, Modifier modifier, boolean contentEnabled, int i) {
        this.kind = 3;
        this.action = action;
        this.modifier = modifier;
        this.contentEnabled = contentEnabled;
    }

    /**
     * This and the next two constructors take kind from the caller and ignore i. They differ only
     * in the order of action, contentEnabled and modifier, so the argument order at the call site
     * picks the overload.
     */
    public ComposeContentLambda(Function0 action, boolean contentEnabled, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.action = action;
        this.contentEnabled = contentEnabled;
        this.modifier = modifier;
    }

    public ComposeContentLambda(boolean contentEnabled, Modifier modifier, Function0 action, int i, int kind) {
        this.kind = kind;
        this.contentEnabled = contentEnabled;
        this.modifier = modifier;
        this.action = action;
    }

    public ComposeContentLambda(boolean contentEnabled, Function0 action, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.contentEnabled = contentEnabled;
        this.action = action;
        this.modifier = modifier;
    }

    /**
     * p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException. Delegating
     * branches pass a per-target constant to updateChangedFlags instead of p2, so the caller's
     * flags never reach those composables.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // In each delegating branch the next line only type-checks p2. A non-Integer
                // throws ClassCastException and null throws NullPointerException; the value itself
                // is dropped.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                FenveTraForm.AuthorizationCheckbox(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The constant given to updateChangedFlags differs by target (1, 49 or 385), so
                // keep each constant paired with its callee when moving or adding a branch.
                ConfirmationScreens.ConfirmationScreen(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SelectableChoices.SelectableChoice(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                Dialogs.CloseableDialog(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ClickableSections.ClickableSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                VelveLixScreenKt.VelveLixNavigationIcon(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 6: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ToggleSections.ToggleSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 7: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                MeldeVikComposables.MeldeVikWithAction(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                TextButtons.TextButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ActionBars.showActionBar(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Skipping is possible only when the two low bits of p2 are exactly 2. For p2 = 2
                // shouldRun is false; for 0, 1 or 3 it is true.
                boolean shouldRun = (intValue & 3) != 2;
                // Bit 0 of p2 goes to shouldExecute alongside shouldRun; for example, p2 = 3 gives
                // shouldRun true and changedBit 1.
                int changedBit = intValue & 1;
                // Requires the runtime Composer to be a ComposerImpl; any other implementation
                // throws ClassCastException here.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd leaves this group's earlier
                // content in place and nothing below runs.
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    Function0 function0 = this.action;
                    // changed is evaluated on every pass, before rememberedValue, so the slot
                    // operations happen in the same order each time. The runner is rebuilt only
                    // when action differs from the last pass or nothing is remembered yet, which
                    // is the Empty sentinel on the first pass.
                    boolean actionChanged = composerImpl.changed(function0);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (actionChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        // The new runner wraps the current action and is stored, so later passes
                        // reuse one onClick instance while action stays the same.
                        rememberedValue = new IndexedActionRunner(29, function0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    // The surface content is a remembered composable lambda built around a
                    // ContentBody that holds contentEnabled; its numeric key is a fixed literal.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1899436158, true, new ContentBody(this.contentEnabled, 12), composerImpl, 54);
                    // Only onClick, modifier and content are supplied. false, null and zero values
                    // fill the other parameters, and the last two integers are fixed flag
                    // constants.
                    ComposeUtils.ClickableSurface(onClick, this.modifier, false, null, 0L, 0L, 0.0f, null, null, content, composerImpl, 805306368, 508);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Returns here instead of breaking out; the result is the same Unit.INSTANCE as
                // the shared return below.
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ClickableRows.AnimatedClickableRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                Surfaces.ClickableSurface(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 13: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                DeleteButtons.DeleteButton(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 14: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SaveButtons.SaveButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 15: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposerComponents.AttachmentButton(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 16: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposerComponents.SendButton(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 17: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                IncidentInfoScreenKt.AuthorizationCheckbox(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 18: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                AccountCreationTypeSelectionKt.CreateProAccountButton(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 19: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ManageDataComponents.showManageDataSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 20: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ObraRexStatusComponents.ObraRexToggle(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 21: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ActionButtons.ActionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 22: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BannerComponents.ClickableBanner(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            case 23: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ManageDataSections.ManageDataSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
            // Reached for kind 24 or any value outside 0 to 23.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                DismissCards.AnimatedDismissCard(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.contentEnabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
