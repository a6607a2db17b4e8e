/*
 * Stateless SpecificDestination, used through its single shared INSTANCE.
 */
package accountdashboard;

public final class EmptyDestination implements SpecificDestination {
   public static final EmptyDestination INSTANCE = new EmptyDestination();
}
