/*
 * Holds the SwitchingProvider given at construction in a public final field.
 */
package app.di2;

public final class ConfigProvider {
  public final SwitchingProvider component;

  public ConfigProvider(SwitchingProvider component) {
    this.component = component;
  }
}
