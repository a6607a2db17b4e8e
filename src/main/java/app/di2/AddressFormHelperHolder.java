/*
 * Holds the SwitchingProvider given at construction in a public final field.
 */
package app.di2;

public final class AddressFormHelperHolder {
  public final SwitchingProvider component;

  public AddressFormHelperHolder(SwitchingProvider component) {
    this.component = component;
  }
}
