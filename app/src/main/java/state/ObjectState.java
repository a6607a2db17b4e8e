/*
 * BaseState subclass exposing four separate static instances, first through fourth; with no equals
 * override, they differ by identity.
 */
package state;

public final class ObjectState extends BaseState {
   public static final ObjectState first = new ObjectState();
   public static final ObjectState second = new ObjectState();
   public static final ObjectState third = new ObjectState();
   public static final ObjectState fourth = new ObjectState();
}
