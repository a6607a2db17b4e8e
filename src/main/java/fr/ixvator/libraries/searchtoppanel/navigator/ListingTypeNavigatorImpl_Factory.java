/*
 * Creates ListingTypeNavigatorImpl instances for Dagger. The class needs no constructor inputs, so
 * create returns the single holder instance, yet each get still builds a new navigator through
 * newInstance.
 */
package fr.ixvator.libraries.searchtoppanel.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListingTypeNavigatorImpl_Factory implements Factory<ListingTypeNavigatorImpl> {
  @Override
  public ListingTypeNavigatorImpl get() {
    return newInstance();
  }

  public static ListingTypeNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingTypeNavigatorImpl newInstance() {
    return new ListingTypeNavigatorImpl();
  }

  // Loaded on first access, which defers creating the shared factory until create is first called.
  public static final class InstanceHolder {
    public static final ListingTypeNavigatorImpl_Factory INSTANCE = new ListingTypeNavigatorImpl_Factory();
  }
}
