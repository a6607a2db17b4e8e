/*
 * Fetches an integration flow URL for the current session. The authenticated agent supplies a
 * session, the repository is called with that session's id and a request built from the caller's
 * arguments, and each response is converted by the mapper into an IntegrationAuth. Instances come
 * from builder(), which requires all three collaborators to be set.
 */
package com.oblera.domain.messaging;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.model.IntegrationAuth;
import com.oblera.domain.messaging.model.IntegrationAuthMapper;
import com.oblera.domain.messaging.repositories.repository.IntegrationAuthRepository;
import com.oblera.domain.messaging.repositories.source.integration.GetIntegrationAuthTokenRequest;

import io.reactivex.Observable;

@AutoValue
public abstract class IntegrationAuthAgent {
    public static Builder builder() {
        return new AutoValue_IntegrationAuthAgent.Builder();
    }

    @NonNull
    abstract IntegrationAuthRepository integrationAuthRepository();

    @NonNull
    abstract IntegrationAuthMapper integrationAuthMapper();

    @NonNull
    abstract AuthenticatedAgent authenticatedAgent();

    /**
     * The session id is passed twice, once as the first argument and once inside the request. The
     * mapper is handed to map() directly, so it acts as the conversion function for each value the
     * repository emits.
     */
    public Observable<IntegrationAuth> getIntegrationFlowUrl(String flowId, String advertInfo,
                                                             String sellerName, String advertType) {
        return authenticatedAgent().executeWithSession(session ->
                integrationAuthRepository()
                        .getIntegrationFlowUrl(session.getId(), GetIntegrationAuthTokenRequest.create(session.getId(), flowId,
                                advertInfo, sellerName, advertType))
                        .map(integrationAuthMapper()));
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder integrationAuthRepository(IntegrationAuthRepository integrationAuthRepository);

        public abstract Builder integrationAuthMapper(IntegrationAuthMapper integrationAuthMapper);

        public abstract Builder authenticatedAgent(AuthenticatedAgent authenticatedAgent);

        public abstract IntegrationAuthAgent build();
    }
}
