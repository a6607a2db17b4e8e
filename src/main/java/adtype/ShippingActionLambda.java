/*
 * Two-argument Composer callback that calls one of three composables again with captured
 * arguments: mode 0 calls totalRow, mode 1 calls shippingRow, and any other mode calls
 * showWarrantyPrice. Modes 0 and 1 set bit 0 of the stored flags and pass them through
 * updateChangedFlags. The warranty path instead passes a constant 1 through updateChangedFlags and
 * forwards the stored changedFlags value as its first argument.
 */
package adtype;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui.compose15.PurchaseOrderUtils;

import fr.ixvator.core.Price;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ShippingActionLambda implements Function2 {
    public final int changedFlags;
    public final Modifier icon;
    // Selects which of the merged lambda bodies runs.
    public final int mode;
    public final Price price;

    public ShippingActionLambda(Price price, Modifier modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.price = price;
        this.icon = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Always selects mode 2. The last parameter is ignored, and changedFlags is later forwarded
     * unchanged as showWarrantyPrice's first argument.
     */
    public ShippingActionLambda(int changedFlags, Price price, Modifier modifier, int i2) {
        this.mode = 2;
        this.changedFlags = changedFlags;
        this.price = price;
        this.icon = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int z;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.mode) {
            case 0:
                z = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CheckoutSummaryKt.totalRow(this.price, this.icon, composer, z);
                break;
            case 1:
                int i2 = this.changedFlags | 1;
                z = RecomposeScopeImplKt.updateChangedFlags(i2);
                CheckoutSummaryKt.shippingRow(this.price, this.icon, composer, z);
                break;
            default:
                // For example, with stored changedFlags 8, showWarrantyPrice receives 8 as its
                // first argument and updateChangedFlags(1) as its flags.
                z = RecomposeScopeImplKt.updateChangedFlags(1);
                PurchaseOrderUtils.showWarrantyPrice(this.changedFlags, z, composer, this.icon, this.price);
                break;
        }
        return Unit.INSTANCE;
    }
}
