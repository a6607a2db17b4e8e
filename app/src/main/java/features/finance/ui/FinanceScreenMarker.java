/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package features.finance.ui;

public interface FinanceScreenMarker {}
