/*
 * Empty abstract base type with no fields or behaviour of its own.
 */
package app.base;

public abstract class BaseModel
{
}
