/*
 * Writes a changed partner row through either handler. executeAtomic updates through the atomic
 * handler and returns its Optional directly, executeSingle returns a Single from the Single
 * handler, and markAsBlocked flips the block flag by server id. Both update paths hand back the
 * model passed in, not a re-read row.
 */
package com.oblera.domain.messaging.database.dao.partner;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.PartnerModel;

import io.reactivex.Single;

@AutoValue
public abstract class UpdatePartnerDAO {

    public static UpdatePartnerDAO create(AtomicDatabaseHandler atomicDatabaseHandler, SingleDatabaseHandler singleDatabaseHandler) {
        return new AutoValue_UpdatePartnerDAO(atomicDatabaseHandler, singleDatabaseHandler);
    }

    @NonNull
    abstract AtomicDatabaseHandler atomicDatabaseHandler();

    @NonNull
    abstract SingleDatabaseHandler singleDatabaseHandler();

    @NonNull
    public Optional<PartnerModel> executeAtomic(final PartnerModel model) {
        // The lambda returns the input model whatever updatePartner reports, so a model matching
        // no row still comes back as if saved.
        return atomicDatabaseHandler().executePartner(messagingPartnerDAO -> {
            messagingPartnerDAO.updatePartner(model);
            return model;
        });
    }

    @NonNull
    public Single<Optional<PartnerModel>> executeSingle(final PartnerModel model) {
        return singleDatabaseHandler().executePartner(messagingPartnerDAO -> {
            messagingPartnerDAO.updatePartner(model);
            return model;
        });
    }

    /**
     * The handler's result, including the changed-row count, is dropped, so the caller cannot tell
     * whether any partner matched partnerId.
     */
    public void markAsBlocked(String partnerId, boolean blocked) {
        atomicDatabaseHandler().executePartner(messagingPartnerDAO -> messagingPartnerDAO.markAsBlocked(partnerId, blocked));
    }
}
