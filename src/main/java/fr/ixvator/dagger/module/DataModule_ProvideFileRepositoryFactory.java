/*
 * Supplies a FileRepository by fetching a Context from its provider and passing it to
 * DataModule.provideFileRepository, which builds a FileRepositoryImpl around it. Each get asks the
 * provider again and calls the module method anew. The factory keeps no instance, even though that
 * module method is marked @Singleton.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.dataaccess.FileRepository;

import javax.inject.Provider;

public final class DataModule_ProvideFileRepositoryFactory implements Factory<FileRepository> {
  private final DataModule module;
  private final Provider<Context> contextProvider;

  public DataModule_ProvideFileRepositoryFactory(DataModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileRepository get() {    
  	Context context = contextProvider.get();
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
    module.provideFileRepository(  context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileRepository> create(DataModule module, Provider<Context> contextProvider) {  
    return new DataModule_ProvideFileRepositoryFactory(module, contextProvider);
  }
}
