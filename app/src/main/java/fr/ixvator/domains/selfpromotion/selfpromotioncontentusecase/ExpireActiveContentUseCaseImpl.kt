/*
 * Signals content expiry by emitting the ExpireContent value on a shared stream that belongs to a
 * singleton.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class ExpireActiveContentUseCaseImpl @Inject constructor() : ExpireActiveContentUseCase {
    /**
     * With replay = 1, a late collector immediately receives an expiry that was signalled earlier.
     */
    private val _expireContent = MutableSharedFlow<ExpireContent>(replay = 1)
    override val expireContent: Flow<ExpireContent> = _expireContent.asSharedFlow()

    override suspend fun invoke() {
        _expireContent.emit(ExpireContent)
    }
}
