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

    public BundleItemContent(BundleItemUi bundleItemUi, Function1 function1, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.item = bundleItemUi;
        this.onClick = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming changed value is unboxed but ignored. The flags always come from the fixed
        // 385 on every call.
        int z = RecomposeScopeImplKt.updateChangedFlags(385);
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 draws BundleItem and any other value draws BundleItemDetails. Both get the
        // same item, callback and modifier.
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
