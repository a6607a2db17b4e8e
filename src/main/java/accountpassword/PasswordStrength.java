package accountpassword;

import app.jalnodor.EnumEntriesFactory;

import app.enums.EnumEntries;

/**
 * The ordinals follow declaration order, so Low is 0, Critical 1, Satisfying 2 and Unknown 3.
 */
public enum PasswordStrength {

    Low,
    Critical,
    Satisfying,
    Unknown;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());

    PasswordStrength() {
    }
}
