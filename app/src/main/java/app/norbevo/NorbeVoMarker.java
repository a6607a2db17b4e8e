/*
 * Empty interface with no methods, serving as a type tag.
 */
package app.norbevo;

public interface NorbeVoMarker {
}
