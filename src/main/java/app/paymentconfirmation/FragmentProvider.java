/*
 * Supplies a Fragment on demand as a no-argument Kotlin function, reading the value stored in a
 * Pair2 holder. The variant fixed at construction picks the branch. The value is returned either
 * directly or, for the catch-all variant, after invoking it as a function. Nothing is cached, so
 * each invoke reads the holder again.
 */
package app.paymentconfirmation;

import base.Pair2;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import fr.ixvator.features.adoptions.ui.options.AdOptionsActivity;
import fr.ixvator.features.dalbevia.ui.payment.DalbeViaMethodActivity;
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity;
import fr.ixvator.features.vehiclewarranty.ui.selection.SelectWarrantyActivity;

public final class FragmentProvider implements Function0 {
    public final int variant;
    public final Pair2 holder;

    public FragmentProvider(Pair2 holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Pair2 pair2 = this.holder;
        // Variants 0 through 6 all return the holder's value cast straight to Fragment, and a
        // value of any other type fails with ClassCastException.
        switch (this.variant) {
            case 0:
                return (Fragment) pair2.value;
            case 1:
                int i2 = DalbeViaMethodActivity.INITIAL_STATE;
                return (Fragment) pair2.value;
            case 2:
                return (Fragment) pair2.value;
            case 3:
                int i3 = VehicleAvailabilityBuyerActivity.INITIAL_STATE;
                return (Fragment) pair2.value;
            case 4:
                int i4 = SelectWarrantyActivity.INITIAL_STATE;
                return (Fragment) pair2.value;
            case 5:
                int i5 = AdOptionsActivity.INITIAL_STATE;
                return (Fragment) pair2.value;
            case 6:
                int i6 = AdOptionsActivity.INITIAL_STATE;
                return (Fragment) pair2.value;
            // Any variant outside 0 to 6 treats the holder's value as a factory and returns the
            // Fragment it produces, calling it again on every invoke.
            default:
                int i7 = AdOptionsActivity.INITIAL_STATE;
                return (Fragment) ((Function0) pair2.value).invoke();
        }
    }
}
