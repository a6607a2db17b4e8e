/*
 * Supplies SavedSearchCreationPresenter objects to Dagger through one shared, stateless factory:
 * create() always returns the same INSTANCE, while get() and the static
 * newSavedSearchCreationPresenter() each build a fresh presenter with its no-argument constructor.
 */
package fr.ixvator.feature.savedsearches.presenter;

import dagger.internal.Factory;

public final class SavedSearchCreationPresenter_Factory implements Factory<SavedSearchCreationPresenter> {
  private static final SavedSearchCreationPresenter_Factory INSTANCE = new SavedSearchCreationPresenter_Factory();

  @Override
  public SavedSearchCreationPresenter get() {
    return new SavedSearchCreationPresenter();
  }

  public static SavedSearchCreationPresenter_Factory create() {
    return INSTANCE;
  }

  public static SavedSearchCreationPresenter newSavedSearchCreationPresenter() {
    return new SavedSearchCreationPresenter();
  }
}
