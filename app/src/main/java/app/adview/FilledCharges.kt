/*
 * Holds two optional charge strings as a ScreenModel with value equality, where two instances
 * match only when both fields are equal and a null matches only a null.
 */
package app.adview

public class FilledCharges(
    public val annualCharges: String?,
    public val propertyTax: String?
) : ScreenModel {
    public override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is FilledCharges -> false
            annualCharges != other.annualCharges -> false
            else -> propertyTax == other.propertyTax
        }

    /**
     * Gives annualCharges's hash times 31 plus propertyTax's hash, using 0 for a null field, so
     * equal instances hash alike.
     */
    public override fun hashCode(): Int = 31 * (annualCharges?.hashCode() ?: 0) + (propertyTax?.hashCode() ?: 0)

    public override fun toString(): String = "Filled(annualCharges=" + annualCharges + ", propertyTax=" + propertyTax + ")"
}
