/*
 * Package list response; the JSON key products fills bookablePackages, which stays null when
 * absent.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookablePackagesResponse(
    @SerialName("products") val bookablePackages: List<BookablePackage>? = null,
)
