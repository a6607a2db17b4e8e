/*
 * Carries the result of a successful price computation: the selling, per-square-meter, notary and
 * total prices as strings, plus fees and property charges. Equality checks all six fields in
 * declaration order and returns false at the first one that differs.
 */
package app.adview

public class SuccessResult(
    public val sellingPrice: String,
    public val squareMeterPrice: String?,
    public val notaryFee: String,
    public val totalPrice: String,
    public val fees: PriceContent,
    public val propertyCharges: ScreenModel
) : PurchasePriceUiState {
    public override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is SuccessResult -> false
            sellingPrice != other.sellingPrice -> false
            squareMeterPrice != other.squareMeterPrice -> false
            notaryFee != other.notaryFee -> false
            totalPrice != other.totalPrice -> false
            fees != other.fees -> false
            else -> propertyCharges == other.propertyCharges
        }

    /**
     * Folds the six hashes from left to right, multiplying the running value by 31 before each
     * add; only squareMeterPrice may be null, and then it counts as 0.
     */
    public override fun hashCode(): Int = (31 * 
            (31 * 
            (31 * 
            (31 * (31 * sellingPrice.hashCode() + (squareMeterPrice?.hashCode() ?: 0)) + notaryFee.hashCode()) + totalPrice.hashCode()) + fees.hashCode()) + propertyCharges.hashCode())

    public override fun toString(): String = "Success(sellingPrice=" + sellingPrice + ", squareMeterPrice=" + squareMeterPrice + ", notaryFee=" + notaryFee + ", totalPrice=" + totalPrice + ", fees=" + fees + ", propertyCharges=" + propertyCharges + ")"
}
