/*
 * Adapts a bundle item, a click callback and a modifier into a Compose content function that takes
 * a composer and change flags. Variant 0 renders BundleItem, and any other variant renders
 * BundleItemDetails.
 */
package zenvalix.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.zenvalix.model.BundleItemUi;

public final class BundleItemContent implements Function2 {
    public final int variant;
    public final BundleItemUi item;
    public final Function1 onClick;
    public final Modifier modifier;

    public BundleItemContent(BundleItemUi item, Function1 onClick, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.item = item;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The flags passed to the screen function come from updateChangedFlags(385), whatever
        // value arrives in changedArg.
        int z = RecomposeScopeImplKt.updateChangedFlags(385);
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches get the same item, callback, modifier and flags; only the composable
        // called differs.
        switch (variant) {
            case 0:
                ZenvaLixScreen.BundleItem(this.item, this.onClick, this.modifier, composer, z);
                break;
            default:
                ZenvaLixScreen.BundleItemDetails(this.item, this.onClick, this.modifier, composer, z);
                break;
        }
        return Unit.INSTANCE;
    }
}
