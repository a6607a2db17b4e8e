/*
 * Injects a TealiumTagger into an LBCSearchView by assigning the view's field directly.
 * injectMembers takes the tagger from the stored provider, while the static injectTealiumTagger
 * lets a caller supply the value itself.
 */
package fr.ixvator.feature.search.ui.views;

import dagger.MembersInjector;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class LBCSearchView_MembersInjector implements MembersInjector<LBCSearchView> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public LBCSearchView_MembersInjector(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  public static MembersInjector<LBCSearchView> create(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new LBCSearchView_MembersInjector(tealiumTaggerProvider);
  }

  @Override
  public void injectMembers(LBCSearchView instance) {
    injectTealiumTagger(instance, tealiumTaggerProvider.get());
  }

  /**
   * Assigns the field with no null check, so the field must not be private and whatever the
   * provider returns is stored as is.
   */
  public static void injectTealiumTagger(LBCSearchView instance, TealiumTagger tealiumTagger) {
    instance.tealiumTagger = tealiumTagger;
  }
}
