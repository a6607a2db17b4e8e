/*
 * Two-argument composable body that emits nothing. It decodes the changed mask and, when skipping
 * returns false, skips to the end of the current group. The two shared instances run identical
 * code; caseIndex only chooses between equal branches.
 */
package app.compose.runtime

import kotlin.jvm.internal.Lambda

class RecomposeLambda(
    arity: Int,
    val caseIndex: Int
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(composerRaw: Any?, changedRaw: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = composerRaw as Composer
                val changed = (changedRaw as Number).toInt()
                // The low two bits of changed decide. A value of 2 gives shouldExecute false and
                // skipFlag 0, 3 gives true and 1, and 0 gives true and 0.
                val shouldExecute = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.skipping(skipFlag, shouldExecute)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerRaw as Composer
                val changed = (changedRaw as Number).toInt()
                val shouldExecute = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.skipping(skipFlag, shouldExecute)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val emptyContent = RecomposeLambda(2, 0)

        @JvmField
        val emptyContentAlternate = RecomposeLambda(2, 1)
    }
}
