/*
 * Holds a negotiation offer in final fields: the items list, the offered price and four string
 * ids. It compares instances field by field in equals, combines fields into a hash, and renders
 * every field in toString.
 */
package app.negotiation;

import fr.ixvator.core.Price;

import java.util.ArrayList;

public final class NegotiationOfferData {
    public final ArrayList items;
    public final Price offeredPrice;
    public final String offerId;
    public final String itemId;
    public final String itemType;
    public final String buyerId;

    public NegotiationOfferData(final ArrayList items, final Price offeredPrice, final String offerId, final String itemId, final String itemType, final String buyerId) {
        this.items = items; this.offeredPrice = offeredPrice; this.offerId = offerId; this.itemId = itemId; this.itemType = itemType; this.buyerId = buyerId;
    }

    /**
     * Compares every field with equals, so separate instances with equal contents are equal, and a
     * null field in this object throws NullPointerException.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NegotiationOfferData)) {
            return false;
        }
        final NegotiationOfferData other = (NegotiationOfferData) o;
        return this.items.equals(other.items) && this.offeredPrice.equals(other.offeredPrice) &&
            this.offerId.equals(other.offerId) && this.itemId.equals(other.itemId) &&
            this.itemType.equals(other.itemType) && this.buyerId.equals(other.buyerId);
    }

    /**
     * Starts from items.hashCode() times 31, folds in offeredPrice.amount, offerId, itemId and
     * itemType through helper calls that each also get 31, then adds buyerId's hash; a null among
     * them throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        return this.buyerId.hashCode() + androidx.camera.core.impl.c_2.e(androidx.camera.core.impl.c_2.e(androidx.camera.core.impl.c_2.e(Tb.f_2.c(items.hashCode() * 31, 31, offeredPrice.amount), 31, offerId), 31, itemId), 31, itemType);
    }

    @Override
    public final String toString() {
        // The text begins with the label NegotiationShowOfferPage( and lists each field as
        // name=value, with the last fields appended through the helper calls.
        final StringBuilder sb = new StringBuilder("NegotiationShowOfferPage(items=");
        sb.append(items);
        sb.append(", offeredPrice=");
        sb.append(offeredPrice);
        sb.append(", offerId=");
        androidx.camera.core.impl.c_2.D(sb, offerId, ", itemId=", itemId, ", itemType=");
        return androidx.camera.core.impl.c_2.s(sb, itemType, ", buyerId=", buyerId, ")");
    }
}
