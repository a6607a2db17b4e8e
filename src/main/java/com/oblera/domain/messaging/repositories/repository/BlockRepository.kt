/*
 * Blocks, unblocks and checks the blocked state of a partner for a user over two data sources: the
 * database source followed by the block API client. Each of the three queries goes through the
 * repository pattern with a per-source query and a populate callback that writes the resulting
 * BlockUserDTO into a source. populateUser and closeSession skip the pattern and fan out to every
 * source directly.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.MessagingRepositoryPattern.QueryExecutor
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO
import com.oblera.domain.messaging.repositories.source.blocking.BlockApiClient
import com.oblera.domain.messaging.repositories.source.blocking.BlockDataSource
import com.oblera.domain.messaging.repositories.source.message.DatabaseDataSource
import com.oblera.domain.messaging.usecases.CloseSession
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Observable

@Mockable
open class BlockRepository private constructor(private val dataSources: List<BlockDataSource>) : CloseSession {
    /**
     * Each instance creates its own pattern rather than receiving one.
     */
    private val repositoryPattern = MessagingRepositoryPattern()

    constructor(databaseDataSource: DatabaseDataSource,
                blockApiClient: BlockApiClient) : this(listOf(databaseDataSource, blockApiClient))

    open fun blockUser(userId: String, partnerId: String): Observable<BlockUserDTO> =
            repositoryPattern.executeQuery(dataSources, QueryExecutor<BlockDataSource, BlockUserDTO> { it.blockUser(userId, partnerId) },
                    { dataSource, blockUserDTO -> dataSource.populate(blockUserDTO) })

    open fun unblockUser(userId: String, partnerId: String): Observable<BlockUserDTO> =
            repositoryPattern.executeQuery(dataSources, QueryExecutor<BlockDataSource, BlockUserDTO> { it.unblockUser(userId, partnerId) },
                    { dataSource, blockUserDTO -> dataSource.populate(blockUserDTO) })

    open fun isUserBlocked(userId: String, partnerId: String): Observable<BlockUserDTO> =
            repositoryPattern.executeQuery(dataSources, QueryExecutor<BlockDataSource, BlockUserDTO> { it.isUserBlocked(userId, partnerId) },
                    { dataSource, blockUserDTO -> dataSource.populate(blockUserDTO) })

    /**
     * Runs in list order, database first; an exception from one source stops the sources after it.
     */
    override fun closeSession() =
            dataSources.forEach {
                it.closeSession()
            }

    /**
     * Writes the same DTO into both sources directly, outside the pattern.
     */
    open fun populateUser(blockUserDTO: BlockUserDTO) =
            dataSources.forEach {
                it.populate(blockUserDTO)
            }
}
