/*
 * Swaps a string's halves, e.g. "abcde" becomes "cdeab".
 */
package fr.dorvevan;

public class LBCSecurityManager {

    public static String getFormattedKey(String key) {
        int middleIndex = key.length() / 2;
        return key.substring(middleIndex) + key.substring(0, middleIndex);
    }

}
