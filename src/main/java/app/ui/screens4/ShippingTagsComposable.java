/*
 * Replays one of two composables, chosen by a variant that its constructor sets: variant 0 calls
 * ShippingScreenKt.PackageTagsSection and variant 1 calls PaymentDialogs.PaymentSheet. Both
 * variants share the same ten fields, and invoke casts source, content and details to the types
 * the matching constructor accepted. Each branch takes the Composer from the first argument,
 * type-checks the Integer second argument, sets the lowest bit of the stored mask, runs it through
 * updateChangedFlags and returns Unit.
 */
package app.ui.screens4;

import app.awareness.ui.PaymentDialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui4.AwarenessDataSource;

import kotlin.Unit;

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageTagsInfoState;
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShippingTagsComposable implements Function2 {
    /**
     * Only 0 or 1 is ever stored here, and only by the constructors; any other value would take
     * the payment-sheet branch.
     */
    public final int variant;
    // The next three slots hold different types depending on the variant.
    public final Object source;
    public final Object content;
    public final Function0 onAction;
    public final boolean enabled;
    public final boolean selected;
    public final Object details;
    public final boolean expanded;
    public final Function0 onSecondaryAction;
    public final int $$changed;

    /**
     * In variant 1, source, content and details hold an AwarenessDataSource, a Function1 and a
     * Modifier.
     */
    public ShippingTagsComposable(AwarenessDataSource source, Function1 content, Function0 onAction, boolean enabled, boolean selected, Modifier details, boolean expanded,
            Function0 onSecondaryAction, int $$changed) {
        this.variant = 1;
        this.source = source;
        this.content = content;
        this.onAction = onAction;
        this.enabled = enabled;
        this.selected = selected;
        this.details = details;
        this.expanded = expanded;
        this.onSecondaryAction = onSecondaryAction;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Function0 function0 = (Function0) this.source;
                    ShippingOptionsUiModel shippingOptionsUiModel = (ShippingOptionsUiModel) this.content;
                    PackageTagsInfoState packageTagsInfoState = (PackageTagsInfoState) this.details;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    // The argument order differs from the field order: enabled, onAction and
                    // onSecondaryAction come before source and content, and details follows
                    // expanded.
                    ShippingScreenKt.PackageTagsSection(this.enabled, this.onAction, this.onSecondaryAction, function0, shippingOptionsUiModel, this.selected, this.expanded, packageTagsInfoState, composer, iUpdateChangedFlags);
                    break;
                }
            default:
                {
                    AwarenessDataSource awarenessDataSource = (AwarenessDataSource) this.source;
                    Function1 function1 = (Function1) this.content;
                    Modifier modifier = (Modifier) this.details;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    // PaymentSheet takes source and content first, and it takes details as its
                    // Modifier, placed between selected and expanded.
                    PaymentDialogs.PaymentSheet(awarenessDataSource, function1, this.onAction, this.enabled, this.selected, modifier, this.expanded, this.onSecondaryAction, composer, iUpdateChangedFlags2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * In variant 0, source is a Function0, content is a ShippingOptionsUiModel and details is a
     * PackageTagsInfoState. Mixing these up with the other constructor's types makes invoke throw
     * ClassCastException.
     */
    public ShippingTagsComposable(boolean enabled, Function0 onAction, Function0 onSecondaryAction, Function0 source, ShippingOptionsUiModel content, boolean selected, boolean expanded,
            PackageTagsInfoState details, int $$changed) {
        this.variant = 0;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.source = source;
        this.content = content;
        this.selected = selected;
        this.expanded = expanded;
        this.details = details;
        this.$$changed = $$changed;
    }
}
