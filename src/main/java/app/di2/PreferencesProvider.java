/*
 * Keeps the given ViewComponent in a public final field; nothing else.
 */
package app.di2;

public final class PreferencesProvider {
  public final ViewComponent component;

  public PreferencesProvider(ViewComponent component) {
    this.component = component;
  }
}
