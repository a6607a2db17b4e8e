/*
 * A final class that declares no fields or methods of its own.
 */
package app.dynamicform;

public final class FormUtils {
}
