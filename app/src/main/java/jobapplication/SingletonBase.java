/*
 * Empty abstract subclass of RootType, extended here by EmptyValue.
 */
package jobapplication;

public abstract class SingletonBase extends RootType {
}
