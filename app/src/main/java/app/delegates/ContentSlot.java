/*
 * Interface with no members, so implementing it adds no methods.
 */
package app.delegates;

public interface ContentSlot {

}
