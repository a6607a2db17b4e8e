/*
 * Supplies RefundFormValidator objects to Dagger: create() returns one shared factory, and each
 * get() call builds a new validator through newInstance(), which takes no dependencies.
 */
package fr.ixvator.features.dorvovel.ui.form.validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import fr.ixvator.daltador.ui.refund.form.validator.RefundFormValidator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefundFormValidator_Factory implements Factory<RefundFormValidator> {
  @Override
  public RefundFormValidator get() {
    // Nothing is cached here, so every get() call returns a separate validator object.
    return newInstance();
  }

  public static RefundFormValidator_Factory create() {
    // The holder class is loaded on first use, which makes the singleton lazy and thread-safe
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  // Calls the no-argument constructor directly, so callers can build a validator without a factory
  // instance.
  public static RefundFormValidator newInstance() {
    return new RefundFormValidator();
  }

  private static final class InstanceHolder {
    private static final RefundFormValidator_Factory INSTANCE = new RefundFormValidator_Factory();
  }
}
