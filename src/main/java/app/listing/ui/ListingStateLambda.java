/*
 * Wraps an AwarenessTextCrossFade.ListingState call on a stored item and flag as a (Composer,
 * Integer) function. Kind 0 always calls through, with flags rebuilt from 1. Every other kind
 * reads the integer as the parent's flags. It skips the group when Compose allows, and otherwise
 * calls with flags 0.
 */
package app.listing.ui;

import app.category3.GenericAdvertisingItem;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.support.AwarenessTextCrossFade;

public final class ListingStateLambda implements Function2 {
    public final int kind;
    public final GenericAdvertisingItem f$0;
    public final boolean f$1;

    /**
     * This form always sets kind 0; use the four-argument form to choose another kind.
     */
    public ListingStateLambda(GenericAdvertisingItem genericAdvertisingItem, boolean flag, int i) {
        this.kind = 0;
        this.f$0 = genericAdvertisingItem;
        this.f$1 = flag;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.kind) {
            case 0:
                num.intValue();
                AwarenessTextCrossFade.ListingState(this.f$0, this.f$1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                int flags = num.intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // For flags 2, (2 & 3) != 2 is false and 2 & 1 is 0, so shouldExecute may skip,
                // and skipToGroupEnd closes the group. For flags 3 it is true, and ListingState
                // runs.
                if (!composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AwarenessTextCrossFade.ListingState(this.f$0, this.f$1, composerImpl, 0);
                }
                return Unit.INSTANCE;
            default:
                int otherFlags = num.intValue();
                ComposerImpl otherComposerImpl = (ComposerImpl) composer;
                if (!otherComposerImpl.shouldExecute((otherFlags & 3) != 2, otherFlags & 1)) {
                    otherComposerImpl.skipToGroupEnd();
                } else {
                    AwarenessTextCrossFade.ListingState(this.f$0, this.f$1, otherComposerImpl, 0);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The byte is not stored, and kind is taken from the caller. Every value other than 0 and 1
     * uses the default branch.
     */
    public ListingStateLambda(GenericAdvertisingItem genericAdvertisingItem, boolean flag, int kind, byte marker) {
        this.kind = kind;
        this.f$0 = genericAdvertisingItem;
        this.f$1 = flag;
    }
}
