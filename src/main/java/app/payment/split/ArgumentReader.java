/*
 * When invoked, reads one required argument from the owning SimulationsViewModel's
 * savedStateHandle. Variant 0 passes key 'arg:amount' to its a method and returns the result as a
 * Price. Any other variant uses 'arg:installments' and returns an InstallmentOption.
 */
package app.payment.split;

import kotlin.jvm.functions.Function0;

import fr.ixvator.core.Price;

import ad.metadata.InstallmentOption;

public final class ArgumentReader implements Function0 {
    // 0 reads the amount argument, any other value reads the installments argument
    public final int variant;
    public final SimulationsViewModel $owner;

    public ArgumentReader(SimulationsViewModel simulationsViewModel, int variant) {
        this.variant = variant;
        this.$owner = simulationsViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        SimulationsViewModel simulationsViewModel = this.$owner;
        switch (i) {
            case 0:
                Object amount = simulationsViewModel.savedStateHandle.a("arg:amount");
                // A null result throws IllegalArgumentException instead of returning null, and a
                // value of another type fails the cast with ClassCastException.
                if (amount != null) {
                    return (Price) amount;
                }
                throw new IllegalArgumentException("Required value was null.");
            default:
                Object installments = simulationsViewModel.savedStateHandle.a("arg:installments");
                if (installments != null) {
                    return (InstallmentOption) installments;
                }
                throw new IllegalArgumentException("Required value was null.");
        }
    }
}
