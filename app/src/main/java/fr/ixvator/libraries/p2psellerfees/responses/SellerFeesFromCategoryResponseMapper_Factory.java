/*
 * Creates SellerFeesFromCategoryResponseMapper objects, which need no dependencies, and hands out
 * one shared factory object through create().
 */
package fr.ixvator.libraries.p2psellerfees.responses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded here: get() still calls newInstance and builds a new mapper
 * on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SellerFeesFromCategoryResponseMapper_Factory implements Factory<SellerFeesFromCategoryResponseMapper> {
  @Override
  public SellerFeesFromCategoryResponseMapper get() {
    return newInstance();
  }

  public static SellerFeesFromCategoryResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SellerFeesFromCategoryResponseMapper newInstance() {
    return new SellerFeesFromCategoryResponseMapper();
  }

  /**
   * INSTANCE is set when this holder class is first loaded, at the first create() call, and JVM
   * class initialization makes that a single, thread-safe object.
   */
  public static final class InstanceHolder {
    public static final SellerFeesFromCategoryResponseMapper_Factory INSTANCE = new SellerFeesFromCategoryResponseMapper_Factory();
  }
}
