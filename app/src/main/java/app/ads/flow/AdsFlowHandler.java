/*
 * Declares an interface with no methods, so implementers take on no obligations.
 */
package app.ads.flow;

public interface AdsFlowHandler {}
