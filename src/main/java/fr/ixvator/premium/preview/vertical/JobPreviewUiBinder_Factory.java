/*
 * Supplies JobPreviewUiBinder objects from a ViewHolderRendererFactory provider: get resolves the
 * provider once per call, and newInstance passes the value to the binder constructor.
 */
package fr.ixvator.premium.preview.vertical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobPreviewUiBinder_Factory implements Factory<JobPreviewUiBinder> {
  private final Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider;

  public JobPreviewUiBinder_Factory(
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider) {
    this.viewHolderRendererFactoryProvider = viewHolderRendererFactoryProvider;
  }

  @Override
  public JobPreviewUiBinder get() {
    // A new binder is made on every call and the provider is resolved again each time, so any
    // sharing of the ViewHolderRendererFactory between binders depends on that provider.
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
