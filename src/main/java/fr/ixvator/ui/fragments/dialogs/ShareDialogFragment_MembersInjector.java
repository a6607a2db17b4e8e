/*
 * Dagger injector that fills the fragment's two tracking fields and its referenceService from the
 * three providers it holds since construction. Each injectMembers call asks every provider for a
 * value with get(), so whether instances are shared depends on how those providers are scoped.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.services.ReferenceService;

import javax.inject.Provider;

public final class ShareDialogFragment_MembersInjector implements MembersInjector<ShareDialogFragment> {
  private final Provider<TealiumTagger> mTealiumTaggerProvider;
  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;
  private final Provider<ReferenceService> referenceServiceProvider;

  public ShareDialogFragment_MembersInjector(Provider<TealiumTagger> mTealiumTaggerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<ReferenceService> referenceServiceProvider) {
    // These null checks run only when Java assertions are enabled.
    assert mTealiumTaggerProvider != null;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;
    assert referenceServiceProvider != null;
    this.referenceServiceProvider = referenceServiceProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor.
   */
  public static MembersInjector<ShareDialogFragment> create(Provider<TealiumTagger> mTealiumTaggerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<ReferenceService> referenceServiceProvider) {  
      return new ShareDialogFragment_MembersInjector(mTealiumTaggerProvider, mXitiTrackerBuilderProvider, referenceServiceProvider);
  }

  @Override
  public void injectMembers(ShareDialogFragment instance) {
    // A null target fails fast with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTealiumTagger = mTealiumTaggerProvider.get();
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
    instance.referenceService = referenceServiceProvider.get();
  }
}
