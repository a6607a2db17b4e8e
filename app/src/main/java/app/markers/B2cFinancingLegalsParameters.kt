/*
 * Groups fifteen immutable values: a month count, eight Price amounts, five strings for the name,
 * the two rates and the two validity dates, and an optional financierLegals string. Instances
 * compare by value, because equals, hashCode and toString all walk the fifteen properties in
 * constructor order. Two instances built from equal values are equal and hash alike.
 */
package app.markers

import fr.ixvator.core.Price

/**
 * Constructor order is the order that toString, hashCode and equals follow. A new property must be
 * added to all three, or equal objects could hash differently or print incompletely. No check
 * links the amounts to each other or gives the date strings a format.
 */
public class B2cFinancingLegalsParameters(
    public val financingDurationInMonths: Int,
    public val vehicleDisplayName: String,
    public val adPrice: Price,
    public val downPayment: Price,
    public val financedAmount: Price,
    public val monthlyPaymentPrice: Price,
    public val totalPrice: Price,
    public val financingTdRate: String,
    public val financingTaegRate: String,
    public val totalFinancingPrice: Price,
    public val totalInterestPrice: Price,
    public val processingFees: Price,
    public val startValidityDate: String,
    public val endValidityDate: String,
    public val financierLegals: String?,
) {
    override fun toString(): String {
        // Each += appends the property's string form, so a Price prints through its own toString
        // and a null financierLegals prints as the text null.
        var result = "B2cFinancingLegalsParameters(financingDurationInMonths="
        result += this.financingDurationInMonths
        result += ", vehicleDisplayName="
        result += this.vehicleDisplayName
        result += ", adPrice="
        result += this.adPrice
        result += ", downPayment="
        result += this.downPayment
        result += ", financedAmount="
        result += this.financedAmount
        result += ", monthlyPaymentPrice="
        result += this.monthlyPaymentPrice
        result += ", totalPrice="
        result += this.totalPrice
        result += ", financingTdRate="
        result += this.financingTdRate
        result += ", financingTaegRate="
        result += this.financingTaegRate
        result += ", totalFinancingPrice="
        result += this.totalFinancingPrice
        result += ", totalInterestPrice="
        result += this.totalInterestPrice
        result += ", processingFees="
        result += this.processingFees
        result += ", startValidityDate="
        result += this.startValidityDate
        result += ", endValidityDate="
        result += this.endValidityDate
        result += ", financierLegals="
        result += this.financierLegals
        return result + ")"
    }

    override fun hashCode(): Int {
        // This is a 31-multiplier fold in constructor order, and Int overflow simply wraps. With
        // only two fields hashing to 1 and 2, the result would be 1*31+2=33.
        var result = Integer.hashCode(this.financingDurationInMonths)
        result = result * 31 + this.vehicleDisplayName.hashCode()
        result = result * 31 + this.adPrice.hashCode()
        result = result * 31 + this.downPayment.hashCode()
        result = result * 31 + this.financedAmount.hashCode()
        result = result * 31 + this.monthlyPaymentPrice.hashCode()
        result = result * 31 + this.totalPrice.hashCode()
        result = result * 31 + this.financingTdRate.hashCode()
        result = result * 31 + this.financingTaegRate.hashCode()
        result = result * 31 + this.totalFinancingPrice.hashCode()
        result = result * 31 + this.totalInterestPrice.hashCode()
        result = result * 31 + this.processingFees.hashCode()
        result = result * 31 + this.startValidityDate.hashCode()
        result = result * 31 + this.endValidityDate.hashCode()
        // A null financierLegals adds 0, which agrees with equals, where two nulls match.
        result = result * 31 + (this.financierLegals?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is B2cFinancingLegalsParameters) {
            return false
        } else {
            // Returns false at the first field that differs, so the check order affects only
            // speed. Price fields compare through Price's own equals.
            return when {
                (this.financingDurationInMonths != other.financingDurationInMonths) -> false
                (this.vehicleDisplayName != other.vehicleDisplayName) -> false
                (this.adPrice != other.adPrice) -> false
                (this.downPayment != other.downPayment) -> false
                (this.financedAmount != other.financedAmount) -> false
                (this.monthlyPaymentPrice != other.monthlyPaymentPrice) -> false
                (this.totalPrice != other.totalPrice) -> false
                (this.financingTdRate != other.financingTdRate) -> false
                (this.financingTaegRate != other.financingTaegRate) -> false
                (this.totalFinancingPrice != other.totalFinancingPrice) -> false
                (this.totalInterestPrice != other.totalInterestPrice) -> false
                (this.processingFees != other.processingFees) -> false
                (this.startValidityDate != other.startValidityDate) -> false
                (this.endValidityDate != other.endValidityDate) -> false
                (this.financierLegals != other.financierLegals) -> false
                else -> true
            }
        }
    }
}
