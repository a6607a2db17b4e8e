/*
 * Wraps a single Long listId, the same type as AdInfo.listId.
 */
package fr.ixvator.usecases.seltavik.model.norravio

data class LandlordNorraVioRequest(val listId: Long)
