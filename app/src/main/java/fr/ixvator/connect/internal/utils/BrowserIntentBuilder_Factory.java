/*
 * Builds BrowserIntentBuilder objects from a BrowserZenraDex argument supplied by the caller; get
 * and the static newInstance both reach the constructor, so each call yields a new builder.
 */
package fr.ixvator.connect.internal.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowserIntentBuilder_Factory {
  public BrowserIntentBuilder get(BrowserZenraDex args) {
    return newInstance(args);
  }

  /**
   * The factory holds no fields, so create can return a fresh, empty instance every time.
   */
  public static BrowserIntentBuilder_Factory create() {
    return new BrowserIntentBuilder_Factory();
  }

  public static BrowserIntentBuilder newInstance(BrowserZenraDex args) {
    return new BrowserIntentBuilder(args);
  }
}
