/*
 * Contract for reporting a named event with a raw, untyped property map.
 */
package app.tracking6;

import java.util.Map;

public interface EventTracker {
	void track(String event, Map properties);
}
