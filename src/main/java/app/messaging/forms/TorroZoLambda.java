/*
 * Stores a ButtonState, a Modifier and an int, and on invoke draws one of three button-related
 * composables chosen by kind. The int has two roles. For kind 0 it is the change-flag value given
 * to StickyButton. For the other kinds it is an ordinary second argument, and the flags are a
 * fixed constant.
 */
package app.messaging.forms;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import buttons.ButtonState;

import kotlin.jvm.functions.Function2;

import app.ui4.StickyButtonKt;
import app.ui4.ComposeComponents2;
import app.ui.compose15.WarrantyComponents;

public final class TorroZoLambda implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final ButtonState state;
    // Selects which composable body runs.
    public final int kind;

    /**
     * Here the kind is free, while the three-argument constructor below always fixes it at 0.
     */
    public TorroZoLambda(ButtonState buttonState, int changed, Modifier modifier, int unusedFlags, int kind) {
        this.kind = kind;
        this.state = buttonState;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        switch (this.kind) {
            case 0:
                ButtonState stickyButtonState = this.state;
                int changedFlags = this.changed;
                // Example: changed 6 reaches updateChangedFlags as 7, with bit 0 set.
                StickyButtonKt.StickyButton(stickyButtonState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            case 1:
                ButtonState resourceTextBlock = this.state;
                Modifier resourceModifier = this.modifier;
                // Kinds other than 0 always use the constant 385 for flags; the stored changed
                // value goes in as the second parameter instead.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                WarrantyComponents.ResourceTextBlock(resourceTextBlock, this.changed, resourceModifier, composer, updateChangedFlags);
                break;
            // Any kind other than 0 and 1 calls ComposeComponents2.Content with the same argument
            // layout as kind 1.
            default:
                ButtonState buttonState = this.state;
                Modifier buttonModifier = this.modifier;
                int buttonFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeComponents2.Content(buttonState, this.changed, buttonModifier, composer, buttonFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Always builds kind 0, the sticky-button case.
     */
    public TorroZoLambda(ButtonState buttonState, Modifier modifier, int changed) {
        this.kind = 0;
        this.state = buttonState;
        this.modifier = modifier;
        this.changed = changed;
    }
}
