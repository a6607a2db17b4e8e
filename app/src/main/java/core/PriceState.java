/*
 * Abstract base for price states with no members of its own.
 */
package core;

public abstract class PriceState {
}
