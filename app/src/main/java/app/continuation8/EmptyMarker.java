/*
 * Empty final class whose only content is what the NetworkDefaults interface provides to
 * implementers.
 */
package app.continuation8;

import app.network4.NetworkDefaults;

public final class EmptyMarker implements NetworkDefaults {
}
