/*
 * Abstract base class for models that declares no members.
 */
package model.base;

public abstract class ModelBase {
}
