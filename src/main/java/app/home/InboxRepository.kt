/*
 * Holds four untyped fields whose roles are set by whichever secondary constructor built the
 * instance, and serves two unrelated jobs from them. Built from a user use case, push manager,
 * header request builder and API client, it gates a notification inbox: canLoadMore, load and
 * refresh first call isAvailable, then reach the inbox data source through the third field. Built
 * from a package fragment, it answers findClassRecord by looking up class protos in a map keyed by
 * class id. Calling a method meant for the other construction fails on a cast.
 */
package app.home

import app.classdata.ClassRecord
import app.classdata.ClassRecordFinder
import app.classids.ClassKey
import batch.push2.CrmPushManager
import app.welletra.CommonUtils
import app.welletra.Logger
import app.inboxrefresh.RefreshInboxLambda
import app.network.ApiClient
import app.payout.SuspendActionLambda
import app.prerequisite.DepositStore
import app.protos.ClassProto
import app.protos.PackageFragment
import app.shortcuts.HeaderRequestBuilder
import app.sources.SourceInfos
import app.suspend3.InboxDataSource
import fr.ixvator.usecases.user.GetUserUseCase
import app.version.Version
import com.batch.android.Batch
import fr.ixvator.core.User
import java.util.concurrent.Executor
import kotlinx.coroutines.withContext

// The meaning of each field depends on the constructor that was used.
class InboxRepository(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : ClassRecordFinder {

    constructor(
        getUser: GetUserUseCase,
        crmPushManager: CrmPushManager?,
        batchInboxHelper: HeaderRequestBuilder?,
        apiClient: ApiClient?
    ) : this(getUser as Any?, crmPushManager, batchInboxHelper, apiClient)

    /**
     * Keys each class proto by the class id resolved from its fqName through nameResolver;
     * associateBy yields the LinkedHashMap that findClassRecord casts back, and a later proto with
     * the same id replaces an earlier one.
     */
    constructor(
        proto: PackageFragment,
        nameResolver: DepositStore,
        metadataVersion: Version,
        classSource: (ClassKey) -> Any?
    ) : this(
        nameResolver as Any?,
        metadataVersion,
        classSource,
        proto.class_List.associateBy { CommonUtils.getClassId(nameResolver, it.fqName) }
    )

    fun startBackgroundTask() {
        BackgroundTask(0, this).executeOnExecutor(second as Executor)
    }

    override fun findClassRecord(classId: ClassKey): ClassRecord? {
        // An id absent from the map returns null before any other field is read.
        val classProto = (fourth as LinkedHashMap<*, *>)[classId] as ClassProto? ?: return null
        val nameResolver = first as DepositStore
        val metadataVersion = second as Version
        @Suppress("UNCHECKED_CAST")
        (third as (ClassKey) -> Any?).invoke(classId)
        return ClassRecord(nameResolver, classProto, metadataVersion, SourceInfos.NONE)
    }

    suspend fun canLoadMore(): Boolean {
        if (!isAvailable()) {
            return false
        }
        val dataSource = (third as HeaderRequestBuilder).inbox as InboxDataSource
        if (!dataSource.isConfigured()) {
            return false
        }
        // A configured source that has no fetcher reports nothing more to load.
        val fetcher = dataSource.fetcher ?: return false
        return fetcher.hasMore()
    }

    suspend fun isAvailable(): Boolean {
        val user: User = (first as GetUserUseCase).invoke()
        // Needs both a logged-in user (non-null id) and no Batch opt-out for the push manager's
        // context.
        return user.id != null && !Batch.isOptedOut((second as CrmPushManager).context)
    }

    suspend fun load() {
        // If the user is logged out, then let's not attempt to connect to Batch
        if (isAvailable()) {
            val dataSource = (third as HeaderRequestBuilder).inbox as InboxDataSource
            // The load action runs on the data source's own dispatcher, so the caller's context
            // does not matter.
            withContext(dataSource.dispatcher, SuspendActionLambda(4, null, dataSource))
        }
    }

    suspend fun refresh() {
        if (isAvailable()) {
            val dataSource = (third as HeaderRequestBuilder).inbox as InboxDataSource
            if (!dataSource.isConfigured()) {
                // Unlike load, refresh checks configuration first and only logs an error when the
                // source is not ready.
                Logger.instance().error("NotificationCenter", "Attempting to refresh but datasource is not yet configured")
            } else {
                withContext(dataSource.dispatcher, RefreshInboxLambda(7, null, dataSource))
            }
        }
    }
}
