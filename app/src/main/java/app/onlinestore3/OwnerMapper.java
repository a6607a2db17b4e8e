/*
 * Converts a repository owner into the use-case owner model. It throws IllegalArgumentException as
 * soon as the user id, activity sector, sector id or category id is null. Optional fields are
 * normalized on the way: a blank SIREN becomes null and the registration Date becomes an Instant.
 */
package app.onlinestore3;

import kotlin.text.StringsKt;

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse;
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore;

import java.time.Instant;
import java.util.Date;

public abstract class OwnerMapper {

    /**
     * Maps [OnlineStoreResponse.Owner] to [OnlineStore.Owner].
     *
     * @throws IllegalArgumentException when a required value is missing.
     */
    public static final OnlineStore.Owner toOwner(final OnlineStoreResponse.Owner owner) {
        final String userId = owner.getUserId();
        if (userId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        final String siren = owner.getSiren();
        // Blank means empty or whitespace only, so "  " maps to null just as a missing SIREN does;
        // SIRET gets no such treatment and is passed through as is.
        final String safeSiren = siren == null || StringsKt.isBlank(siren) ? null : siren;

        final String siret = owner.getSiret();
        final String activitySector = owner.getActivitySector();
        if (activitySector == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        final Number activitySectorIdValue = owner.getActivitySectorId();
        if (activitySectorIdValue == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // intValue truncates any fractional or wider Number, so 12.9 becomes 12.
        final int activitySectorId = activitySectorIdValue.intValue();

        final Number categoryIdValue = owner.getCategoryId();
        if (categoryIdValue == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        final int categoryId = categoryIdValue.intValue();

        final Date registeredAt = owner.getRegisteredAt();
        // A missing registration date stays null rather than failing the mapping.
        final Instant registerDate = registeredAt == null ? null : registeredAt.toInstant();

        return new OnlineStore.Owner(
            userId,
            safeSiren,
            siret,
            activitySector,
            activitySectorId,
            categoryId,
            registerDate
        );
    }
}
