/*
 * Keeps the given ViewComponent in a public final field; nothing else.
 */
package app.di2;

public final class WorkerProvider {
  public final ViewComponent component;

  public WorkerProvider(ViewComponent component) {
    this.component = component;
  }
}
