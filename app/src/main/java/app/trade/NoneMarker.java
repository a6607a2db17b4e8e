/*
 * Stateless TradeMarker with one shared INSTANCE, though the public constructor permits others.
 */
package app.trade;

public final class NoneMarker implements TradeMarker {
    public static final NoneMarker INSTANCE = new NoneMarker();

    public NoneMarker() {
    }
}
