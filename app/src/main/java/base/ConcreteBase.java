/*
 * Abstract subclass of AbstractBase that still adds no members.
 */
package base;

public abstract class ConcreteBase extends AbstractBase {
}
