/*
 * Stateless SpecificDestination, reached through its single shared INSTANCE.
 */
package accountdashboard;

public final class NoneDestination implements SpecificDestination {
   public static final NoneDestination INSTANCE = new NoneDestination();
}
