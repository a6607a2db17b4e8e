package app.auth2;

/**
 * Empty interface with no methods, usable only as a type tag.
 */
public interface CredentialMarker {
}
