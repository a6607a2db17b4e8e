/*
 * Value holder for one financier: id, name, legal mentions, a list of rates and an optional
 * processing fees rate. Equality and hash cover all five fields.
 */
package app.markers

import java.util.ArrayList

public class FinancierInfo(
    public val id: String,
    public val name: String,
    public val legalMentions: FinancierLegalMentions,
    public val rates: ArrayList<FinancierRate>,
    public val processingFeesRate: Float?,
) {
    override fun toString(): String = "FinancierInfo(id=" + this.id + ", name=" + this.name +
        ", legalMentions=" + this.legalMentions + ", rates=" + this.rates +
        ", processingFeesRate=" + this.processingFeesRate + ")"

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = result * 31 + this.name.hashCode()
        result = result * 31 + this.legalMentions.hashCode()
        // rates is a mutable ArrayList, so equality and hash follow its current contents and
        // order. Changing the list after the object is used as a set element or map key breaks
        // lookups.
        result = result * 31 + this.rates.hashCode()
        // A null rate adds 0.
        result = result * 31 + (this.processingFeesRate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        (this !== other) -> when {
            (other !is FinancierInfo) -> false
            (this.id != other.id) -> false
            (this.name != other.name) -> false
            (this.legalMentions != other.legalMentions) -> false
            (this.rates != other.rates) -> false
            (this.processingFeesRate != other.processingFeesRate) -> false
            else -> true
        }
        else -> true
    }
}
