/*
 * Abstract class with no fields or methods, so it cannot be instantiated directly.
 */
package app.base2;

public abstract class BaseComponent {
}
