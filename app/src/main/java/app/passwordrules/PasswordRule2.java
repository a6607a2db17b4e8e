/*
 * Six fixed password rules, each pairing two int values with a string that is the constant's name
 * in lower snake case, such as min_special_character for MinSpecialCharacter.
 */
package app.passwordrules;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PasswordRule2 {
    MinLength(
      2131951784,
      2132091034,
      "min_length"
    ),
    MaxLength(
      2131951782,
      2132091032,
      "max_length"
    ),
    MinDigit(
      2131951783,
      2132091033,
      "min_digit"
    ),
    MinLowerLetter(
      2131951785,
      2132091035,
      "min_lower_letter"
    ),
    MinUpperLetter(
      2131951787,
      2132091037,
      "min_upper_letter"
    ),
    MinSpecialCharacter(
      2131951786,
      2132091036,
      "min_special_character"
    )

    ;

    public static EnumEntries getEntries() {
        return entries;
    }

    private final String apiResponseName;

    private final int errorContentDescriptionId;

    public final String getApiResponseName() {
        return this.apiResponseName;
    }

    public final int getErrorContentDescriptionId() {
        return this.errorContentDescriptionId;
    }

    public final int getTextId() {
        return this.textId;
    }

    static {
        // Enum constants are built before this block runs, so entries lists all six in declaration
        // order, MinLength first.
        PasswordRule2[] _valueField = PasswordRule2.values();
        entries = EnumEntriesKt.enumEntries(_valueField);
    }

    private final int textId;

    private static final EnumEntries entries;

    /**
     * Order matters: the first int comes back from getTextId, the second from
     * getErrorContentDescriptionId, the string from getApiResponseName.
     */
    PasswordRule2(final int n2, final int n3, final String s) {
        this.textId = n2;
        this.errorContentDescriptionId = n3;
        this.apiResponseName = s;
    }
}
