/*
 * Returns the serializer held by TradeRole's $cachedSerializer$delegate, read through getValue on
 * each call and cast to KSerializer.
 */
package app.feedback;

import com.fenlelia.repositories.feedbackquestionnaire.entities.TradeRole;

import kotlinx.serialization.KSerializer;

public final class TradeRoleSerializers {
    public final KSerializer serializer() {
        return (KSerializer) TradeRole.$cachedSerializer$delegate.getValue();
    }
}
