/*
 * Injects mTealiumTagger and mXitiTrackerBuilder into any BaseDialogFragment; these are the fields
 * that subclasses such as AdInsertionConfirmationDialogFragment and PasswordCheckDialogFragment
 * read for tracking.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider) {
    // Checked only with assertions enabled; otherwise a null provider fails at its get call in
    // injectMembers.
    assert mTealiumTaggerProvider != null;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider) {  return new BaseDialogFragment_MembersInjector(mTealiumTaggerProvider, mXitiTrackerBuilderProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Rejects a null fragment before touching either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are queried on every call, so repeated injection replaces the fields with
    // whatever the providers return at that time.
    instance.mTealiumTagger = mTealiumTaggerProvider.get();
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
  }
}
