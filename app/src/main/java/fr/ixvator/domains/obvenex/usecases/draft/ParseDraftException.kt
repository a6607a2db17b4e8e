/*
 * OnlineDraftParser logs this when building a draft fails; it is visible only within its module.
 */
package fr.ixvator.domains.obvenex.usecases.draft

internal class ParseDraftException(message: String?, cause: Throwable?) : Exception(message, cause)
