/*
 * Empty abstract base class with no fields, methods or declared constructors.
 */
package app.ad.base;

public abstract class ActionBase {
}
