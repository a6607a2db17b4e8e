/*
 * Declares the activity-scoped subcomponent that injects LbcInboxActivity, registered through the
 * module's subcomponents attribute; its Builder follows AndroidInjector.Builder, so injection
 * starts from a seeded instance of that activity.
 */
package fr.ixvator.feature.contact.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.contact.ui.LbcInboxActivity;

@dagger.Module(subcomponents = InboxModule_ContributeInboxActivityInjector.LbcInboxActivitySubcomponent.class)
public abstract class InboxModule_ContributeInboxActivityInjector {
  private InboxModule_ContributeInboxActivityInjector() {}

  @ActivityScope
  @Subcomponent
  public interface LbcInboxActivitySubcomponent extends AndroidInjector<LbcInboxActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LbcInboxActivity> {}
  }
}
