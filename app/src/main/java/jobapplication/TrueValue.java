/*
 * Singleton ValueType held in the static instance field, paired with FalseValue.
 */
package jobapplication;

public final class TrueValue extends ValueType {
    public static final TrueValue instance = new TrueValue();
}
