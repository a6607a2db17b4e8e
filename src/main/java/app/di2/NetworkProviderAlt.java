/*
 * Holds the SwitchingProvider given at construction in a public final field.
 */
package app.di2;

public final class NetworkProviderAlt {
  public final SwitchingProvider component;

  public NetworkProviderAlt(SwitchingProvider component) {
    this.component = component;
  }
}
