/*
 * Holds the SwitchingProvider given at construction in a public final field.
 */
package app.di2;

public final class ClockProvider {
  public final SwitchingProvider component;

  public ClockProvider(SwitchingProvider component) {
    this.component = component;
  }
}
