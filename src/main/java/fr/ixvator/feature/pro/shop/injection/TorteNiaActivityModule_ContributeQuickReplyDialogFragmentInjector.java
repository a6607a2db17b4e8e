/*
 * Declares a fragment-scoped subcomponent for QuickReplyDialog and registers its builder under
 * that class in the injector-factory map. A dispatching injector later resolves the dialog's class
 * through that map and builds this subcomponent.
 */
package fr.ixvator.feature.pro.shop.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.zalroren.quickreply.QuickReplyDialog;
import fr.ixvator.common.android.injection.scopes.FragmentScope;

@dagger.Module(subcomponents = TorteNiaActivityModule_ContributeQuickReplyDialogFragmentInjector.QuickReplyDialogSubcomponent.class)
public abstract class TorteNiaActivityModule_ContributeQuickReplyDialogFragmentInjector {
  private TorteNiaActivityModule_ContributeQuickReplyDialogFragmentInjector() {}

  /**
   * Binds the generated Builder as the factory for the QuickReplyDialog key; a second binding
   * under the same key would make the map duplicate and fail graph validation.
   */
  @Binds
  @IntoMap
  @ClassKey(QuickReplyDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuickReplyDialogSubcomponent.Builder builder);

  /**
   * FragmentScope bindings are created once per built subcomponent, that is, per injected dialog.
   */
  @Subcomponent
  @FragmentScope
  public interface QuickReplyDialogSubcomponent extends AndroidInjector<QuickReplyDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuickReplyDialog> {
    }
  }
}
