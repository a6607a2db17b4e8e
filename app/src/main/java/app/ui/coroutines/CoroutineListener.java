/*
 * Declares an interface with no methods, so any class may implement it.
 */
package app.ui.coroutines;

public interface CoroutineListener {}
