/*
 * Holds a handler, a node state and an active flag, none of which is set here, and creates its
 * Ns_2 once in the constructor with this node passed in.
 */
package pointer.input;

import app.compose.ui.Item2;

import com.google.android.gms.internal.ads.Ns_2;

public final class PointerInputNode implements Item2 {
    public final Ns_2 pointerInputNode;
    public functions.Function1 handler;
    public nodestate.NodeState state;
    public boolean active;

    public PointerInputNode() {
        // this is passed before construction finishes, but since this is the only statement, all
        // fields are already at their defaults.
        pointerInputNode = new Ns_2(this);
    }
}
