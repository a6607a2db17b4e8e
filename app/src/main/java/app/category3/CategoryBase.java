/*
 * Abstract base type: each concrete subclass must supply an integer through priority().
 */
package app.category3;

public abstract class CategoryBase {
  public abstract int priority();
}
