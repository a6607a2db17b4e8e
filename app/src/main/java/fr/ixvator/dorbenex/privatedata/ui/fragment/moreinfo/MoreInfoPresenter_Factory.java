/*
 * Supplies MoreInfoPresenter objects to Dagger through one shared, stateless factory instance;
 * every get call builds a new presenter that needs no dependencies.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.moreinfo;

import dagger.internal.Factory;

public final class MoreInfoPresenter_Factory implements Factory<MoreInfoPresenter> {
  private static final MoreInfoPresenter_Factory INSTANCE = new MoreInfoPresenter_Factory();

  @Override
  public MoreInfoPresenter get() {
    return new MoreInfoPresenter();
  }

  public static MoreInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static MoreInfoPresenter newMoreInfoPresenter() {
    return new MoreInfoPresenter();
  }
}
