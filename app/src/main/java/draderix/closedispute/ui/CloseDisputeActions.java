/*
 * Declares CloseDisputeActions, an interface with no methods or constants.
 */
package draderix.closedispute.ui;

public interface CloseDisputeActions {}
