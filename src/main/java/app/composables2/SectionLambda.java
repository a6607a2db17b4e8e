/*
 * Forwards a Compose call to one of three list sections chosen by kind, filter values, location
 * suggestions or attachments, passing the stored immutable list, modifier and two callbacks. The
 * first constructor always sets kind 2, while the second takes kind from its last argument.
 */
package app.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;
import app.camera.geometry.LocationSearchUi;
import messaging.ui.SupportScreensKt;

public final class SectionLambda implements Function2 {

    public final int kind;

    public final ImmutableList items;

    public final Modifier modifier;

    public final Function1 action;
    public final Function1 secondaryAction;

    /**
     * Always builds the attachments variant, kind 2.
     */
    public SectionLambda(ImmutableList immutableList, Modifier modifier2, Function1 action, Function1 secondaryAction, int i) {
        this.kind = 2;
        this.items = immutableList;
        this.modifier = modifier2;
        this.action = action;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 passes 3073 into updateChangedFlags while kinds 1 and 2 pass 1, so the filter
        // values section receives a different flag set.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // All three targets take changed flags, items, composer, modifier, action,
                // secondaryAction in the same order.
                SelectFilterComposables.FilterValues(RecomposeScopeImplKt.updateChangedFlags(3073), this.items, composer, this.modifier, this.action, this.secondaryAction);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                LocationSearchUi.SuggestionsSection(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer2, this.modifier, this.action, this.secondaryAction);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SupportScreensKt.AttachmentsSection(RecomposeScopeImplKt.updateChangedFlags(1), this.items, composer3, this.modifier, this.action, this.secondaryAction);
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order here is list, action, secondaryAction, modifier, unlike the first
     * constructor, which takes the modifier second.
     */
    public SectionLambda(ImmutableList immutableList, Function1 action, Function1 secondaryAction, Modifier modifier2, int i, int kind) {
        this.kind = kind;
        this.items = immutableList;
        this.action = action;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier2;
    }
}
