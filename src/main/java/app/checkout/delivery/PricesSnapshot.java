package app.checkout.delivery;

import app.builders.BuilderCloser;
import app.parcel5.ObjectUtils;
import app.strings.PairFormatter;

import fr.ixvator.core.Price;

/**
 * Has no fields; every value it reports comes from Price.DEFAULT.
 */
public final class PricesSnapshot {

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PricesSnapshot)) {
            return false;
        }
        // Every price is the shared default one
        final Price initial_ = Price.DEFAULT;
        // With no state of its own, any two PricesSnapshot instances compare equal.
        return initial_.equals(initial_) && initial_.equals(initial_) && initial_.equals(initial_);
    }

    public int hashCode() {
        final Price initial_ = Price.DEFAULT;
        // The result is the same for every instance, which keeps it consistent with equals.
        return ObjectUtils.mixHash(ObjectUtils.mixHash(Long.hashCode(initial_.amount) * 31, 31, initial_.amount), 961, initial_.amount);
    }

    public String toString() {
        final Price initial_ = Price.DEFAULT;
        // Shows Price.DEFAULT as the initial, final and veldeDex values, with discountRate fixed
        // at null and veldeDexToken empty.
        return BuilderCloser.appendAndBuild(
                PairFormatter.withTwoValues("Prices(initial=", initial_, ", final=", initial_, ", veldeDex="), initial_,
                ", discountRate=null, veldeDexToken=)");
    }
}
