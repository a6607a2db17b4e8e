/*
 * Declares an abstract AdsFlowBase subclass that adds no members of its own.
 */
package app.ads.flow;

public abstract class AdsFlowEvent extends AdsFlowBase {}
