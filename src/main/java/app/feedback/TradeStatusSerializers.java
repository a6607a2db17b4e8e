/*
 * Returns the serializer held by TradeStatus's $cachedSerializer$delegate, read through getValue
 * on each call and cast to KSerializer.
 */
package app.feedback;

import com.fenlelia.repositories.feedbackquestionnaire.entities.TradeStatus;

import kotlinx.serialization.KSerializer;

public final class TradeStatusSerializers {
    public final KSerializer serializer() {
        return (KSerializer) TradeStatus.$cachedSerializer$delegate.getValue();
    }
}
