package fr.ixvator.p2pcore.models

/**
 * The typed address of a parcel's shipping label, as the renleren repository wraps the label URL
 * that the API returns.
 */
@JvmInline
value class RenleRenUrl(val url: String)
