package app.obsalin;

/**
 * Empty interface declaring no methods, usable only as a type tag.
 */
public interface KycMarker {
}
