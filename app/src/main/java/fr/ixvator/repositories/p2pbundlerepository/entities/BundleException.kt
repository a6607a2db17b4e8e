/*
 * Closed set of bundle failures: a network fault or a technical fault.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

sealed interface BundleException {
    object Network : BundleException
    object Technical : BundleException
}
