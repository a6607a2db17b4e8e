/*
 * Single "design" store, created once at class load with version 1 and no key set.
 */
package app.datastore;

import app.storage.ErrorInfo;

public final class DesignDataStore extends ErrorInfo {
  public static final DesignDataStore instance = new DesignDataStore("design", 1);

  public DesignDataStore(String name, int version) {
    super(name, version);
  }
}
