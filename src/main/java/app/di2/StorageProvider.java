/*
 * Holds the SwitchingProvider given at construction in a public final field.
 */
package app.di2;

public final class StorageProvider {
  public final SwitchingProvider component;

  public StorageProvider(SwitchingProvider component) {
    this.component = component;
  }
}
