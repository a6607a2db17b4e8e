package fr.ixvator.usecases.scopeauthorized

import auth.scope.Scope
import fr.ixvator.coreinjection.qualifier.UserAccessToken
import fr.ixvator.libraries.jwt.decodeToken
import fr.ixvator.libraries.jwt.getScopes
import fr.ixvator.usecases.scopeauthorized.entity.ScopeEntity
import fr.ixvator.usecases.scopeauthorized.entity.isIn
import javax.inject.Inject
import javax.inject.Provider

/** Tells whether the user's access token grants the scope that an action needs. */
class ScopeAuthorizedUseCase @Inject constructor(
    @UserAccessToken private val accessToken: Provider<String?>,
) {

    /**
     * True when the entity needs no check, or when one of the token's scopes matches its scope
     * (a claim ending in "*" covers the deeper ones). Without a readable token nothing is granted.
     */
    fun isScopeAuthorized(scopeEntity: ScopeEntity): Boolean {
        if (!scopeEntity.shouldCheckScope()) return true
        val grantedScopes = accessToken.get()?.decodeToken()?.getScopes().orEmpty().map(Scope::of)
        return scopeEntity.scope().isIn(grantedScopes)
    }
}
