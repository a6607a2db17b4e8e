package app.validation;

import kotlin.text.Regex;

public abstract class PostalCodeFormat {
    // Five digits, not starting with 97 or 98.
    public static final Regex POSTAL_CODE_REGEX = new Regex("^(?!(97|98))\\d{5}$");
}
