/*
 * Holds one shared Kotlin Regex for postal codes, compiled once when the class loads.
 */
package app.addressform;

import kotlin.text.Regex;

public final class AddressValidators {
    // Five-digit postal code.
    public static final Regex postalCodeValidator = new Regex("^[0-9]{5}?$");
}
