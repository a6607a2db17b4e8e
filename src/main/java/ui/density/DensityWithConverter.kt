/*
 * Implements Density with a FontScaleConverter doing the sp and dp conversion, and gives the class
 * value equality over its three properties.
 */
package ui.density

import app.fontscale.FontScaleConverter
import ui.unit.TextUnits

internal class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter
) : Density {

    /**
     * Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which matches
     * Float.hashCode, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false
        if (java.lang.Float.compare(density, other.density) != 0) return false
        if (java.lang.Float.compare(fontScale, other.fontScale) != 0) return false
        if (converter != other.converter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    // 4294967296L is the Sp unit type
    override fun toSp(dp: Float): Long = TextUnits.pack(converter.convertDpToSp(dp), 4294967296L)

    /**
     * Accepts only an Sp-typed packed value: it unpacks the float, passes it to convertSpToDp and
     * returns that result, and any other unit type throws IllegalStateException.
     */
    override fun toPx(sp: Long): Float {
        return if (TextUnitType.areEqual(TextUnit.getType(sp), 4294967296L)) {
            converter.convertSpToDp(TextUnit.getValue(sp))
        } else {
            error("Only Sp can convert to Px")
        }
    }

    override fun toString(): String {
        return "DensityWithConverter(" +
            "density=$density, fontScale=$fontScale, converter=$converter" +
            ")"
    }
}
