package app.intarray;

import java.util.Arrays;

public abstract class DigitValueTable {
    // Value of each ASCII digit or letter (letters from 10 up, either case); -1 for all other characters.
    public static final byte[] DIGIT_VALUES;

    static {
        int letter;
        // Only ASCII codes 0-127 are covered; larger char values are out of bounds.
        byte[] byArray = new byte[128];
        Arrays.fill(byArray, (byte)-1);
        DIGIT_VALUES = byArray;
        for (int digit = 0; digit < 10; ++digit) {
            // 48, 65 and 97 are the ASCII codes of '0', 'A' and 'a'.
            DigitValueTable.DIGIT_VALUES[digit + 48] = (byte)digit;
        }
        for (letter = 0; letter < 26; ++letter) {
            DigitValueTable.DIGIT_VALUES[letter + 65] = (byte)(letter + 10);
            DigitValueTable.DIGIT_VALUES[letter + 97] = (byte)(letter + 10);
        }
    }
}
