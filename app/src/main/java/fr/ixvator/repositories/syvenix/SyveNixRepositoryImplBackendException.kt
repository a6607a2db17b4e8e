/*
 * Exception with only a message; Kotlin code must quote its name in backticks.
 */
package fr.ixvator.repositories.syvenix

class `SyveNixRepositoryImpl$BackendException`(message: String) : Exception(message)
