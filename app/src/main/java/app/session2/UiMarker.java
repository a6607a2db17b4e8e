/*
 * Empty marker interface carrying no methods, so it acts purely as a type tag.
 */
package app.session2;

public interface UiMarker {
}
