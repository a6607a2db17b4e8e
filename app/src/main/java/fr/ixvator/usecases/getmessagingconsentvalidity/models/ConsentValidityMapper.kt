/*
 * Converts the repository's consent validity into the library model of the same name, mapping each
 * state one to one.
 */
package fr.ixvator.usecases.getmessagingconsentvalidity.models

import fr.ixvator.repositories.velvalio.entities.ConsentValidity as EntityConsentValidity
import com.fenlelia.velvalio.models.ConsentValidity

public fun EntityConsentValidity.toConsentValidity(): ConsentValidity {
    // The when is used as a value, so it must cover every entity case to compile.
    return when (this) {
        EntityConsentValidity.Expired -> ConsentValidity.Expired
        EntityConsentValidity.Invalid -> ConsentValidity.Invalid
        EntityConsentValidity.Valid -> ConsentValidity.Valid
    }
}
