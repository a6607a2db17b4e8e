/*
 * Declares an empty abstract event base class with no state or methods.
 */
package baseevent;

public abstract class BaseEvent {
}
