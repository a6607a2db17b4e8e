/*
 * Singleton subclass of SingletonBase, reached through the static instance field.
 */
package jobapplication;

public final class EmptyValue extends SingletonBase {
    public static final EmptyValue instance = new EmptyValue();
}
