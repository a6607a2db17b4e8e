package app.mapping3;

/**
 * Generic marker interface with no methods, parameterised by a Selection type.
 */
public interface SelectionMarker<Selection> {
}
