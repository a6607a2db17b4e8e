/*
 * Declares an empty abstract class that AdsFlowResult extends without adding members.
 */
package app.ads.flow;

public abstract class AdsFlowStatus {}
