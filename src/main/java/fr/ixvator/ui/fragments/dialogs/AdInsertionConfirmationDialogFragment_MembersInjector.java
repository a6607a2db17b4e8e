/*
 * Sets mTealiumTagger and mXitiTrackerBuilder on an AdInsertionConfirmationDialogFragment, asking
 * each provider for a value again on every injectMembers call.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;

import javax.inject.Provider;

public final class AdInsertionConfirmationDialogFragment_MembersInjector implements MembersInjector<AdInsertionConfirmationDialogFragment> {
  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  public AdInsertionConfirmationDialogFragment_MembersInjector(
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider) {
    // Checked only when assertions are enabled; a null provider otherwise surfaces as a
    // NullPointerException inside injectMembers.
    assert mTealiumTaggerProvider != null;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;
  }

  public static MembersInjector<AdInsertionConfirmationDialogFragment> create(
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider) {  return new AdInsertionConfirmationDialogFragment_MembersInjector(mTealiumTaggerProvider, mXitiTrackerBuilderProvider);
  }

  @Override
  public void injectMembers(AdInsertionConfirmationDialogFragment instance) {
    // A null fragment is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment's onResume reads both fields, so injection has to finish before the fragment
    // resumes.
    instance.mTealiumTagger = mTealiumTaggerProvider.get();
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
  }
}
