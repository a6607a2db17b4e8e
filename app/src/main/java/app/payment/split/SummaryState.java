/*
 * Interface without members, serving only as a common type.
 */
package app.payment.split;

public interface SummaryState {
}
