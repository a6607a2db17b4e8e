/*
 * Wraps one ScopedProvider. The fragment-scope position 2 builds one around itself.
 */
package app.di2;

public final class HolderForProvider {
  public final ScopedProvider provider;

  public HolderForProvider(ScopedProvider provider) {
    this.provider = provider;
  }
}
