// A stand-in for the Didomi consent SDK's text transformation (io.didomi.sdk), not the real library: no reachable
// registry serves it. Only the values the SDK copies in the sources name.
package io.didomi.sdk.resources;

/** How a text is cased before it is shown. */
public enum StringTransformation {
    NONE,
    UPPER_CASE,
    LOWER_CASE
}
