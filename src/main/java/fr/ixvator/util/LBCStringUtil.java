package fr.ixvator.util;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import fr.ixvator.entities.Option;
import fr.ixvator.ui.views.edittext.LBCEditText;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Class to make some useful traitment on string.
 */
public final class LBCStringUtil {

    private static final String TAG = LBCStringUtil.class.getSimpleName();

    private LBCStringUtil() {
        throw new UnsupportedOperationException();
    }

    /**
     * Return Mask for a EditText
     *
     * @param pGroupingSize grouping size for every group ( example "4" to display 10000 ( without grouping size )
     *                      as 1 0000 with group in 4)
     * @return a DecimalFormat mask
     */
    public static DecimalFormat getEditTextMask(int pGroupingSize) {
        DecimalFormat format = new DecimalFormat();
        DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols();
        // Space separator: with group size 3, 1234567 formats as 1 234 567.
        formatSymbols.setGroupingSeparator(' ');
        format.setGroupingSize(pGroupingSize);
        format.setGroupingUsed(true);
        format.setDecimalFormatSymbols(formatSymbols);
        return format;
    }

    /**
     * Method to apply a mask on a string with a {@link DecimalFormat}.
     *
     * @param pTextWatcher     text watcher to remove and add to avoid looping
     * @param pEditText        edit text to apply mask
     * @param pMaskToApply     Mask to be applied on the string
     * @param pEditableToApply editable to apply mask ( editable after modification )
     * @param pIsValueRounded  If true a leading zero is kept, else it is removed
     * @param pStringMaxSize   Maximum number of digits kept before formatting
     */
    public static void applyMaskToString(final TextWatcher pTextWatcher, LBCEditText pEditText,
                                         DecimalFormat pMaskToApply, Editable pEditableToApply,
                                         boolean pIsValueRounded, int pStringMaxSize) {

        // The watcher is detached while setText runs, otherwise writing the text would fire it
        // again and loop.
        pEditText.removeTextChangedListener(pTextWatcher);

        String tempNumber = cleanStringBeforeApplyingMask(pEditableToApply, pIsValueRounded, pStringMaxSize);

        if (tempNumber == null || tempNumber.equalsIgnoreCase("")) {
            pEditText.setText("");
        } else {
            String result = computeMaskResult(pMaskToApply, tempNumber, pIsValueRounded);
            pEditText.setText(result);
            // Cursor goes to the end because the formatted text length differs from what was
            // typed.
            pEditText.setSelection(pEditText.getText().length());
        }
        pEditText.addTextChangedListener(pTextWatcher);
    }

    /**
     * Calculate the number of character to show with space separator.
     * @param pGroupSize The group size used.
     * @param pLength The desired length.
     * @return The number of letters needed to display the string with the spaces.
     */
    public static int computeEditTextLengthWithSeparators(int pGroupSize, int pLength) {
        int maxWithSlashes = 0;
        // Example with group 3: length 6 gives 6/3 - 1 + 6 = 7 chars; length 7 gives 7/3 + 7 = 9.
        // A pGroupSize of 0 throws ArithmeticException.
        if (pLength % pGroupSize == 0 && pLength != pGroupSize) {
            maxWithSlashes = pLength / pGroupSize - 1 + pLength;
        } else {
            maxWithSlashes = pLength / pGroupSize + pLength;
        }
        return maxWithSlashes;
    }

