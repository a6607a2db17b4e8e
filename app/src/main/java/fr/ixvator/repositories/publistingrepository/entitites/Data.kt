/*
 * Serializable record of a name, a value and a len, nested inside Datas.
 */
package fr.ixvator.repositories.publistingrepository.entitites

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val name: String,
    val value: String,
    val len: Int
    )
