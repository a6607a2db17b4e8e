package app.datastore;

import app.storage.ErrorInfo;

/**
 * Store named "obredex", built with version 1 and no key set.
 */
public final class ObreDexDataStore extends ErrorInfo {
  public static final ObreDexDataStore instance = new ObreDexDataStore("obredex", 1);

  public ObreDexDataStore(String name, int version) {
    super(name, version);
  }
}
