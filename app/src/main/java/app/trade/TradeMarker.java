/*
 * Empty marker interface; NoneMarker is its one shown implementer.
 */
package app.trade;

public interface TradeMarker {
}
