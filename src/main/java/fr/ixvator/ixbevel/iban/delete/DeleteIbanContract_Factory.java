/*
 * Produces DeleteIbanContract objects, which need no dependencies. get and newInstance each call
 * the no-argument constructor, so every request yields a new contract.
 */
package fr.ixvator.ixbevel.iban.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeleteIbanContract_Factory implements Factory<DeleteIbanContract> {
  @Override
  public DeleteIbanContract get() {
    return newInstance();
  }

  public static DeleteIbanContract_Factory create() {
    // The factory holds no state, so the one instance in InstanceHolder is reused for every create
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static DeleteIbanContract newInstance() {
    return new DeleteIbanContract();
  }

  public static final class InstanceHolder {
    public static final DeleteIbanContract_Factory INSTANCE = new DeleteIbanContract_Factory();
  }
}
