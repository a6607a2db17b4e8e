/*
 * Returns the shared CredentialsTrackerBodySerializer singleton as the kotlinx serializer for this
 * type.
 */
package app.credentials.tracker;

import kotlinx.serialization.KSerializer;

public final class ProfileFieldCompanion {
   public final KSerializer serializer() {
      return CredentialsTrackerBodySerializer.INSTANCE;
   }
}
