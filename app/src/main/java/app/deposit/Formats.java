/*
 * Holds one shared DecimalFormat: 2.0 prints as 2, 2.54 as 2.5.
 */
package app.deposit;

import java.text.DecimalFormat;

public abstract class Formats {
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.#");
}
