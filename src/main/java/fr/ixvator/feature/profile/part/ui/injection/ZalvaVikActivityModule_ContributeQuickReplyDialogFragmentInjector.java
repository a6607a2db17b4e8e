/*
 * Attaches a fragment-scoped subcomponent that injects QuickReplyDialog and registers its builder
 * under QuickReplyDialog.class in the map of injector factories used for class-based dispatch.
 */
package fr.ixvator.feature.profile.part.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.zalroren.quickreply.QuickReplyDialog;
import fr.ixvator.common.android.injection.scopes.FragmentScope;

@dagger.Module(
    subcomponents = ZalvaVikActivityModule_ContributeQuickReplyDialogFragmentInjector.QuickReplyDialogSubcomponent.class
)
public abstract class ZalvaVikActivityModule_ContributeQuickReplyDialogFragmentInjector {
  private ZalvaVikActivityModule_ContributeQuickReplyDialogFragmentInjector() {}

  /**
   * The map key is the dialog's exact class, so only QuickReplyDialog instances are routed to this
   * builder, which seeds the dialog and builds a new subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(QuickReplyDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuickReplyDialogSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface QuickReplyDialogSubcomponent extends AndroidInjector<QuickReplyDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuickReplyDialog> {
    }
  }
}
