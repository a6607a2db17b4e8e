package app.zalvavo.credit;

/**
 * Marker interface.
 */
public interface StateMarker {

}
