/*
 * Empty abstract base class with no state or behavior.
 */
package app.units;

public abstract class SealedBase {
}
