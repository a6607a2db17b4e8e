/*
 * Serves a user's XMPP credentials by handing MessagingRepositoryPattern.executeQuery the list of
 * data sources, a query that asks a source for the user's credentials, and a callback that passes
 * a fetched DTO to a source's populate. clear() calls clear on every source in list order.
 */
package com.oblera.domain.messaging.rtm.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.rtm.source.ApiXmppCredentialsDataSource
import com.oblera.domain.messaging.rtm.source.InternalXmppCredentialsDataSource
import com.oblera.domain.messaging.rtm.source.XmppCredentialsDTO
import com.oblera.domain.messaging.rtm.source.XmppCredentialsDataSource
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Observable

@Mockable
open class XmppCredentialsRepository(internal val dataSources: List<XmppCredentialsDataSource> = listOf()) {

    private val repositoryPattern = MessagingRepositoryPattern()

    /**
     * Builds the list with the internal source first and the API source second, so executeQuery
     * receives them in that order.
     */
    constructor(api: ApiXmppCredentialsDataSource, internal: InternalXmppCredentialsDataSource) :
            this(listOf(internal, api))

    fun getCredentials(userId: String): Observable<XmppCredentialsDTO> {

        return repositoryPattern.executeQuery(
                dataSources,
                MessagingRepositoryPattern.QueryExecutor { dataSource -> dataSource.getXmppCredentials(userId) },
                { dataSource, credentialsDTO -> dataSource.populate(credentialsDTO) })
    }

    fun clear() {
        dataSources.forEach { dataSource -> dataSource.clear() }
    }
}
