/*
 * Contract for making sure an instance id is saved, and for reading it.
 */
package fr.ixvator.repositories.secureinstanceid

interface SecureInstanceIdRepository {
    fun enforceSavedSecureInstanceId()
    fun getSecureInstanceId(): String?
}
