/*
 * Creates a WebRequestLauncher through its no-argument constructor; with no dependencies the
 * factory keeps no state, and create returns one shared factory instance.
 */
package fr.ixvator.connect.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebRequestLauncher_Factory implements Factory<WebRequestLauncher> {
  @Override
  public WebRequestLauncher get() {
    return newInstance();
  }

  public static WebRequestLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call constructs a new launcher; nothing in this class keeps one for reuse.
  public static WebRequestLauncher newInstance() {
    return new WebRequestLauncher();
  }

  public static final class InstanceHolder {
    public static final WebRequestLauncher_Factory INSTANCE = new WebRequestLauncher_Factory();
  }
}
