package actions3;

// Maps OfferAction ordinals to switch case indices.
public abstract class OfferActionSwitchMap {
    public static final int[] $SwitchMap$actions$OfferAction;

    static {
        // Sized to all constants; any ordinal left unset stays 0, which matches no case and so
        // falls to the default branch.
        int[] iArr = new int[OfferAction.values().length];
        // Each entry has its own try, so a constant missing at runtime only drops its own case and
        // the rest still load.
        try {
            iArr[OfferAction.SEND_BUYER_OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OfferAction.SEND_SELLER_OFFER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[OfferAction.BUYER_ACCEPT_OFFER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[OfferAction.SELLER_ACCEPT_OFFER.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[OfferAction.BUYER_DECLINE_OFFER.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[OfferAction.SELLER_DECLINE_OFFER.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[OfferAction.SHOW_OFFER.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        // The case numbers follow the order of the cases in the switch that uses this map, not the
        // enum order.
        $SwitchMap$actions$OfferAction = iArr;
    }
}
