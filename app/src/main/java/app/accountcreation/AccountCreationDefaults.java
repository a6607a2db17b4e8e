/*
 * Declares an empty final class with no members or behavior.
 */
package app.accountcreation;

public final class AccountCreationDefaults {}
