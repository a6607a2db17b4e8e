/*
 * Supplies EditSummaryResourcesProvider instances built around an Android Context. The
 * QualifierMetadata names the ApplicationContext qualifier, so the context comes from the
 * application-context binding.
 */
package fr.ixvator.features.obvenex.ui.pages.edit;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EditSummaryResourcesProvider_Factory implements Factory<EditSummaryResourcesProvider> {
  public final Provider<Context> contextProvider;

  public EditSummaryResourcesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the context on each call and wraps it in a new resources provider.
   */
  @Override
  public EditSummaryResourcesProvider get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider. No context is read until get() runs.
   */
  public static EditSummaryResourcesProvider_Factory create(Provider<Context> contextProvider) {
    return new EditSummaryResourcesProvider_Factory(contextProvider);
  }

  public static EditSummaryResourcesProvider newInstance(Context context) {
    return new EditSummaryResourcesProvider(context);
  }
}
