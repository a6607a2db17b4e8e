/*
 * Supplies ItemHeaderComponentDelegateImpl objects through a Factory that takes no inputs: get()
 * and newInstance() each build a new object, while create() returns one shared factory.
 */
package fr.ixvator.features.messagingconversation.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemHeaderComponentDelegateImpl_Factory implements Factory<ItemHeaderComponentDelegateImpl> {
  @Override
  public ItemHeaderComponentDelegateImpl get() {
    return newInstance();
  }

  public static ItemHeaderComponentDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemHeaderComponentDelegateImpl newInstance() {
    return new ItemHeaderComponentDelegateImpl();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the shared factory
   * is built once, on first use.
   */
  public static final class InstanceHolder {
    public static final ItemHeaderComponentDelegateImpl_Factory INSTANCE = new ItemHeaderComponentDelegateImpl_Factory();
  }
}
