package fr.ixvator.p2pcore.models

/**
 * The typed id of a shipped parcel; its string form is "ParcelId(id=...)".
 */
@JvmInline
value class ParcelId(val id: String)
