package com.fenlelia.libraries.kbishandler.net

import com.fenlelia.libraries.kbishandler.args.KbisHandlerArgs
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

/**
 * Handler to upload a KBIS
 */
interface UploadKbisHandler {

    /**
     * Upload a KBIS
     */
    suspend fun uploadKbis(
        filePath: String,
        kbisContext: KbisHandlerArgs.KbisContext,
    ): ResultOf<Unit, FileUploadFailure>

    class Impl @Inject constructor(
        private val adProDepositKbisNetHandler: AdProDepositKbisNetHandler,
        private val galneMexKbisNetHandler: GalneMexKbisNetHandler,
    ) : UploadKbisHandler {

        // Routes the upload by context: AdProDeposit uploads under userId, and GalneMex
        // uploads under credentialId. Both return FileUploadFailure, so callers handle either
        // context the same way.
        override suspend fun uploadKbis(
            filePath: String,
            kbisContext: KbisHandlerArgs.KbisContext,
        ): ResultOf<Unit, FileUploadFailure> =
            when (kbisContext) {
                is KbisHandlerArgs.KbisContext.AdProDeposit -> {
                    adProDepositKbisNetHandler.uploadKbis(
                        userId = kbisContext.userId,
                        filePath = filePath,
                    )
                }

                is KbisHandlerArgs.KbisContext.GalneMex -> {
                    galneMexKbisNetHandler.uploadKbis(
                        credentialId = kbisContext.credentialId,
                        filePath = filePath,
                    )
                }
            }
    }
}
