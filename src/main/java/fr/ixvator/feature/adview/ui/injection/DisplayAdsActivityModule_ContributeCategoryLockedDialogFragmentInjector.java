/*
 * Makes a subcomponent for CategoryLockedDialogFragment available to components installing this
 * module, with any scoped bindings tied to FragmentScope.
 */
package fr.ixvator.feature.adview.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.CategoryLockedDialogFragment;

@dagger.Module(
    subcomponents =
        DisplayAdsActivityModule_ContributeCategoryLockedDialogFragmentInjector.CategoryLockedDialogFragmentSubcomponent.class
)
public abstract class DisplayAdsActivityModule_ContributeCategoryLockedDialogFragmentInjector {
  private DisplayAdsActivityModule_ContributeCategoryLockedDialogFragmentInjector() {}

  /**
   * The inject method inherited from AndroidInjector fills the injected members of the
   * CategoryLockedDialogFragment it receives.
   */
  @Subcomponent
  @FragmentScope
  public interface CategoryLockedDialogFragmentSubcomponent extends AndroidInjector<CategoryLockedDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoryLockedDialogFragment> {
    }
  }
}
