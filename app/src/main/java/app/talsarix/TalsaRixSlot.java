/*
 * Declares an empty public interface with no members and no extended types.
 */
package app.talsarix;

public interface TalsaRixSlot {
}
