/*
 * Empty marker interface shared by the event types in this package.
 */
package app.dynamicform2;

public interface Event2 {
}
