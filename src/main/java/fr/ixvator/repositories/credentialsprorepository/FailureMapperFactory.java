/*
 * A Function0 whose invoke builds one of two SubmitIdentificationNumberFailureMapper serializers,
 * chosen by a code fixed at construction; nothing is cached between calls.
 */
package fr.ixvator.repositories.credentialsprorepository;

import kotlin.jvm.functions.Function0;

public final class FailureMapperFactory implements Function0 {
    /**
     * This field is read on every invoke; for example, new FailureMapperFactory(1) yields
     * submitErrorSerializer() each time, as would 2 or -1.
     */
    public final int classId;

    // 0 builds the ErrorType serializer, any other value the SubmitError one.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.classId != 0 ? SubmitIdentificationNumberFailureMapper.SubmitError.submitErrorSerializer() : SubmitIdentificationNumberFailureMapper.ErrorType.errorTypeSerializer();
    }

    public FailureMapperFactory(int classId) {
        this.classId = classId;
    }
}
