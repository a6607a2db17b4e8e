/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package app.callbacks4;

public interface ContentSlot {
}
