/*
 * Returns the serializer held by TextReviewConfig's $cachedSerializer$delegate; it is read through
 * getValue on each call and cast to KSerializer.
 */
package app.feedback;

import com.fenlelia.repositories.feedbackquestionnaire.entities.TextReviewConfig;

import kotlinx.serialization.KSerializer;

public final class TextReviewConfigSerializers {
    public final KSerializer serializer() {
        return (KSerializer) TextReviewConfig.$cachedSerializer$delegate.getValue();
    }
}
