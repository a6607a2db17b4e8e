/*
 * Empty interface with no methods, constants or nested declarations.
 */
package app.cancellationreasons;

public interface ConfirmationAllShippersDisabledContract {
}
