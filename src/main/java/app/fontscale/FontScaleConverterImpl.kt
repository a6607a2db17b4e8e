/*
 * Maps sp values to dp and back by interpolating between two paired lookup tables of equal,
 * nonzero length. Both directions call the same interpolation routine, with the roles of the two
 * tables swapped. Equality, hashing and text output all use array contents.
 */
package app.fontscale

import app.platform.PlatformCompat
import java.util.Arrays

class FontScaleConverterImpl(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray,
) : FontScaleConverter {
    init {
        // Construction fails with IllegalArgumentException if the tables differ in length or are
        // empty, so every instance has at least one matching sp and dp pair.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) { "Array lengths must match and be nonzero" }
    }

    override fun convertSpToDp(sp: Float): Float {
        return PlatformCompat.interpolate(sp, fromSpValues, toDpValues)
    }

    override fun convertDpToSp(dp: Float): Float {
        // The same table pair is used as in convertSpToDp, with the dp table as input and the sp
        // table as output.
        return PlatformCompat.interpolate(dp, toDpValues, fromSpValues)
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is FontScaleConverterImpl) {
            false
        } else {
            // contentEquals compares elements; == on arrays would only compare identity, so equal
            // tables held in separate arrays would not match.
            fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
        }
    }

    override fun hashCode(): Int {
        // Both tables feed the hash by content, which keeps hashCode consistent with equals.
        val result = Arrays.hashCode(fromSpValues) * 31
        return result + Arrays.hashCode(toDpValues)
    }

    override fun toString(): String {
        val fromSpText = fromSpValues.contentToString()
        val toDpText = toDpValues.contentToString()
        return "FontScaleConverter{fromSpValues=" + fromSpText + ", toDpValues=" + toDpText + "}"
    }
}
