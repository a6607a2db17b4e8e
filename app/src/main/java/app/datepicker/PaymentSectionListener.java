/*
 * Declares an empty interface with no methods in the date picker package.
 */
package app.datepicker;

public interface PaymentSectionListener {
}
