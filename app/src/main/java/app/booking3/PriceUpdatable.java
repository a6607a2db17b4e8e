/*
 * Implemented by anything that can report whether its price must be recomputed.
 */
package app.booking3;

public interface PriceUpdatable {
    boolean isPriceUpdateRequired();
}
