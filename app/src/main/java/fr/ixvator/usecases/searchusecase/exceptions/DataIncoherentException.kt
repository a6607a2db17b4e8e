/*
 * Exception for data found to be inconsistent with itself.
 */
package fr.ixvator.usecases.searchusecase.exceptions

class DataIncoherentException(message: String) : Exception(message)
