package app.melvoria;

import L0.a0_2;

import Qd0.A_2;

import fr.ixvator.core.Price;

import app.meldevik.model.Period;

import app.meldevik.action.UpdatePrice;

import he0.k_2;

/**
 * Handles one of two inputs, chosen by kind: 0 takes a Boolean enabled flag, anything else takes a
 * Price.
 */
public final class PriceToggleLambda implements k_2 {
    public final Period period;
    public final a0_2 enabledState;
    public final a0_2 priceState;
    public final k_2 onPriceChanged;

    public final int $conversion$captured$kind;

    @Override
    public final Object invoke(Object p1) {
        // p1 must fit the kind, or the cast throws ClassCastException.
        switch (this.$conversion$captured$kind) {
        case 0:
            return this.invoke(((Boolean) p1).booleanValue());
        default:
            return this.invoke((Price) p1);
        }
    }

    public PriceToggleLambda(
            k_2 onPriceChanged,
            Period period,
            a0_2 priceState,
            a0_2 enabledState,
            int $conversion$captured$kind) {
        super();
        this.$conversion$captured$kind = $conversion$captured$kind;
        this.onPriceChanged = onPriceChanged;
        this.period = period;
        this.priceState = priceState;
        this.enabledState = enabledState;
    }

    /**
     * Stores the new price first, then reports it together with the current enabled flag.
     */
    public A_2 invoke(Price price) {
        priceState.setValue(price);
        this.onPriceChanged.invoke(new UpdatePrice(this.period, (Boolean) enabledState.getValue(), price));
        return A_2.a;
    }

    /**
     * Stores the new flag, then reports it together with the value that enabledState holds.
     */
    public A_2 invoke(boolean priceEnabled) {
        priceState.setValue(Boolean.valueOf(priceEnabled));
        this.onPriceChanged.invoke(new UpdatePrice(this.period, priceEnabled, (Price) enabledState.getValue()));
        return A_2.a;
    }
}
