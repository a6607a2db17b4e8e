/*
 * Single "survey" store built with version 1, whose equality depends only on its class.
 */
package app.datastore;

import app.storage.ErrorInfo;

public final class SurveyDataStore extends ErrorInfo {
  public static final SurveyDataStore instance = new SurveyDataStore("survey", 1);

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof SurveyDataStore;
  }

  public final int hashCode() {
    // Constant for every instance, which matches equals treating all instances alike.
    return -1587799794;
  }

  public final String toString() {
    return "DataStoreSurvey";
  }

  public SurveyDataStore(String name, int version) {
    super(name, version);
  }
}
