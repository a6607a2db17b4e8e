/*
 * Stateless BririVexRecompose subclass with a shared INSTANCE; no equals, so comparison is by
 * identity.
 */
package defaults;

public final class EmptyContext extends BririVexRecompose {
   public static final EmptyContext INSTANCE = new EmptyContext();
}
