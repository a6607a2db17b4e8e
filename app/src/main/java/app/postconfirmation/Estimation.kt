/*
 * Holds a price estimate together with the raw text it came from and an error flag, and compares
 * and hashes by all three fields.
 */
package app.postconfirmation

import fr.ixvator.core.Price

class Estimation(val value: Price?, val input: String, val isError: Boolean) {

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is Estimation) {
            return false
        }
        val other = o as Estimation
        if (value != other.value) {
            return false
        }
        if (isError != other.isError) {
            return false
        }
        if (input != other.input) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var i = 0
        if (value != null) {
            // Only value.cents is hashed, so prices equal under equals must share their cents for
            // hashing to stay consistent.
            i = value.cents.hashCode()
        }
        // Combines the parts with multiplier 31, using the Java Boolean hash values 1231 for true
        // and 1237 for false; a null value contributes 0, so two error-free estimations with no
        // price differ only by the hash of their input.
        return (i * 31 + if (isError) 1231 else 1237) * 31 + input.hashCode()
    }

    override fun toString(): String {
        return "Estimation(value=" + value + ", isError=" + isError + ", input=" + input + ")"
    }
}
