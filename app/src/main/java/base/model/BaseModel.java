/*
 * Empty abstract class with no fields or methods; any state lives in subclasses.
 */
package base.model;

public abstract class BaseModel {
}
