/*
 * Serializable request body that reports applied flags together with the client secret, resolve
 * token and SDK details.
 */
package com.spotify.confidence.client.network

import com.spotify.confidence.client.AppliedFlag
import com.spotify.confidence.client.Sdk
import java.util.Date
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.onlinestore.entities.DateSerializer

/**
 * sendTime is encoded through DateSerializer, because Date has no built-in serializer.
 */
@Serializable
data class ApplyFlagsRequest(
    val flags: List<AppliedFlag>,
    @Serializable(with = DateSerializer::class)
    val sendTime: Date,
    val clientSecret: String,
    val resolveToken: String,
    val sdk: Sdk
)
