/*
 * Thin read-only entry point to partner data: each public lookup forwards its argument unchanged
 * to the partner repository and returns the repository's stream as is. The public factory fixes
 * the execution context to an IO one, while the package-private overload accepts any context.
 */
package com.oblera.domain.messaging;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.repositories.repository.PartnerRepository;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

@AutoValue
public abstract class PartnerAgent {

    @NonNull
    abstract PartnerRepository partnerRepository();

    @NonNull
    abstract ExecutionContext executionContext();

    /**
     * A null repository passes through here and is rejected by the value class constructor with a
     * NullPointerException.
     */
    public static PartnerAgent create(final PartnerRepository partnerRepository) {
        final ExecutionContext defaultExecutionContext = ExecutionContext.Companion.createIo();
        return create(partnerRepository, defaultExecutionContext);
    }

    static PartnerAgent create(
            final PartnerRepository partnerRepository,
            @NonNull final ExecutionContext executionContext) {
        return new AutoValue_PartnerAgent(partnerRepository, executionContext);
    }

    public Single<Optional<PartnerModel>> getSinglePartner(ConversationRequest conversationRequest) {
        return partnerRepository().getSinglePartner(conversationRequest);
    }

    public Single<Optional<PartnerModel>> getSinglePartnerFromLocalDatabaseId(final long partnerId) {
        return partnerRepository().getSinglePartnerFromLocalDatabaseId(partnerId);
    }

    public Flowable<Optional<PartnerModel>> getPartner(@NonNull final String partnerId) {
        return partnerRepository().getPartner(partnerId);
    }

    /**
     * Looks up by local database row id and returns a Flowable. The String overload below takes a
     * conversation id instead and returns an Observable, so the argument type decides which one is
     * called.
     */
    public Flowable<Optional<PartnerModel>> getPartnerFromConversationId(final long localDatabaseId) {
        return partnerRepository().getPartnerFromConversationId(localDatabaseId);
    }

    public Observable<Optional<PartnerModel>> getPartnerFromConversationId(final String conversationId) {
        return partnerRepository().getPartnerFromConversationId(conversationId);
    }

}
