/*
 * Holds one rate entry: id, name, two Float rates and an Int duration, compared and hashed over
 * all five fields.
 */
package app.markers

public class FinancierRate(
    public val id: String,
    public val name: String,
    public val taeg: Float,
    public val td: Float,
    public val duration: Int,
) {
    override fun toString(): String = "FinancierRate(id=" + this.id + ", name=" + this.name +
        ", taeg=" + this.taeg + ", td=" + this.td + ", duration=" + this.duration + ")"

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = result * 31 + this.name.hashCode()
        result = result * 31 + this.taeg.hashCode()
        result = result * 31 + this.td.hashCode()
        result = result * 31 + Integer.hashCode(this.duration)
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        (this !== other) -> when {
            (other !is FinancierRate) -> false
            (this.id != other.id) -> false
            (this.name != other.name) -> false
            (this.taeg.compareTo(other.taeg) != 0) -> false
            (this.td.compareTo(other.td) != 0) -> false
            (this.duration != other.duration) -> false
            else -> true
        }
        else -> true
    }
}
