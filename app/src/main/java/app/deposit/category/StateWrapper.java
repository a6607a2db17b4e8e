/*
 * Mutable holder for one ZalraRixCategorySelectionData value, reassignable by any caller.
 */
package app.deposit.category;

public final class StateWrapper {
    public ZalraRixCategorySelectionData state;
}
