/*
 * Adapts one of three content composables to the two-argument composer callback, with classId
 * choosing which. Id 0 calls DeliveryNoteActions.Content, id 1 calls
 * TenantProfileSuccessContent.showContent, and any other id calls ZenvaLixUiKt.ErrorContent. Each
 * call receives the stored padding and modifier plus the composer passed to invoke.
 */
package app.deliverynote;

import app.compose.layout.ContentPadding;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.tenantprofile2.TenantProfileSuccessContent;
import app.ui4.DeliveryNoteActions;
import zenvalix.compose.ZenvaLixUiKt;

public final class DeliveryNoteActionLambda implements Function2 {
    public final int classId;
    public final ContentPadding padding;
    public final Modifier modifier;
    public final int changed;

    public DeliveryNoteActionLambda(ContentPadding padding, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.padding = padding;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                // composerArg must be a Composer and changedArg an Integer, or these casts throw
                // ClassCastException.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The caller's changedArg is unboxed and dropped. The stored changed value is ORed
                // with 1 and run through updateChangedFlags instead, so for changed 0 the callee
                // gets updateChangedFlags(1).
                DeliveryNoteActions.Content(this.padding, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TenantProfileSuccessContent.showContent(this.padding, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ZenvaLixUiKt.ErrorContent(this.padding, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
