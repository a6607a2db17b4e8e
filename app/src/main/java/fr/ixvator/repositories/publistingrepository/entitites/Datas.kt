/*
 * Serializable wrapper holding one Data, read and written under the data key.
 */
package fr.ixvator.repositories.publistingrepository.entitites

import kotlinx.serialization.Serializable

@Serializable
data class Datas(val data: Data)
