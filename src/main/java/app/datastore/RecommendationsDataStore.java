/*
 * Single "recommendations" store, created once at class load with version 1 rather than a key set.
 */
package app.datastore;

import app.storage.ErrorInfo;

public final class RecommendationsDataStore extends ErrorInfo {
  public static final RecommendationsDataStore instance = new RecommendationsDataStore("recommendations", 1);

  public RecommendationsDataStore(String name, int version) {
    super(name, version);
  }
}
