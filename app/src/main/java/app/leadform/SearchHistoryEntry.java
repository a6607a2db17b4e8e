/*
 * Empty interface declaring no members, so implementers share only the type.
 */
package app.leadform;

public interface SearchHistoryEntry {
}
