/*
 * Supplies IsTransferAmountValidUseCase objects to Dagger. The use case has no dependencies, so
 * create hands back one shared factory, and each get call constructs a new use case through
 * newInstance.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class IsTransferAmountValidUseCase_Factory implements Factory<IsTransferAmountValidUseCase> {
    // No provider is involved, so get cannot fail from dependency lookup. It only runs the
    // no-argument constructor.
    @Override
    public IsTransferAmountValidUseCase get() {
        return newInstance();
    }

    public static IsTransferAmountValidUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static IsTransferAmountValidUseCase newInstance() {
        return new IsTransferAmountValidUseCase();
    }

    // Lazy holder: INSTANCE is built during JVM initialization of this nested class, which happens
    // the first time create reads it.
    public static final class InstanceHolder {
        public static final IsTransferAmountValidUseCase_Factory INSTANCE = new IsTransferAmountValidUseCase_Factory();
    }
}
