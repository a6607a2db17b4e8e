/*
 * Stateless BririVexRecompose marker with two distinct shared instances, INSTANCE and SECONDARY.
 */
package markers3;

public final class TransportMarker implements BririVexRecompose
{
  public static final TransportMarker INSTANCE = new TransportMarker();

  public static final TransportMarker SECONDARY = new TransportMarker();
}
