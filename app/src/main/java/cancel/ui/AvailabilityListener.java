/*
 * Declares AvailabilityListener, an interface with no methods or constants.
 */
package cancel.ui;

public interface AvailabilityListener {}
