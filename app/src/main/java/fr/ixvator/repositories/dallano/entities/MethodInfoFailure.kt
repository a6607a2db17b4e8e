/*
 * Two singleton failure cases, so a when over them needs no else.
 */
package fr.ixvator.repositories.dallano.entities

sealed interface MethodInfoFailure {
    object Network : MethodInfoFailure
    object Technical : MethodInfoFailure
}
