/*
 * Empty interface with no members, usable only as a type marker.
 */
package app.config;

public interface Tag {
}
