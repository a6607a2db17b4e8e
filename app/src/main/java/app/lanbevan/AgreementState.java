/*
 * Abstract class with no members; subclasses inherit only the type.
 */
package app.lanbevan;

public abstract class AgreementState {
}
