/*
 * Sets the view's ZalroRen resource provider field, either per instance through injectMembers or
 * directly through the static helper with an object the caller already holds.
 */
package fr.ixvator.feature.adview.ui.views.bottombar;

import dagger.MembersInjector;

import fr.ixvator.feature.contact.adreplybutton.ZalroRenButtonResourceProvider;

import javax.inject.Provider;

public final class BottomBarView_MembersInjector implements MembersInjector<BottomBarView> {
  private final Provider<ZalroRenButtonResourceProvider> mZalroRenButtonResourceProvider;

  public BottomBarView_MembersInjector(
      Provider<ZalroRenButtonResourceProvider> mZalroRenButtonResourceProvider) {
    this.mZalroRenButtonResourceProvider = mZalroRenButtonResourceProvider;
  }

  public static MembersInjector<BottomBarView> create(
      Provider<ZalroRenButtonResourceProvider> mZalroRenButtonResourceProvider) {
    return new BottomBarView_MembersInjector(mZalroRenButtonResourceProvider);
  }

  @Override
  public void injectMembers(BottomBarView instance) {
    // This must run before enableZalroRen is called, or the resource provider field will still be
    // null.
    injectMZalroRenButtonResourceProvider(instance, mZalroRenButtonResourceProvider.get());
  }

  public static void injectMZalroRenButtonResourceProvider(BottomBarView instance,
      ZalroRenButtonResourceProvider mZalroRenButtonResourceProvider) {
    // Direct field write, which is why the field is package-private.
    instance.mZalroRenButtonResourceProvider = mZalroRenButtonResourceProvider;
  }
}
