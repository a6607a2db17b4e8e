/*
 * Abstract type with no members, so it carries no state or behavior of its own.
 */
package ads2;

public abstract class AdEvent {
}
