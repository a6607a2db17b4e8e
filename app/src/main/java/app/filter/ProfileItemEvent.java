/*
 * Empty interface with no members; implementers share only this type.
 */
package app.filter;

public interface ProfileItemEvent {
}
