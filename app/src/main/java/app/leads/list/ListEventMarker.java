/*
 * An empty marker interface shared by ListEvent and MessageState2.
 */
package app.leads.list;

public interface ListEventMarker {
}
