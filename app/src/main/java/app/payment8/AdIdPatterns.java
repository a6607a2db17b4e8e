/*
 * Holds one shared compiled Regex: six digits, an underscore, two digits, then four letters or
 * digits.
 */
package app.payment8;

import kotlin.text.Regex;

public final class AdIdPatterns {
    public static final Regex idPattern = new Regex("\\d{6}_\\d{2}[A-Za-z0-9]{4}");
}
