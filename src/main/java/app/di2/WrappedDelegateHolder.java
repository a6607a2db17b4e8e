/*
 * Holds the SwitchingProvider given at construction in a public final field.
 */
package app.di2;

public final class WrappedDelegateHolder {
  public final SwitchingProvider component;

  public WrappedDelegateHolder(SwitchingProvider component) {
    this.component = component;
  }
}
