/*
 * Captures the arguments of an AwarenessTextCrossFade.ListingContent call so Compose can rerun it
 * as a (Composer, Integer) function. The item, modifier and view model are replayed as stored. The
 * changed flags are rebuilt from the captured $$changed, and f$3 is forwarded as the last
 * argument.
 */
package app.listing.ui;

import app.category3.GenericAdvertisingItem;

import com.fenlelia.libraries.publisting.PubListingViewModelImpl;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.support.AwarenessTextCrossFade;

import androidx.compose.ui.Modifier;

public final class ListingContentLambda implements Function2 {
    public final int kind;
    public final int $$changed;
    public final GenericAdvertisingItem f$0;
    public final Modifier f$1;
    public final PubListingViewModelImpl f$2;
    public final int f$3;

    /**
     * Argument order differs from field order: i becomes $$changed and i2 becomes f$3. Swapping
     * them at a call site changes the flags that ListingContent receives.
     */
    public ListingContentLambda(GenericAdvertisingItem genericAdvertisingItem, Modifier modifier2, PubListingViewModelImpl pubListingViewModelImpl, int i, int i2, int kind) {
        this.kind = kind;
        this.f$0 = genericAdvertisingItem;
        this.f$1 = modifier2;
        this.f$2 = pubListingViewModelImpl;
        this.$$changed = i;
        this.f$3 = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags; for example, a captured
        // $$changed of 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int i = this.f$3;
        // Kinds 0, 1, 2 and every other value all make the identical call.
        switch (this.kind) {
            case 0:
                AwarenessTextCrossFade.ListingContent(this.f$0, this.f$1, this.f$2, composer, changed, i);
                break;
            case 1:
                AwarenessTextCrossFade.ListingContent(this.f$0, this.f$1, this.f$2, composer, changed, i);
                break;
            case 2:
                AwarenessTextCrossFade.ListingContent(this.f$0, this.f$1, this.f$2, composer, changed, i);
                break;
            default:
                AwarenessTextCrossFade.ListingContent(this.f$0, this.f$1, this.f$2, composer, changed, i);
                break;
        }
        return Unit.INSTANCE;
    }
}
