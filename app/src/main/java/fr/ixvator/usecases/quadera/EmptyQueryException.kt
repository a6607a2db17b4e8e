/*
 * Single shared query failure with a fixed message describing an empty query.
 */
package fr.ixvator.usecases.quadera

object EmptyQueryException :
    QueryException(message = "The given query is empty")
