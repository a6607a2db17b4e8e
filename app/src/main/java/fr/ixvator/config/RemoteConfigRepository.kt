package fr.ixvator.config

import fr.ixvator.config.entity.RemoteConfig

/**
 * Contrat d'accès aux configs distantes.
 */
interface RemoteConfigRepository {
    /**
     * Récupère la valeur d'une config distante.
     */
    operator fun <T> get(rc: RemoteConfig<T>): T
}
