/*
 * Callback bound to one Period that keeps a price and an enabled flag in two MutableStates. The
 * kind chosen at construction decides the role. Kind 0 treats the argument as the new flag; any
 * other kind treats it as the new Price. Either way the new value is stored first, then
 * UpdatePrice is sent to onPriceChanged, combining it with the other state's current value.
 */
package app.melvoria;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import fr.ixvator.core.Price;

import app.meldevik.model.Period;

import app.meldevik.action.UpdatePrice;

import kotlin.jvm.functions.Function1;

public final class PriceToggleLambda implements Function1 {
    public final Period period;
    public final MutableState enabledState;
    public final MutableState priceState;
    public final Function1 onPriceChanged;

    /**
     * 0 routes invoke to the boolean overload; every other value routes it to the Price overload.
     */
    public final int $conversion$captured$kind;

    @Override
    public final Object invoke(Object p1) {
        switch (this.$conversion$captured$kind) {
        case 0:
            // Unboxing throws if p1 is null or not a Boolean; the Price branch throws
            // ClassCastException for a non-Price argument.
            return this.invoke(((Boolean) p1).booleanValue());
        default:
            return this.invoke((Price) p1);
        }
    }

    public PriceToggleLambda(
            Function1 onPriceChanged,
            Period period,
            MutableState priceState,
            MutableState enabledState,
            int $conversion$captured$kind) {
        super();
        this.$conversion$captured$kind = $conversion$captured$kind;
        this.onPriceChanged = onPriceChanged;
        this.period = period;
        this.priceState = priceState;
        this.enabledState = enabledState;
    }

    public Unit invoke(Price price) {
        // Stored before reporting, so a later flag change pairs with this price.
        priceState.setValue(price);
        // The flag is read from enabledState and cast to Boolean, so that state must hold a
        // Boolean.
        this.onPriceChanged.invoke(new UpdatePrice(this.period, (Boolean) enabledState.getValue(), price));
        return Unit.INSTANCE;
    }

    /**
     * Stores the new flag, then reports it together with the current price.
     */
    public Unit invoke(boolean priceEnabled) {
        enabledState.setValue(Boolean.valueOf(priceEnabled));
        this.onPriceChanged.invoke(new UpdatePrice(this.period, priceEnabled, (Price) priceState.getValue()));
        return Unit.INSTANCE;
    }
}
