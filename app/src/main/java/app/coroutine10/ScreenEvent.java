/*
 * Empty marker interface with no methods, so implementers gain no behaviour from it.
 */
package app.coroutine10;

public interface ScreenEvent {
}
