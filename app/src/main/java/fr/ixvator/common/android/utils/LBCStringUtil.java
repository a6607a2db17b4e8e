/*
 * Formats and cleans strings: digit masks for text typed into an edit text, prices given in cents,
 * and lower-case ASCII tracking values. The mask flow runs through applyMaskToString. It calls
 * cleanStringBeforeApplyingMask to keep at most maxSize digits, then computeMaskResult to group
 * them with a DecimalFormat built by getEditTextMask. The watcher stays detached while the text is
 * rewritten.
 */
package fr.ixvator.common.android.utils;

import android.text.Editable;
import android.text.TextWatcher;

import fr.ixvator.common.ui.LBCEditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.util.Locale;

/**
 * Util methods to format, clean, etc any String
 */
public final class LBCStringUtil {

    public LBCStringUtil() {
        throw new UnsupportedOperationException();
    }

    /**
     * Define rules of price
     * - numbers grouped in blocks of the given size
     * - space is the separator
     *
     * @return {@link DecimalFormat}
     */
    public static DecimalFormat getEditTextMask(int groupingSize) {
        // Grouping runs from the right of the integer part, so with a size of 2 the value 612
        // gives "6 12".
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();

        symbols.setGroupingSeparator(' ');
        decimalFormat.setGroupingSize(groupingSize);
        decimalFormat.setGroupingUsed(true);
        decimalFormat.setDecimalFormatSymbols(symbols);
        return decimalFormat;
    }

    public static void applyMaskToString(TextWatcher textWatcherCallback, LBCEditText lbcEditText, DecimalFormat editTextMask, Editable s, boolean beginingWith0, int maxSize) {
        lbcEditText.removeTextChangedListener(textWatcherCallback);   //Prevent looping by removing listener
        String stringToFormat = cleanStringBeforeApplyingMask(s, beginingWith0, maxSize);
        if (stringToFormat == null || stringToFormat.equalsIgnoreCase("")) {
            lbcEditText.setText("");
        } else {
            String computedMask = computeMaskResult(editTextMask, stringToFormat, beginingWith0);
            lbcEditText.setText(computedMask);
            lbcEditText.setSelection(lbcEditText.getText().length()); // Put cursor at the end
        }
        // The watcher is re-attached only after setText and setSelection, so it sees the next user
        // edit but not this rewrite.
        lbcEditText.addTextChangedListener(textWatcherCallback);
    }

    public static String cleanStringBeforeApplyingMask(Editable s, boolean beginingWith0, int maxSize) {
        // Only digits are kept, e.g. "06 1a2" becomes "0612".
        String cleanString = s.toString().replace(" ", "").replaceAll("[^0-9]", "");

        // When a leading zero is not allowed, only one leading 0 is dropped: "007" becomes "07".
        if (!beginingWith0) {
            if (cleanString.startsWith("0")) {
                cleanString = cleanString.substring(1);
            }
        }

        // Keeps the first maxSize digits; a string no longer than maxSize is left as is.
        if (cleanString.length() > maxSize) {
            cleanString = cleanString.substring(0, maxSize);
        }
        return cleanString;
    }

    /**
     * With beginingWith0 and two or more digits, digits are paired from the left. An even count is
     * formatted whole and the leading 0 that Long drops is put back ("0612" gives "0" plus "6 12"
     * with grouping size 2). An odd count formats all but the last digit and appends that digit
     * after a space ("61234" gives "61 23 4"). Otherwise the whole number is formatted and leading
     * zeros are lost. Long.valueOf throws NumberFormatException on non-digits or on values beyond
     * the long range.
     */
    public static String computeMaskResult(DecimalFormat editTextMask, String stringToFormat, boolean beginingWith0) {
        String result = "";
        String tmpCleanString = stringToFormat.replace(" ", "");

        if (tmpCleanString != null && !tmpCleanString.equalsIgnoreCase("")) {
            /*if there are at least two numbers and string is not supposed to not start with 0 :*/
            if (tmpCleanString.length() > 1 && beginingWith0) {
                if (tmpCleanString.startsWith("0")) result += "0";

                if (tmpCleanString.length() % 2 == 0) {
                    result += editTextMask.format(Long.valueOf(tmpCleanString));
                } else if (tmpCleanString.length() > 2) {
                    if (!tmpCleanString.startsWith("0")) {
                        result += editTextMask.format(Long.valueOf(tmpCleanString.substring(0, tmpCleanString.length() - 1)));
                    } else {
                        // Skips the 0 already added to result, e.g. "06123" gives "0" plus "6 12"
                        // plus " 3".
                        result += editTextMask.format(Long.valueOf(tmpCleanString.substring(1, tmpCleanString.length() - 1)));
                    }
                    result += " " + tmpCleanString.charAt(tmpCleanString.length() - 1);
                }
            } else {
                result += editTextMask.format(Long.valueOf(tmpCleanString));
            }
        }
        return result;
    }

    /**
     * Format a price given in cents ("12345" gives 123,45 or 123.45 by the default locale),
     * followed by the currency. Without forceDecimals, a ",00"/".00" ending is dropped.
     */
    public static String formatPrice(String price, String currency, boolean forceDecimals) {
        String translatedPrice = "";
        // An empty price gives an empty string with no currency; a null price throws on isEmpty.
        if (!price.isEmpty()) {
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setMinimumFractionDigits(2);
            decimalFormat.setMaximumFractionDigits(2);
            // Double.valueOf throws NumberFormatException on a non-numeric price; the default
            // locale decides the separators and grouping.
            String cleanPriceString = decimalFormat.format(Double.valueOf(price) / 100);
            if (!forceDecimals) {
                // E.g. "12300" gives "123.00" in an English locale, then "123" before the currency
                // is appended.
                cleanPriceString = cleanPriceString.replaceAll("[,.]00$", "");
            }
            translatedPrice = String.format("%s %s", cleanPriceString, currency);
        }
        return translatedPrice;
    }

    /**
     * Remove diacritics, replace blanks and apostrophes with underscores and lower the case, for a
     * tracking value.
     */
    public static String cleanStringForTracking(final String stringToClean) {
        // A null input is treated as empty.
        String result = (stringToClean == null) ? "" : stringToClean;
        // NFD splits accented letters into a base letter plus combining marks, which the ASCII
        // filter then drops: "Côte d'Or" becomes "cote_d_or". A typographic apostrophe is
        // non-ASCII, so it is removed rather than turned into an underscore.
        String normalizedString = Normalizer.normalize(result, Normalizer.Form.NFD);
        normalizedString = normalizedString.replaceAll("[^\\p{ASCII}]", "")
                .replaceAll(" ", "_").replaceAll("'", "_");
        return normalizedString.toLowerCase(Locale.FRENCH);
    }
}
