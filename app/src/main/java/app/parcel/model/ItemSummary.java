/*
 * Immutable wrapper for one int quantity; its equality, hash and text form all come from that
 * field.
 */
package app.parcel.model;


/**
 * Value holder for an item quantity; equality compares only the quantity.
 */
public final class ItemSummary {
    public final int quantity;

    public ItemSummary(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemSummary)) return false;
        ItemSummary other = (ItemSummary) o;
        // Two separate instances with quantity 3 compare equal.
        return quantity == other.quantity;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so quantity 3 hashes to 3.
        return Integer.hashCode(quantity);
    }

    @Override
    public final String toString() {
        return "ItemSummary(quantity=" + quantity + ")";
    }
}
