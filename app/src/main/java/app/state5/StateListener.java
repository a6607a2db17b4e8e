/*
 * A marker interface with no methods, so any class can implement it as it is.
 */
package app.state5;

public interface StateListener {
}
