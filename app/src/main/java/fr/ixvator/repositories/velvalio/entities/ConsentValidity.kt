package fr.ixvator.repositories.velvalio.entities

/**
 * Class that handles all the possible consent validity
 */
sealed class ConsentValidity {
    /**
     * Each state is a singleton object, so callers compare states by identity or with an
     * exhaustive when.
     */
    object Valid : ConsentValidity()
    object Invalid : ConsentValidity()
    object Expired : ConsentValidity()
}
