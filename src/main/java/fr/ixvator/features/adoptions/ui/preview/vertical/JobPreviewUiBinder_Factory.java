/*
 * Builds JobPreviewUiBinder objects from a single ViewHolderRendererFactory dependency. get
 * resolves the provider and passes the result to newInstance, the only place here that invokes the
 * binder constructor; create just wraps a provider into a new factory.
 */
package fr.ixvator.features.adoptions.ui.preview.vertical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobPreviewUiBinder_Factory implements Factory<JobPreviewUiBinder> {
  private final Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider;

  public JobPreviewUiBinder_Factory(
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider) {
    this.viewHolderRendererFactoryProvider = viewHolderRendererFactoryProvider;
  }

  @Override
  public JobPreviewUiBinder get() {
    // The renderer factory is fetched on every call, so each binder gets whatever the provider
    // yields at that moment.
    return newInstance(viewHolderRendererFactoryProvider.get());
  }

  public static JobPreviewUiBinder_Factory create(
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider) {
    return new JobPreviewUiBinder_Factory(viewHolderRendererFactoryProvider);
  }

  public static JobPreviewUiBinder newInstance(
      ViewHolderRendererFactory viewHolderRendererFactory) {
    return new JobPreviewUiBinder(viewHolderRendererFactory);
  }
}
