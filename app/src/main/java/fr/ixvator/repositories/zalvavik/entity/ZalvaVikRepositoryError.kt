/*
 * Three singleton error cases; since the class is sealed, a when over them needs no else branch.
 */
package fr.ixvator.repositories.zalvavik.entity

sealed class ZalvaVikRepositoryError {
    object Mapping : ZalvaVikRepositoryError()
    object Network : ZalvaVikRepositoryError()
    object Technical : ZalvaVikRepositoryError()
}
