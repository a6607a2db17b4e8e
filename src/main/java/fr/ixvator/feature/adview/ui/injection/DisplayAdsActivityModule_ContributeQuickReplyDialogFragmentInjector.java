/*
 * Lets QuickReplyDialog be injected through dagger.android. The subcomponent's builder is placed
 * in the factory map keyed by class, and the fragment-scoped subcomponent then fills the dialog's
 * members.
 */
package fr.ixvator.feature.adview.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.zalroren.quickreply.QuickReplyDialog;
import fr.ixvator.common.android.injection.scopes.FragmentScope;

/**
 * Registers the subcomponent that injects QuickReplyDialog, which comes from the zalroren package.
 */
@dagger.Module(
    subcomponents =
        DisplayAdsActivityModule_ContributeQuickReplyDialogFragmentInjector.QuickReplyDialogSubcomponent.class
)
public abstract class DisplayAdsActivityModule_ContributeQuickReplyDialogFragmentInjector {
  private DisplayAdsActivityModule_ContributeQuickReplyDialogFragmentInjector() {}

  /**
   * Adds this builder to the AndroidInjector.Factory map under QuickReplyDialog.class, which is
   * the key used to find the factory for that dialog. Binding a Builder as a Factory works because
   * AndroidInjector.Builder implements Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(QuickReplyDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuickReplyDialogSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface QuickReplyDialogSubcomponent extends AndroidInjector<QuickReplyDialog> {
    /**
     * Builder receives the QuickReplyDialog instance and then builds the subcomponent that injects
     * it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuickReplyDialog> {
    }
  }
}
