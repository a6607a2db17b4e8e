/*
 * Supplies CheckRefundFormUseCase objects to Dagger through its Factory interface. The use case
 * takes no constructor arguments, so one shared factory serves every request, while each get call
 * still builds a new use case.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund;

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
public final class CheckRefundFormUseCase_Factory implements Factory<CheckRefundFormUseCase> {
    @Override
    public CheckRefundFormUseCase get() {
        return newInstance();
    }

    public static CheckRefundFormUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CheckRefundFormUseCase newInstance() {
        return new CheckRefundFormUseCase();
    }

    // The holder class delays building the shared factory until create first reads INSTANCE. JVM
    // class initialization then runs this assignment once.
    public static final class InstanceHolder {
        public static final CheckRefundFormUseCase_Factory INSTANCE = new CheckRefundFormUseCase_Factory();
    }
}
