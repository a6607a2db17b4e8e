/*
 * Lets an object supply the CoordinatorBehavior to use for it.
 */
package app.coordinator;

public interface CoordinatorBehaviorProvider {
    CoordinatorBehavior getBehavior();
}
