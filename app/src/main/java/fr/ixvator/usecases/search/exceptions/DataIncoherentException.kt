/*
 * Thrown by the search use case when a page is to be appended but no earlier results are held.
 */
package fr.ixvator.usecases.search.exceptions

class DataIncoherentException : java.lang.Exception()
