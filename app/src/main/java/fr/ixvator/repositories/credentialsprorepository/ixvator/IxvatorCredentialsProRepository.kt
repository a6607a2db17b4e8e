/*
 * Exposes one suspending operation that starts the flow for a siret and reports an InitSuccess or
 * InitFailure instead of throwing.
 */
package fr.ixvator.repositories.credentialsprorepository.ixvator

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitFailure
import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitSuccess

public interface IxvatorCredentialsProRepository {

    public suspend fun init(siret: String): ResultOf<InitSuccess, InitFailure>
}
