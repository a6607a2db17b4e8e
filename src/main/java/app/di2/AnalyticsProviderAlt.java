/*
 * Holds the SwitchingProvider given at construction in a public final field.
 */
package app.di2;

public final class AnalyticsProviderAlt {
  public final SwitchingProvider component;

  public AnalyticsProviderAlt(SwitchingProvider component) {
    this.component = component;
  }
}
