/*
 * Declares an empty interface; implementing it adds no methods.
 */
package validatecode.ui;

public interface ValidateCodeMarker {
}
