/*
 * VehicleBadge value for the message that a customer ticket conversation cannot be deleted, built
 * with that string resource and kind 3; hashing returns one constant.
 */
package app.inbox;

import app.adview.titleprice.VehicleBadge;

public final class DeleteImpossibleCustomerTicketOption extends VehicleBadge {
    public static final DeleteImpossibleCustomerTicketOption DELETE_IMPOSSIBLE_CUSTOMER_TICKET = new DeleteImpossibleCustomerTicketOption(R.string.mpa_conversation_delete_impossible_customer_ticket, 3);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Resource id and kind are ignored, so two instances built with different arguments still
        // compare equal.
        return obj instanceof DeleteImpossibleCustomerTicketOption;
    }

    @Override
    public final int hashCode() {
        return 686888457;
    }

    @Override
    public final String toString() {
        return "DeleteImpossibleCustomerTicket";
    }

    public DeleteImpossibleCustomerTicketOption(int resId, int kind) {
        super(resId, kind);
    }
}
