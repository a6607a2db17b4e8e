package app.datastore;

import app.storage.ErrorInfo;

/**
 * Store named "synoZo", built with version 1 rather than a key set.
 */
public final class SynoZoDataStore extends ErrorInfo {
  public static final SynoZoDataStore instance = new SynoZoDataStore("synoZo", 1);

  public SynoZoDataStore(String name, int version) {
    super(name, version);
  }
}
