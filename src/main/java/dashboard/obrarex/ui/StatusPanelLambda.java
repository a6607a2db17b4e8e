/*
 * Stores the arguments of one ObraRexDialog call and replays them when invoked with a Composer.
 * The second argument is ignored and Unit is returned.
 */
package dashboard.obrarex.ui;

import dallanix.DeleteAd;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ObraRexDialog. Both variants are identical.
 */
public final class StatusPanelLambda implements Function2 {
    public final int variant;
    public final DeleteAd statusItem;
    public final boolean isEnabled;
    public final Function1 content;
    public final Function0 onClick;
    /**
     * Changed flags of the original call; invoke ORs in 1 before updateChangedFlags, so 4 becomes
     * 5 and 5 stays 5.
     */
    public final int changedFlags;

    /**
     * Parameter order matches ObraRexDialog's argument order, with changedFlags and variant
     * appended last.
     */
    public StatusPanelLambda(DeleteAd deleteAd, boolean isEnabled, Function1 content, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.statusItem = deleteAd;
        this.isEnabled = isEnabled;
        this.content = content;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The first argument must be a Composer; any other type throws ClassCastException
                // before ObraRexDialog runs.
                ObraRexScreensKt.ObraRexDialog(this.statusItem, this.isEnabled, this.content, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                ObraRexScreensKt.ObraRexDialog(this.statusItem, this.isEnabled, this.content, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
