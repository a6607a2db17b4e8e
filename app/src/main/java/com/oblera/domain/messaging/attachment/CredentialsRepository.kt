/*
 * Fetches upload credentials for a user and an optional content type by passing the credential
 * data sources to the shared messaging repository pattern, which runs the query over them and
 * returns one Single. The secondary constructor wraps a single source in a list.
 */
package com.oblera.domain.messaging.attachment

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.attachment.credentials.CredentialsDataSource
import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import io.reactivex.Single

class CredentialsRepository(private val dataSources: List<CredentialsDataSource>) {
    private val repositoryPattern = MessagingRepositoryPattern()

    constructor(dataSources: CredentialsDataSource) : this(listOf(dataSources))

    fun getCredentials(userId: String, contentType: String?): Single<CredentialsDTO> {
        return repositoryPattern.executeSingleQuery(dataSources) { dataSource ->
            dataSource.getCredentials(userId, contentType)
        }
    }
}
