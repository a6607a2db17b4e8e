/*
 * Supplies KeyModule's key-set marker as a Boolean carrying the HiltViewModelMap.KeySet qualifier.
 * The factory holds no state, so create() returns one shared instance kept in InstanceHolder.
 */
package fr.ixvator.features.obvenex.ui.pages.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditSummaryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is loaded only when create() first reads INSTANCE, which makes
   * creation lazy under the JVM's class loading rules.
   */
  public static final class InstanceHolder {
    public static final EditSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
