/*
 * Returns the serializer kept in Question.Type's $cachedSerializer$delegate, read with getValue()
 * and cast to a raw KSerializer.
 */
package fr.ixvator.repositories.jobapplicanttrackingsystem.entities;

import kotlinx.serialization.KSerializer;

public final class QuestionTypeSerializerAccessor {
    public final KSerializer serializer() {
        return (KSerializer) Question.Type.$cachedSerializer$delegate.getValue();
    }
}
