/*
 * Exposes a ForgotPasswordRepositoryImpl as the ForgotPasswordRepository interface for injection.
 * The factory holds the module instance and a provider of the implementation. get pulls an
 * implementation and routes it through the module's bindsForgotPasswordRepository method, so the
 * binding logic stays in the module and this class only wires the call.
 */
package fr.ixvator.repositories.forgotpassword.internal.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.forgotpassword.ForgotPasswordRepository;
import fr.ixvator.repositories.forgotpassword.internal.ForgotPasswordRepositoryImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class ForgotPasswordModule_BindsForgotPasswordRepositoryFactory implements Factory<ForgotPasswordRepository> {
    // Module object whose instance method performs the binding; it is kept as given and reused on
    // every get.
    public final ForgotPasswordModule module;

    public final Provider<ForgotPasswordRepositoryImpl> implProvider;

    public ForgotPasswordModule_BindsForgotPasswordRepositoryFactory(
            ForgotPasswordModule module,
            Provider<ForgotPasswordRepositoryImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public ForgotPasswordRepository get() {
        return bindsForgotPasswordRepository(module, implProvider.get());
    }

    public static ForgotPasswordModule_BindsForgotPasswordRepositoryFactory create(
            ForgotPasswordModule module,
            Provider<ForgotPasswordRepositoryImpl> implProvider) {
        return new ForgotPasswordModule_BindsForgotPasswordRepositoryFactory(module, implProvider);
    }

    public static ForgotPasswordRepository bindsForgotPasswordRepository(ForgotPasswordModule instance,
                                                                         ForgotPasswordRepositoryImpl impl) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null binding fails at injection time, not later where the repository is used.
        return Preconditions.checkNotNullFromProvides(instance.bindsForgotPasswordRepository(impl));
    }
}
