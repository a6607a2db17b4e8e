/*
 * Empty abstract class with no members, extended by the singleton marker classes.
 */
package auth.result;

public abstract class SingletonMarkerBase {
}
