/*
 * Builds MultiApplyResources from the Context bound under the ApplicationContext qualifier
 * recorded in the annotation. get() resolves that Context and newInstance passes it to the
 * constructor. No scope is recorded, so each get() wraps the Context in a new object.
 */
package fr.ixvator.libraries.multiapply.mapping;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class MultiApplyResources_Factory implements Factory<MultiApplyResources> {
  /**
   * Holds the application Context, so the resources object does not keep any Activity or other
   * short-lived Context alive.
   */
  public final Provider<Context> applicationContextProvider;

  public MultiApplyResources_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public MultiApplyResources get() {
    return newInstance(applicationContextProvider.get());
  }

  public static MultiApplyResources_Factory create(
      Provider<Context> applicationContextProvider) {
    return new MultiApplyResources_Factory(applicationContextProvider);
  }

  public static MultiApplyResources newInstance(Context applicationContext) {
    return new MultiApplyResources(applicationContext);
  }
}
