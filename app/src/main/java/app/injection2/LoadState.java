/*
 * Declares an empty abstract base class, which Loading extends.
 */
package app.injection2;

public abstract class LoadState {
}
