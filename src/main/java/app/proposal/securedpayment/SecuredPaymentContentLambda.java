/*
 * Wraps a form dialog's content as a two-argument composable lambda. The constructor captures
 * three flags, an immutable item list with its per-item content, three action callbacks and a
 * modifier. invoke forwards all of them unchanged to FormDialogKt.FormDialogContent with the
 * Composer it receives.
 */
package app.proposal.securedpayment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui4.FormDialogKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.collections.immutable.ImmutableList;

public final class SecuredPaymentContentLambda implements Function2 {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    /**
     * Being an ImmutableList, the items cannot change between invocations.
     */
    public final ImmutableList items;
    public final Function3 itemContent;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Modifier modifier;

    public SecuredPaymentContentLambda(boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, ImmutableList items, Function3 itemContent, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Modifier modifier, int i) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.items = items;
        this.itemContent = itemContent;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags given to FormDialogContent come from a constant run through
        // updateChangedFlags, not from the number passed in.
        FormDialogKt.FormDialogContent(primaryFlag, secondaryFlag, tertiaryFlag, items, itemContent, onFirstAction, onSecondAction, onThirdAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(12582913));
        // Returns Unit to satisfy Function2's Object result.
        return Unit.INSTANCE;
    }
}
