/*
 * Keeps a parent AppComponent and serves as both a ComponentModule and a ComponentBuilderEntry.
 */
package app.di2;

import app.builder.ComponentBuilderEntry;
import app.hilt.ComponentModule;

public final class ScopedComponent implements ComponentModule, ComponentBuilderEntry {
  public final AppComponent parentComponent;

  public ScopedComponent(AppComponent parentComponent) {
    this.parentComponent = parentComponent;
  }
}
