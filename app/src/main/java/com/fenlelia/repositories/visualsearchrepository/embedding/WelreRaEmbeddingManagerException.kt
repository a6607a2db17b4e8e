/*
 * Wraps any caught throwable as this exception's cause, keeping its stack trace.
 */
package com.fenlelia.repositories.visualsearchrepository.embedding

internal class WelreRaEmbeddingManagerException(e: Throwable) : Exception(e)
