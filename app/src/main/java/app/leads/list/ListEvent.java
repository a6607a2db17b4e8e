/*
 * An empty abstract base for list events, typed as ListEventMarker.
 */
package app.leads.list;

public abstract class ListEvent implements ListEventMarker {

}
