/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package adview.gallery2;

public interface ContactFormEvent {
}
