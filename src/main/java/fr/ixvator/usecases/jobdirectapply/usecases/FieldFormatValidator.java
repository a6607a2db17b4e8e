/*
 * Checks a form field's value against a regular expression chosen by the field's validation format
 * and, when the value does not fit, throws an email, phone or generic text format exception built
 * from the format's name.
 */
package fr.ixvator.usecases.jobdirectapply.usecases;

import Df0.z_2;

import app.form.FieldType;
import app.form.TextFormItem;
import app.util.pair.EmailPatterns;

import android.util.Patterns;

import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

public abstract class FieldFormatValidator {

    public static final void validateFormat(TextFormItem field, String value) throws WrongEmailFormatException, WrongPhoneFormatException, WrongTextFormatException {
        Pattern pattern;
        FieldType formatType = field.validationFormat;
        String fieldLabel = field.label;
        // ANY selects no pattern, so any value passes; a FieldType with no case here throws
        // NoWhenBranchMatchedException.
        switch (formatType) {
            case EMAIL:
                pattern = EmailPatterns.EMAIL_PATTERN;
                break;
            case ADDRESS:
                pattern = TextFieldValidator.ADDRESS_PATTERN;
                break;
            case DECIMAL:
                pattern = TextFieldValidator.NUMBER_PATTERN;
                break;
            case NAME:
                pattern = TextFieldValidator.NAME_PATTERN;
                break;
            case ANY:
                pattern = null;
                break;
            case PHONE:
                pattern = Patterns.PHONE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // matches() requires the entire value to fit the pattern, not just a substring of it.
        if (pattern == null || pattern.matcher(value).matches()) {
            return;
        }
        // The email test runs before the phone test, so a field that passes both gets
        // WrongEmailFormatException; for example, an EMAIL field whose value fails EMAIL_PATTERN
        // throws with "EMAIL" passed to the exception.
        if (formatType == FieldType.EMAIL || z_2.x(fieldLabel, "mail", false)) {
            throw new WrongEmailFormatException(formatType.name());
        }

        if (formatType == FieldType.PHONE || z_2.x(fieldLabel, "phone", false)) {
            throw new WrongPhoneFormatException(formatType.name());
        }

        throw new WrongTextFormatException(formatType.name());
    }
}
