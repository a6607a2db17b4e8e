/*
 * Empty abstract base class with no members; EmptyState extends it.
 */
package adstate;

public abstract class BaseState {
}
