/*
 * Declares an empty final class with no fields or methods in the navigation package.
 */
package accountblocked.nav;

public final class ComposableSingletons {}
