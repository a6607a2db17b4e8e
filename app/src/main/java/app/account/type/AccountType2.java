/*
 * Enum with two values, Business and Individual, and no fields or methods.
 */
package app.account.type;

public enum AccountType2 {
    Business,
    Individual
}
