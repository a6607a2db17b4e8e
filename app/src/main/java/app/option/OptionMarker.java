/*
 * Empty interface with no members; implementers gain only the type.
 */
package app.option;

public interface OptionMarker {
}
