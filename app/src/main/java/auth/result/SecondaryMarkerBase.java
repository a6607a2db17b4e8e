/*
 * Empty abstract class with no members, extended by the secondary marker singletons.
 */
package auth.result;

public abstract class SecondaryMarkerBase {
}
