/*
 * Supplies ZalraRixCategorySelectionManager by calling the provides method on the
 * ZalraRixDraftModule.INSTANCE object, which needs no module instance. The factory keeps no state
 * and caches nothing, so each get call asks the module again; the Singleton scope in the metadata
 * must be applied by whatever holds this factory.
 */
package fr.ixvator.features.obvenex.ui.pages.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.core.ZalraRixCategorySelectionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ZalraRixDraftModule_ProvideZalraRixCategorySelectionManagerFactory implements Factory<ZalraRixCategorySelectionManager> {
  @Override
  public ZalraRixCategorySelectionManager get() {
    return provideZalraRixCategorySelectionManager();
  }

  public static ZalraRixDraftModule_ProvideZalraRixCategorySelectionManagerFactory create(
      ) {
    // Every caller gets the same stateless factory object from the holder.
    return InstanceHolder.INSTANCE;
  }

  public static ZalraRixCategorySelectionManager provideZalraRixCategorySelectionManager(
      ) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on to the code being injected.
    return Preconditions.checkNotNullFromProvides(ZalraRixDraftModule.INSTANCE.provideZalraRixCategorySelectionManager());
  }

  /**
   * The nested holder class creates INSTANCE the first time create reads it.
   */
  public static final class InstanceHolder {
    public static final ZalraRixDraftModule_ProvideZalraRixCategorySelectionManagerFactory INSTANCE = new ZalraRixDraftModule_ProvideZalraRixCategorySelectionManagerFactory();
  }
}
