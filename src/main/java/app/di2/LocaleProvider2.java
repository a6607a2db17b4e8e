/*
 * Holds the SwitchingProvider given at construction in a public final field.
 */
package app.di2;

public final class LocaleProvider2 {
  public final SwitchingProvider component;

  public LocaleProvider2(SwitchingProvider component) {
    this.component = component;
  }
}
