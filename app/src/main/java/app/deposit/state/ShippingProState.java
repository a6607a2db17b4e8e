/*
 * Content state holding three shipping flags (seller fees eligibility, free custom delivery,
 * animal accessories category) and compared field by field.
 */
package app.deposit.state;

public final class ShippingProState implements ContentState {
    public final boolean isAnimalAccessoriesCategory;
    public final boolean isEligibleToSellerFees;
    public final boolean isFreeCustomDelivery;

    /**
     * The parameters come in the order fees, delivery, category, which differs from the order the
     * fields are declared in; since all three are boolean, a swapped argument still compiles.
     */
    public ShippingProState(boolean isEligibleToSellerFees, boolean isFreeCustomDelivery, boolean isAnimalAccessoriesCategory) {
        this.isEligibleToSellerFees = isEligibleToSellerFees;
        this.isFreeCustomDelivery = isFreeCustomDelivery;
        this.isAnimalAccessoriesCategory = isAnimalAccessoriesCategory;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShippingProState)) {
            return false;
        }
        ShippingProState shippingProState = (ShippingProState) obj;
        return this.isEligibleToSellerFees == shippingProState.isEligibleToSellerFees && this.isFreeCustomDelivery == shippingProState.isFreeCustomDelivery && this.isAnimalAccessoriesCategory == shippingProState.isAnimalAccessoriesCategory;
    }

    public final int hashCode() {
        // Combines the flags as (fees*31 + delivery)*31 + category; with all three true this gives
        // (1231*31 + 1231)*31 + 1231 = 1222383.
        return Boolean.hashCode(this.isAnimalAccessoriesCategory) + (Boolean.hashCode(this.isEligibleToSellerFees) * 31 + Boolean.hashCode(this.isFreeCustomDelivery)) * 31;
    }

    public final String toString() {
        return "ShippingProState(isEligibleToSellerFees=" + this.isEligibleToSellerFees + ", isFreeCustomDelivery=" + this.isFreeCustomDelivery
                + ", isAnimalAccessoriesCategory=" + this.isAnimalAccessoriesCategory + ")";
    }
}
