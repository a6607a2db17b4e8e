/*
 * Declares an empty abstract base class that AdsFlowEvent and AdsFlowSuccess extend.
 */
package app.ads.flow;

public abstract class AdsFlowBase {}
