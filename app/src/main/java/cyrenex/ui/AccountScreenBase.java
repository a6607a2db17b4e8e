/*
 * Declares an empty abstract class that adds no fields or methods.
 */
package cyrenex.ui;

public abstract class AccountScreenBase {}
