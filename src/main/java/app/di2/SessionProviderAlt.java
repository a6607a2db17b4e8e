/*
 * Holds the SwitchingProvider given at construction in a public final field.
 */
package app.di2;

public final class SessionProviderAlt {
  public final SwitchingProvider component;

  public SessionProviderAlt(SwitchingProvider component) {
    this.component = component;
  }
}
