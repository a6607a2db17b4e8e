/*
 * Creates ShippableTypeNavigatorImpl instances for Dagger. With no constructor inputs, create
 * returns one shared factory from the holder, while every get call returns a fresh navigator built
 * by newInstance.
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
public final class ShippableTypeNavigatorImpl_Factory implements Factory<ShippableTypeNavigatorImpl> {
  @Override
  public ShippableTypeNavigatorImpl get() {
    return newInstance();
  }

  public static ShippableTypeNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippableTypeNavigatorImpl newInstance() {
    return new ShippableTypeNavigatorImpl();
  }

  // The holder is initialized on first access, so INSTANCE exists only once create has read it.
  public static final class InstanceHolder {
    public static final ShippableTypeNavigatorImpl_Factory INSTANCE = new ShippableTypeNavigatorImpl_Factory();
  }
}
