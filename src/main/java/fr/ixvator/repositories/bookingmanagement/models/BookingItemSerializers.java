/*
 * Returns the shared ProfilePictureSerializer instance as a kotlinx.serialization KSerializer on
 * each call.
 */
package fr.ixvator.repositories.bookingmanagement.models;

import kotlinx.serialization.KSerializer;

public final class BookingItemSerializers {
    public final KSerializer serializer() {
        return ProfilePictureSerializer.INSTANCE;
    }
}
