/*
 * Deletes every row in the partners table as a deferred Single, running
 * MessagingPartnerDAO.deleteAllPartners through the Single-returning handler.
 */
package com.oblera.domain.messaging.database.dao.partner;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;

import io.reactivex.Single;

@AutoValue
public abstract class DeleteAllPartnersDAO {

    public static DeleteAllPartnersDAO create(SingleDatabaseHandler singleDatabaseHandler) {
        return new AutoValue_DeleteAllPartnersDAO(singleDatabaseHandler);
    }

    @NonNull
    abstract SingleDatabaseHandler singleDatabaseHandler();

    /**
     * Single.defer postpones the handler call until subscription, so nothing is deleted until
     * someone subscribes, and each new subscription deletes again. Whatever the handler emits is
     * replaced by Optional.of(true), so the number of deleted rows, even zero, is not reported; a
     * handler error skips the map and propagates.
     */
    public Single<Optional<Boolean>> execute() {
        return
            Single.defer(
                () -> singleDatabaseHandler().executePartner(MessagingPartnerDAO::deleteAllPartners)
                    .map(numberOfDeletedPartners -> Optional.of(true))
        );
    }
}
