/*
 * Obtains the ParserHandler binding by calling UserRepositoryModule.provideUserParserHandler with
 * both concrete handlers wrapped as Dagger Lazy values. Because they are lazy, the module can pick
 * one of them, and a handler whose Lazy is never read is never built, along with its Gson or Json
 * dependency. The module's result is checked for null before it is returned.
 */
package fr.ixvator.repositories.user.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.user.parserhandler.GsonParserHandler;
import fr.ixvator.repositories.user.parserhandler.KotlinSerializationParserHandler;
import fr.ixvator.repositories.user.parserhandler.ParserHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryModule_ProvideUserParserHandlerFactory implements Factory<ParserHandler> {
  public final UserRepositoryModule module;

  public final Provider<GsonParserHandler> gsonParserHandlerProvider;

  public final Provider<KotlinSerializationParserHandler> kotlinSerializationParserHandlerProvider;

  public UserRepositoryModule_ProvideUserParserHandlerFactory(UserRepositoryModule module,
      Provider<GsonParserHandler> gsonParserHandlerProvider,
      Provider<KotlinSerializationParserHandler> kotlinSerializationParserHandlerProvider) {
    this.module = module;
    this.gsonParserHandlerProvider = gsonParserHandlerProvider;
    this.kotlinSerializationParserHandlerProvider = kotlinSerializationParserHandlerProvider;
  }

  @Override
  public ParserHandler get() {
    // DoubleCheck.lazy wraps each provider so that the first get() on a Lazy builds the handler
    // and later calls on that Lazy return the same object. The module therefore sees a single
    // handler per Lazy even if it reads it several times.
    return provideUserParserHandler(module, DoubleCheck.lazy(gsonParserHandlerProvider), DoubleCheck.lazy(kotlinSerializationParserHandlerProvider));
  }

  public static UserRepositoryModule_ProvideUserParserHandlerFactory create(
      UserRepositoryModule module, Provider<GsonParserHandler> gsonParserHandlerProvider,
      Provider<KotlinSerializationParserHandler> kotlinSerializationParserHandlerProvider) {
    return new UserRepositoryModule_ProvideUserParserHandlerFactory(module, gsonParserHandlerProvider, kotlinSerializationParserHandlerProvider);
  }

  public static ParserHandler provideUserParserHandler(UserRepositoryModule instance,
      Lazy<GsonParserHandler> gsonParserHandler,
      Lazy<KotlinSerializationParserHandler> kotlinSerializationParserHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since the ParserHandler binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideUserParserHandler(gsonParserHandler, kotlinSerializationParserHandler));
  }
}
