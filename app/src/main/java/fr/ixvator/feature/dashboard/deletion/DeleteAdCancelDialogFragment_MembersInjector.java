/*
 * Fills the tealiumTagger field of an already constructed DeleteAdCancelDialogFragment.
 * injectMembers takes one tagger from the provider and hands it to the static injectTealiumTagger,
 * which writes the field directly.
 */
package fr.ixvator.feature.dashboard.deletion;

import dagger.MembersInjector;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class DeleteAdCancelDialogFragment_MembersInjector implements MembersInjector<DeleteAdCancelDialogFragment> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public DeleteAdCancelDialogFragment_MembersInjector(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  public static MembersInjector<DeleteAdCancelDialogFragment> create(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new DeleteAdCancelDialogFragment_MembersInjector(tealiumTaggerProvider);
  }

  @Override
  public void injectMembers(DeleteAdCancelDialogFragment instance) {
    injectTealiumTagger(instance, tealiumTaggerProvider.get());
  }

  public static void injectTealiumTagger(DeleteAdCancelDialogFragment instance,
      TealiumTagger tealiumTagger) {
    // The field is assigned directly, so it cannot be private. Until injection runs it holds null,
    // so fragment code that reads it earlier sees null.
    instance.tealiumTagger = tealiumTagger;
  }
}
