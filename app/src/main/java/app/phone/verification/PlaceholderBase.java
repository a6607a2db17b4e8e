/*
 * Empty abstract class that declares no fields or methods of its own.
 */
package app.phone.verification;

public abstract class PlaceholderBase {
}
