/*
 * Builds once, at class initialization, a table from each OfferAction ordinal to a case number, 1
 * for SEND_BUYER_OFFER through 7 for SHOW_OFFER, matching declaration order.
 */
package actions3;

// Maps OfferAction ordinals to switch case indices.
public abstract class OfferActionSwitchMap {
    public static final int[] $SwitchMap$actions$OfferAction;

    static {
        // Length equals the number of constants; since all seven are listed below, every slot ends
        // nonzero.
        int[] cases = new int[OfferAction.values().length];
        try {
            // Catching NoSuchFieldError leaves a slot 0 when a constant is absent from the loaded
            // enum.
            cases[OfferAction.SEND_BUYER_OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[OfferAction.SEND_SELLER_OFFER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[OfferAction.BUYER_ACCEPT_OFFER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[OfferAction.SELLER_ACCEPT_OFFER.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[OfferAction.BUYER_DECLINE_OFFER.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[OfferAction.SELLER_DECLINE_OFFER.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[OfferAction.SHOW_OFFER.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$actions$OfferAction = cases;
    }
}
