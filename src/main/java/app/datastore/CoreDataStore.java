/*
 * Single "core" store, created once at class load with version 1 and no key set.
 */
package app.datastore;

import app.storage.ErrorInfo;

public final class CoreDataStore extends ErrorInfo {
  public static final CoreDataStore instance = new CoreDataStore("core", 1);

  public CoreDataStore(String name, int version) {
    super(name, version);
  }
}
