/*
 * Abstract base for input error states; it declares no members.
 */
package app.solretor;

public abstract class InputError {
}
