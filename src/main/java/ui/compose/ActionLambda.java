/*
 * Composable callback that re-invokes one of two composables with stored arguments when called
 * with a Composer and an int. Each constructor fixes $mode: the boolean-first one sets 1 and later
 * calls AccountDeletionUi.DeletionOptionsContent, while the Function2-first one sets 0 and later
 * calls WarrantyComposables.showSurface. The loosely typed $subject, $middle and $trailing fields
 * hold different types per mode, and invoke casts them back to the types that mode's constructor
 * took.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.sales.status.LandlordType;

import app.ui4.AccountDeletionUi;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionLambda implements Function2 {
    public final int $mode;
    /**
     * Holds a LandlordType in mode 1 and a Function2 in mode 0; the casts in invoke rely on $mode
     * matching the constructor used, otherwise they throw ClassCastException.
     */
    public final Object $subject;
    public final Function $middle;
    public final Function $trailing;
    public final Function0 $leading;
    public final boolean $content;
    public final boolean $showExpand;
    public final boolean $shouldHide;
    /**
     * Stored flags handed back, with bit 0 set, to the called composable on each invoke.
     */
    public final int $changedFlags;

    public ActionLambda(boolean content, LandlordType subject, boolean showExpand, Function0 leading, boolean shouldHide, Function0 middle, Function0 trailing, int changedFlags) {
        this.$mode = 1;
        this.$content = content;
        this.$subject = subject;
        this.$showExpand = showExpand;
        this.$leading = leading;
        this.$shouldHide = shouldHide;
        this.$middle = middle;
        this.$trailing = trailing;
        this.$changedFlags = changedFlags;
    }

    public ActionLambda(Function2 subject, Function3 middle, ComposableLambda trailing, Function0 leading, boolean content, boolean showExpand, boolean shouldHide, int changedFlags) {
        this.$mode = 0;
        this.$subject = subject;
        this.$middle = middle;
        this.$trailing = trailing;
        this.$leading = leading;
        this.$content = content;
        this.$showExpand = showExpand;
        this.$shouldHide = shouldHide;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.$mode) {
            case 0:
                {
                    Function2 subject = (Function2) this.$subject;
                    Function3 middle = (Function3) this.$middle;
                    ComposableLambda trailing = (ComposableLambda) this.$trailing;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // OR-ing 1 sets the lowest bit before updateChangedFlags runs; e.g. stored
                    // flags 4 become 5, while 5 stays 5.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                    WarrantyComposables.showSurface(subject, middle, trailing, this.$leading, this.$content, this.$showExpand, this.$shouldHide, composer, changed);
                    break;
                }
            default:
                {
                    LandlordType subject = (LandlordType) this.$subject;
                    Function0 middle = (Function0) this.$middle;
                    Function0 trailing = (Function0) this.$trailing;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                    AccountDeletionUi.DeletionOptionsContent(this.$content, subject, this.$showExpand, this.$leading, this.$shouldHide, middle, trailing, composer, changed);
                    break;
                }
        }
        // Function2 must return a value, so Unit.INSTANCE is returned after either branch.
        return Unit.INSTANCE;
    }
}
