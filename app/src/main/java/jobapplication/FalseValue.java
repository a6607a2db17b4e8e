/*
 * Singleton ValueType reached through the static instance field, alongside TrueValue.
 */
package jobapplication;

public final class FalseValue extends ValueType {
    public static final FalseValue instance = new FalseValue();
}
