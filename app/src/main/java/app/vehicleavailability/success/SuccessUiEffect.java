/*
 * Empty marker interface with no methods; implementing it only tags a type.
 */
package app.vehicleavailability.success;

public interface SuccessUiEffect {
}
