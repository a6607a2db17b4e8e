/*
 * Holds the SwitchingProvider given at construction in a public final field.
 */
package app.di2;

public final class SessionProvider {
  public final SwitchingProvider component;

  public SessionProvider(SwitchingProvider component) {
    this.component = component;
  }
}
