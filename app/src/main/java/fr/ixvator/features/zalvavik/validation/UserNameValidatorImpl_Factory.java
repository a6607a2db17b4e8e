/*
 * Supplies Dagger with UserNameValidatorImpl objects; create() returns one shared factory, and
 * each get() builds a new validator because it needs no dependencies.
 */
package fr.ixvator.features.zalvavik.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserNameValidatorImpl_Factory implements Factory<UserNameValidatorImpl> {
  @Override
  public UserNameValidatorImpl get() {
    return newInstance();
  }

  public static UserNameValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserNameValidatorImpl newInstance() {
    return new UserNameValidatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * Loaded on first use of InstanceHolder, so the JVM creates this single factory lazily and
     * only once.
     */
    public static final UserNameValidatorImpl_Factory INSTANCE = new UserNameValidatorImpl_Factory();
  }
}
