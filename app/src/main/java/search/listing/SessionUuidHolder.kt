/*
 * Keeps one random UUID per instance; callers may swap it, since the property is mutable.
 */
package search.listing

import java.util.UUID
import javax.inject.Inject

class SessionUuidHolder @Inject constructor() {
    var sessionUuid: UUID = UUID.randomUUID()
}
