/*
 * Declares an empty interface that has no methods to implement.
 */
package app.payment.viewmodel2;

public interface Helpers {
}