    private static String computeMaskResult(DecimalFormat pMaskToApply, String pStringToFormat, boolean pIsValueRounded) {
        String result = "";
        String tempNumber = pStringToFormat.replace(" ", "");
        if (tempNumber == null || tempNumber.equalsIgnoreCase("")) {
            result = "";
        } else {
            // In rounded mode a leading zero is kept as a literal "0", since formatting the Long
            // would drop it.
            if (tempNumber.length() > 1 && pIsValueRounded) {
                if (tempNumber.startsWith("0")) {
                    result += "0";
                }
                if (tempNumber.length() % 2 == 0) {
                    result += pMaskToApply.format(Long.valueOf(tempNumber));
                } else {
                    // Odd lengths format all but the last digit and append it after a space, for
                    // example "12345" gives the format of 1234 then " 5"; a length of exactly 1
                    // goes to the plain format below.
                    if (tempNumber.length() > 2) {
                        if (!tempNumber.startsWith("0")) {
                            result += pMaskToApply.format(Long.valueOf(tempNumber.substring(0, tempNumber.length() - 1)));
                        } else {
                            result += pMaskToApply.format(Long.valueOf(tempNumber.substring(1, tempNumber.length() - 1)));
                        }
                        result += " " + tempNumber.charAt(tempNumber.length() - 1);
                    }
                }
            } else {
                // Long.valueOf throws NumberFormatException when more than 19 digits are passed.
                result += pMaskToApply.format(Long.valueOf(tempNumber));
            }
        }
        return result;
    }

    private static String cleanStringBeforeApplyingMask(Editable pEditableToApply, boolean pIsValueRounded, int pStringMaxSize) {
        // Every non-digit is removed, so signs and decimal separators are lost.
        String result = pEditableToApply.toString().replace(" ", "").replaceAll("[^0-9]", "");
        if (!pIsValueRounded) {
            // Only one leading zero is removed per call, so "007" becomes "07".
            if (result.startsWith("0")) {
                result = result.substring(1);
            }
        }
        if (result.length() > pStringMaxSize) {
            result = result.substring(0, pStringMaxSize);
        }
        return result;
    }


    /**
     * Format a price.
     *
     * @param pPrice         The price to format.
     * @param pCurrencyL10n  The currency in localized object.
     * @param pForceDecimals Whether we want to force the displaying of the decimals. This is an
     *                       exception system and this should be used with care.
     * @return The formatted price.
     */
    public static String formatPrice(String pPrice, String pCurrencyL10n, boolean pForceDecimals) {
        String translatedPrice = "";

        // pPrice must be non-null and in cents: "12345" gives 123,45 or 123.45 depending on the
        // default locale.
        if (!pPrice.isEmpty()) {
            // price display
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setMinimumFractionDigits(2);
            decimalFormat.setMaximumFractionDigits(2);
            float price = Float.valueOf(pPrice);
            String cleanPriceString = decimalFormat.format(price / 100);

            if (!pForceDecimals) {
                // remove '00' at the end of a string, after a comma
                cleanPriceString = cleanPriceString.replace(",00", "").replace(".00", "");
            }
            translatedPrice = String.format("%s %s", cleanPriceString, pCurrencyL10n);
        }
        return translatedPrice;
    }

    /**
     * Format a option price.
     *
     * @param pOption       The option to format.
     * @param pCurrencyL10n The currency in localized object.
     * @return The formatted price.
     */
    public static String formatOptionPrice(Option pOption, String pCurrencyL10n) {
        return formatPrice(pOption.getPriceTTC(), pCurrencyL10n, false);
    }

    /**
     * Method to encode special character which are problematic for server to read.
     *
     * @param pStringToEncode to encode.
     * @return String encoded with "&euro;" replaced by "Euro(s)".
     */
    public static String encodeSpecialCharactersForServer(String pStringToEncode) {
        // These characters are replaced before any Latin-9 encoding, so they reach the server as
        // plain ASCII.
        return pStringToEncode.replace("\u20AC", "Euro(s)") // Euro
                .replace("Š", "S")
                .replace("š", "s")
                .replace("Ž", "Z")
                .replace("ž", "z")
                .replace("Œ", "OE")
                .replace("œ", "oe")
                .replace("Ÿ", "Y");
    }

