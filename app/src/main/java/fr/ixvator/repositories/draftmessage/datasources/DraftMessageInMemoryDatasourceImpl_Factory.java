/*
 * Supplies DraftMessageInMemoryDatasourceImpl, which takes no dependencies. get() simply calls the
 * no-argument constructor, and create() hands back one shared factory instead of a new one each
 * time.
 */
package fr.ixvator.repositories.draftmessage.datasources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DraftMessageInMemoryDatasourceImpl_Factory implements Factory<DraftMessageInMemoryDatasourceImpl> {
  @Override
  public DraftMessageInMemoryDatasourceImpl get() {
    return newInstance();
  }

  public static DraftMessageInMemoryDatasourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DraftMessageInMemoryDatasourceImpl newInstance() {
    return new DraftMessageInMemoryDatasourceImpl();
  }

  /**
   * Holder-class idiom: INSTANCE is built when InstanceHolder is first initialised, on the first
   * create() call, and JVM class initialisation runs only once even across threads.
   */
  public static final class InstanceHolder {
    public static final DraftMessageInMemoryDatasourceImpl_Factory INSTANCE = new DraftMessageInMemoryDatasourceImpl_Factory();
  }
}
