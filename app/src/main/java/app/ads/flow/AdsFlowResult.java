/*
 * Declares an abstract AdsFlowStatus subclass that adds no members of its own.
 */
package app.ads.flow;

public abstract class AdsFlowResult extends AdsFlowStatus {}
