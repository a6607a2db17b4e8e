/*
 * Interface declaring no members, usable only as a type tag.
 */
package app.forceupdate;

public interface UiMarker {
}
