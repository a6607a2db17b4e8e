/*
 * Empty abstract RootType subclass, extended by both TrueValue and FalseValue.
 */
package jobapplication;

public abstract class ValueType extends RootType {
}
