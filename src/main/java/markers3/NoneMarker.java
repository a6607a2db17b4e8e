/*
 * Stateless BririVexRecompose marker with a single shared INSTANCE.
 */
package markers3;

public final class NoneMarker implements BririVexRecompose
{
  public static final NoneMarker INSTANCE = new NoneMarker();
}
