/*
 * Restart lambda for the fields composable: it captures the renderFields arguments and, when
 * Compose invokes it with a Composer, calls TalviViaFieldsKt.renderFields again with them.
 */
package app.talvivia.fields;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.libraries.realestatelongerform.model.TalviViaFieldsState;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

public final class TalviViaContentLambda implements Function2 {

    /**
     * Both switch branches do the same work, so every value renders the same fields.
     */
    public final int classId;
    public final ImmutableList items;
    public final TalviViaFieldsState fieldsState;
    public final Function2 onAction;
    public final Function3 onValue;
    public final Modifier modifier;
    /**
     * Change bits given by the caller, reused on each invocation.
     */
    public final int changedFlags;

    public TalviViaContentLambda(ImmutableList items, TalviViaFieldsState state, Function2 action, Function3 value, Modifier modifier, int changedFlags, int classId) {
        this.classId = classId;
        this.items = items;
        this.fieldsState = state;
        this.onAction = action;
        this.onValue = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integerObject) {
        switch (this.classId) {
            case 0: {
                Composer composerImpl = (Composer)composer;
                // ORing in 1 forces the lowest bit on before updateChangedFlags adjusts the bits,
                // e.g. stored flags 6 become 7.
                int value = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TalviViaFieldsKt.renderFields(this.items, this.fieldsState, this.onAction, this.onValue, this.modifier, composerImpl, value);
                break;
            }
            default: {
                Composer composerImpl = (Composer)composer;
                int value = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TalviViaFieldsKt.renderFields(this.items, this.fieldsState, this.onAction, this.onValue, this.modifier, composerImpl, value);
                break;
            }
        }
        // Function2 must return an Object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
