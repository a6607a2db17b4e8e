/*
 * Supplies ImpossibleInAppUpdateDelegate to Dagger from one dependency, an
 * ImpossibleUpdateNavigator, resolved on each get() and passed to the constructor. Unlike the
 * other delegates, it needs no AppUpdateManager or tracker. No scope is recorded, so each call
 * returns a new delegate.
 */
package fr.ixvator.libraries.inappupdate.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.inappupdate.ImpossibleUpdateNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ImpossibleInAppUpdateDelegate_Factory implements Factory<ImpossibleInAppUpdateDelegate> {
  // The navigator is requested only when get() runs, so the factory can be wired before a
  // navigator exists.
  public final Provider<ImpossibleUpdateNavigator> impossibleUpdateNavigatorProvider;

  public ImpossibleInAppUpdateDelegate_Factory(
      Provider<ImpossibleUpdateNavigator> impossibleUpdateNavigatorProvider) {
    this.impossibleUpdateNavigatorProvider = impossibleUpdateNavigatorProvider;
  }

  @Override
  public ImpossibleInAppUpdateDelegate get() {
    return newInstance(impossibleUpdateNavigatorProvider.get());
  }

  public static ImpossibleInAppUpdateDelegate_Factory create(
      Provider<ImpossibleUpdateNavigator> impossibleUpdateNavigatorProvider) {
    return new ImpossibleInAppUpdateDelegate_Factory(impossibleUpdateNavigatorProvider);
  }

  // Builds the delegate from a navigator that is already resolved.
  public static ImpossibleInAppUpdateDelegate newInstance(
      ImpossibleUpdateNavigator impossibleUpdateNavigator) {
    return new ImpossibleInAppUpdateDelegate(impossibleUpdateNavigator);
  }
}
