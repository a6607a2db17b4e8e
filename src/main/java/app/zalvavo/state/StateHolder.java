/*
 * Holds insertion-ordered entries, an optional launched listener job, and an open flag that starts
 * as true.
 */
package app.zalvavo.state;

import app.room.tracker.LaunchedJob;

import java.util.LinkedHashMap;

public final class StateHolder {
    public final LinkedHashMap entries= new LinkedHashMap();
    public LaunchedJob listener;
    public boolean open = true;

    public StateHolder() {
    }
}