    /**
     * Method to encode to Latin9 (ISO8859-15) charset. The following table
     * shows
     * differences between latin9 and utf-8 (character conversion % specification)
     * <p/>
     * |Character|iso-8859-15
     * (ISO Latin-9)|UTF-8
     * |
     * ---|---|---|
     * | Euro sign | 0xa4 | %E2%82%AC |
     * | š | 0xa8 | %C5%A1 |
     * | Š | 0xa6 | %C5%A0 |
     * | ž | 0xb8 | %C5%BE |
     * | Ž | 0xb4 | %C5%BD |
     * | Œ | 0xbc | %C5%92 |
     * | œ | 0xbd | %C5%93 |
     * | Ÿ | 0xbe | %C5%B8 |
     * <p/>
     *
     * @param pParam The parameter to encode.
     * @return The parameter encoded in Latin9, or unchanged if the encoding is not supported.
     */
    public static String encodeToLatin9(String pParam) {
        try {
            // Spaces come out as "+" from URLEncoder; the caller changes them to %20.
            return URLEncoder.encode(pParam, "ISO-8859-15");
        } catch (UnsupportedEncodingException e) {
            // If the charset is missing, the text is returned unencoded.
            LBCLogger.e(TAG, e+"");
        }
        return pParam;
    }

    /**
     * Method to encode special character which are problematic for server to read.
     * Encode to Latin9 charset.
     *
     * @param pParameterToEncode to encode.
     * @return String encoded.
     */
    public static String encodeParameterForServer(String pParameterToEncode) {
        // Also turns any literal "+" that was encoded as %2B? No: only "+" produced for spaces
        // exists at this point, since a real plus is already %2B.
        return encodeToLatin9(pParameterToEncode).replace("+", "%20");
    }

    /**
     * Method to format a number and add separator to it. A number for us looks like this : 1 000.
     * (Referential French)
     *
     * @param pNumber number to format
     * @return string of the number
     */
    public static String formatNumber(int pNumber) {
        // The French locale groups with a non-breaking space instead of a plain space.
        return NumberFormat.getNumberInstance(Locale.FRENCH).format(pNumber);
    }

    /**
     * Method to remove diacritic from string, replace blank with underscore, replace apostrophe and transform it to
     * lowercase.
     *
     * @param pStringToClean String to clean
     * @return String cleaned (can contain underscore)
     */
    public static String cleanStringForTealium(final String pStringToClean) {
        String result = (pStringToClean == null) ? "" : pStringToClean;
        String normalizedString = Normalizer.normalize(result, Normalizer.Form.NFD);
        // NFD splits accents into combining marks, which the non-ASCII filter then removes, so "é"
        // becomes "e".
        normalizedString = normalizedString.replaceAll("[^\\p{ASCII}]", "")
                .replaceAll(" ", "_").replaceAll("\'", "_");
        return normalizedString.toLowerCase(Locale.FRENCH);
    }

    /**
     * Method to remove accent from a String
     *
     * @param pStringToClean String to clean
     * @return string without accent
     */
    public static String cleanAccents(final String pStringToClean) {
        String result = (pStringToClean == null) ? "" : pStringToClean;
        String normalizedString = Normalizer.normalize(result, Normalizer.Form.NFD);
        return normalizedString.replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * Method to equals two ignore case
     *
     * @param pString1, pString2 Strings to equalsIgnoreCase
     * @return true if equals - false if not
     */
    public static boolean equalsIgnoreCase(String pString1, String pString2) {
        // True when both are null; false when exactly one is null.
        return pString1 == null && pString2 == null || !(pString1 == null || pString2 == null) && pString1.equalsIgnoreCase(pString2);
    }


    /**
     * Method to convert an HTML string to plain text.
     * @param pValue The string to convert.
     * @return The plain text or "" if the value is null.
     */
    public static String getHtmlStringNotNull(CharSequence pValue) {
        String result = "";
        if (pValue != null) {
            // Tags are removed and entities decoded; the result is not HTML-escaped.
            result = Html.fromHtml(pValue.toString()).toString();
        }
        return result;
    }
}
