/*
 * Writes the user's market type and pro activity sector to the Batch profile as attributes. When
 * shouldIdentify is set, it first identifies the profile with an ID. Both attributes become an
 * empty string when the user or its id is missing. Behind a feature flag, that ID comes from a
 * suspending backend account fetch.
 */
package app.batch.profile

import app.featureflags.ConnectBatchWithMemberIdFlag
import app.featureflags.Flag
import com.batch.android.Batch
import fr.ixvator.core.User
import fr.ixvator.core.account.AccountType
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.logcat

class ProfileUpdateCoroutine(
    private val user: User?,
    private val shouldIdentify: Boolean,
    private val dependencies: BatchDependencies,
) {

    @Suppress("LongMethod")
    suspend operator fun invoke(scope: CoroutineScope) {
        val marketUser = when {
            user == null -> null
            user.id == null -> null
            else -> when (user.accountType) {
                AccountType.PRO -> "PRO"
                AccountType.PART -> "PART"
            }
        } ?: ""

        val sectorActivityPro = when {
            user == null -> null
            user.id == null -> null
            // Users with isPart set get an empty sector. Others are looked up by
            // proActivitySector, and an unmatched id yields the tracking name of
            // SectorCategory.UNKNOWN.
            user.isPart -> ""
            else ->
                ActivitySectorLookup.fromSector(user.proActivitySector).trackingName
        } ?: ""

        val profile = Batch.Profile.editor()
        if (shouldIdentify.not()) {
            profile.setAttribute("Market_user", marketUser)
                .setAttribute("Sector_activity_pro", sectorActivityPro)
                .save()
            // Without identification, the attributes are saved and the identify call is skipped.
            return
        }

        // The ID used to identify the user is fetched from the backend if the flag is active, else the user id is used
        val batchId = if (!Flag.overrideChecker.isEnabled(ConnectBatchWithMemberIdFlag)) {
            user?.id
        } else {
            // A null from the backend falls back to the user id, so batchId is null only when
            // neither source gives one.
            dependencies.service.fetchAccount() ?: user?.id
        }

        // Only the identify call gets the trimmed id; the log line below prints the untrimmed
        // value.
        Batch.Profile.identify(batchId?.trim())
        scope.logcat(LogPriority.INFO) { "Batch Acme ID: $batchId" }

        profile.setAttribute(
            "Market_user",
            marketUser,
        ).setAttribute(
            "Sector_activity_pro",
            sectorActivityPro,
        ).save()
    }
}
