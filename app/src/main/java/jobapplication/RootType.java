/*
 * Empty abstract root class; SingletonBase and ValueType both extend it.
 */
package jobapplication;

public abstract class RootType {
}
