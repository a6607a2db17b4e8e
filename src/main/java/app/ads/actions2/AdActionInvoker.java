/*
 * Holds the arguments of a showAdSection call so it can be run again as a two-argument function
 * taking a Composer and an Integer. invoke casts the first argument to Composer and checks the
 * second is an Integer by casting it. It then calls AdSectionHost.showAdSection with the stored
 * ad, modifier, view model and default flags. Every branch of the switch on classId does the same
 * work, so classId does not change the outcome.
 */
package app.ads.actions2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import fr.ixvator.core.ad.Ad;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdActionInvoker implements Function2 {
    public final int classId;
    public final Ad $ad;
    public final Modifier $modifier;
    public final SponsoredBannerViewModel $vm;

    /**
     * Change flags from the first call; each invoke derives new flags from them without modifying
     * this field.
     */
    public final int $$changed;
    public final int $$default;

    public AdActionInvoker(final Ad ad, final Modifier modifier, final SponsoredBannerViewModel vm, final int changed, final int defaultFlags, final int classId) {
        this.classId = classId;
        this.$ad = ad;
        this.$modifier = modifier;
        this.$vm = vm;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: $$changed 6 becomes 7 before updateChangedFlags; the stored value
                // itself stays 6 for the next invoke.
                int arg = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AdSectionHost.showAdSection(this.$ad, this.$modifier, this.$vm, composer, arg, this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int arg = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AdSectionHost.showAdSection(this.$ad, this.$modifier, this.$vm, composer, arg, this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int arg = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AdSectionHost.showAdSection(this.$ad, this.$modifier, this.$vm, composer, arg, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
