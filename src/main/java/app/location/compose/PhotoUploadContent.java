/*
 * Replays one of three composable calls with arguments captured at construction: a photo slot, an
 * action chip or a coloured switch. Each constructor fixes the variant and stores its arguments in
 * the same shared fields. A field's real type therefore depends on the variant, and invoke casts
 * it back before the call. The Composer arrives as the first argument of invoke, and the second is
 * not read.
 */
package app.location.compose;

import ad.lambdas.PhotoSlotKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose15.SharedComponents;
import kotlin.Unit;
import booking.BookingAttendeesModel;
import app.savedsearch4.ButtonStyle;
import app.savedsearch4.DefaultAction;
import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import interaction.ButtonInteractionSource;

public final class PhotoUploadContent implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Holds the changed mask for variants 0 and 1. For variant 2 it is instead an ordinary leading
     * int argument of PhotoSlot.
     */
    public final int $$changed;
    /**
     * A DepositPhoto for variant 2, a String for variant 0 and a ButtonStyle for variant 1.
     */
    public final Object $photoState;
    public final boolean $enabled;
    public final boolean $editable$delegate;
    /**
     * A String title for variants 0 and 2, but the onCheckedChange Function1 for variant 1.
     */
    public final Object $title;
    /**
     * Function1 for variant 2, BookingAttendeesModel for variant 0 and DefaultAction for variant
     * 1; $onDismiss likewise holds a Function1, a Function0 or a ButtonInteractionSource.
     */
    public final Object $onAction;
    public final Object $onDismiss;
    public final Modifier $modifier;
    /**
     * Second mask. ActionChip and the switch receive it unchanged, but for variant 2 this is the
     * mask that is ORed with 1 and adjusted.
     */
    public final int $$changed1;

    /**
     * Builds variant 2 (PhotoSlot); the argument order mirrors the PhotoSlot call in invoke.
     */
    public PhotoUploadContent(int changed, DepositPhoto photoState, boolean enabled, boolean editable, String title, Function1 onAction, Function1 onDismiss, Modifier modifier, int changed1) {
        this.variant = 2;
        this.$$changed = changed;
        this.$photoState = photoState;
        this.$enabled = enabled;
        this.$editable$delegate = editable;
        this.$title = title;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each branch's casts must match what the constructor for the same variant stored, or a
        // ClassCastException is thrown during composition.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // The captured mask is ORed with 1 before updateChangedFlags, so a stored mask
                    // of 6 goes in as 7.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ChipComponentsKt.ActionChip((String) this.$title, (BookingAttendeesModel) this.$onAction, (Function0) this.$onDismiss, this.$modifier, this.$enabled, this.$editable$delegate, (String) this.$photoState, composer, changed, this.$$changed1);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    SharedComponents.renderColoredSwitchWithDefaults(this.$enabled, (Function1) this.$title, this.$modifier, this.$editable$delegate, (ButtonStyle) this.$photoState, (DefaultAction) this.$onAction, (ButtonInteractionSource) this.$onDismiss, composer, changed, this.$$changed1);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    // Unlike the other branches, this one adjusts the mask held in $$changed1 and
                    // passes $$changed as PhotoSlot's first argument.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                    PhotoSlotKt.PhotoSlot(this.$$changed, (DepositPhoto) this.$photoState, this.$enabled, this.$editable$delegate, (String) this.$title, (Function1) this.$onAction, (Function1) this.$onDismiss, this.$modifier, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 0 (ActionChip); the attendees model is kept in $onAction and the trailing
     * string in $photoState.
     */
    public PhotoUploadContent(String title, BookingAttendeesModel attendeesModel, Function0 onDismiss, Modifier modifier, boolean enabled, boolean editable, String state, int changed, int changed1) {
        this.variant = 0;
        this.$title = title;
        this.$onAction = attendeesModel;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$editable$delegate = editable;
        this.$photoState = state;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * Builds variant 1 (coloured switch): the callback lands in $title, and the style objects go
     * to $photoState, $onAction and $onDismiss.
     */
    public PhotoUploadContent(boolean enabled, Function1 onCheckedChange, Modifier modifier, boolean editable, ButtonStyle buttonStyle, DefaultAction defaultAction, ButtonInteractionSource interactionSource, int changed, int changed1) {
        this.variant = 1;
        this.$enabled = enabled;
        this.$title = onCheckedChange;
        this.$modifier = modifier;
        this.$editable$delegate = editable;
        this.$photoState = buttonStyle;
        this.$onAction = defaultAction;
        this.$onDismiss = interactionSource;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }
}
