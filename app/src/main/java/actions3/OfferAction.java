/*
 * Names the offer operations, each carrying a fixed hyphenated action name read through
 * getActionName.
 */
package actions3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum OfferAction {
    SEND_BUYER_OFFER("send-buyer-offer"),
    SEND_SELLER_OFFER("send-seller-offer"),
    BUYER_ACCEPT_OFFER("buyer-accept-offer"),
    SELLER_ACCEPT_OFFER("seller-accept-offer"),
    BUYER_DECLINE_OFFER("buyer-decline-offer"),
    SELLER_DECLINE_OFFER("seller-decline-offer"),
    SHOW_OFFER("show-offer");

    /**
     * Built once from values(), so getEntries lists all seven constants in declaration order and
     * always returns this same object.
     */
    private static final EnumEntries<OfferAction> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String actionName;

    OfferAction(String actionName) {
        this.actionName = actionName;
    }

    public static EnumEntries<OfferAction> getEntries() {
        return ENTRIES;
    }

    public final String getActionName() {
        return this.actionName;
    }
}
