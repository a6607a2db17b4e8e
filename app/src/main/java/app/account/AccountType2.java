/*
 * Enumeration with exactly three constants: PROFILE, MESSAGING and COMPANY.
 */
package app.account;

public enum AccountType2 {
    PROFILE,

    MESSAGING,

    COMPANY
}
