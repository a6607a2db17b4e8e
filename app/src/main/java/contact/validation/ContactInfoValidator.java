/*
 * Classifies short free-text input into a ValidationResult by checking, in order: null or blank,
 * length outside 2 to 30 characters, a phone-number pattern, then several case-insensitive e-mail
 * patterns. The e-mail patterns also catch spelled-out separators such as 'arobaz' or 'point'.
 */
package contact.validation;

import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class ContactInfoValidator {
    public static final Regex emailPattern = new Regex(".{1,256}(\\@|arobaz|arobaze|ar0baze|ar0baz).{0,64}((\\.|point|p0int).{0,25})", RegexOption.IGNORE_CASE);
    /**
     * Matches 9 or 10 digits, each optionally followed by any one character, so both '0612345678'
     * and '06 12 34 56 78' match.
     */
    public static final Regex phonePattern = new Regex("(([0-9]([\\w\\W_]?)){9,10})");
    /**
     * A webmail name counts on its own, so input containing just 'gmail' is reported as
     * EMAIL_DETECTED.
     */
    public static final Regex atSignPattern = new Regex("(@|ar[o0]baz|ar[o0]baze|ar[o0]bas|ar[o0]base|gmail|yah[o0][o0]|[o0]utl[o0][o0]k|h[o0]tmail)(.*)", RegexOption.IGNORE_CASE);
    public static final Regex webmailPattern = new Regex("(gmail|yah[o0]|[o0]utl[o0]k|h[o0]tmail|live).{0,6}(c[o0]m|fr|net|[o0]rg)", RegexOption.IGNORE_CASE);
    public static final Regex domainPattern = new Regex("(.*)(\\.|p[o0]int|d[o0]t)(fr|c[o0]m|net|[o0]rg)", RegexOption.IGNORE_CASE);

    // Rejects blank, too short or too long input, then anything that looks like a phone number or an e-mail address
    public static final ValidationResult classify(String input) {
        if (input != null && !StringsKt.isBlank(input)) {
            if (input.length() < 2) {
                return ValidationResult.TOO_SHORT;
            }
            if (input.length() > 30) {
                return ValidationResult.TOO_LONG;
            }
            // The phone test runs first, so text that matches both kinds is reported as
            // PHONE_NUMBER_DETECTED.
            if (phonePattern.containsMatchIn(input)) {
                return ValidationResult.PHONE_NUMBER_DETECTED;
            }
            boolean matched = emailPattern.containsMatchIn(input) | webmailPattern.containsMatchIn(input) | atSignPattern.containsMatchIn(input);
            // domainPattern also catches endings such as 'shop.fr' or 'shopdotcom'.
            if (domainPattern.containsMatchIn(input) | matched) {
                return ValidationResult.EMAIL_DETECTED;
            }
            return ValidationResult.VALID;
        }
        return ValidationResult.EMPTY;
    }
}
