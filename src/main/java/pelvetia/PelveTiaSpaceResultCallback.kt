/*
 * Handles the results of the candidate space's four activity launches, with index choosing which
 * one: a picked document, an updated email, an updated candidate profile or updated search
 * parameters. Each branch casts the result and ignores it when it is null, is not RESULT_OK
 * (branches 1 to 3) or lacks the expected extra. Otherwise it passes the data to the activity or
 * its profile view model. Equality and hashing go through a function reference to the matching
 * activity method, so two callbacks with the same index and activity compare equal.
 */
package pelvetia

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity
import app.common.JobSearchSuspendLambda
import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.SearchParameters
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Activity result callbacks of [PelveTiaSpaceActivity], selected by [index].
 */
class PelveTiaSpaceResultCallback(
    activity: PelveTiaSpaceActivity,
    index: Int,
) : ActivityResultCallback<Any?>, FunctionAdapter {
    @JvmField
    val index: Int = index

    @JvmField
    val activity: PelveTiaSpaceActivity = activity

    override fun onActivityResult(result: Any?) {
        when (index) {
            0 -> {
                val uri = result as Uri?
                if (uri != null) {
                    // Any upload still running is cancelled before a new one starts, so the
                    // activity's field holds at most one upload job; a null Uri leaves the current
                    // job untouched.
                    activity.documentUploadJob?.cancel(null)
                    activity.documentUploadJob = activity.lifecycleScope.launch(block = JobSearchSuspendLambda(activity, uri, null, 15))
                }
            }
            1 -> {
                val activityResult = result as ActivityResult
                // A result other than RESULT_OK, or one without data or the email extra, changes
                // nothing.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        val stringExtra = data.getStringExtra("updated_email_key")
                        if (stringExtra != null) {
                            activity.profileSpaceViewModel().updateEmail(stringExtra)
                        }
                    }
                }
            }
            2 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        val candidate = IntentCompat.getParcelableExtra(data, "candidate_key", Candidate::class.java)
                        if (candidate != null) {
                            val viewModel = activity.profileSpaceViewModel()
                            // The candidate is stored and the profile state is set from it before
                            // refreshProfile(false) is called.
                            viewModel.candidate = candidate
                            viewModel.profileState.value = viewModel.toProfileState(candidate)
                            viewModel.refreshProfile(false)
                        }
                    }
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        // The extra is read as a SearchParameters Parcelable, and a missing extra
                        // gives null, which is ignored.
                        val parameters = IntentCompat.getParcelableExtra(data, "search_parameters_result_key", SearchParameters::class.java)
                        if (parameters != null) {
                            activity.profileSpaceViewModel().updateSearchParameters(parameters)
                        }
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (index) {
            // Any object that is both an ActivityResultCallback and a FunctionAdapter is compared
            // by its function delegate, whatever its class; every other object is unequal.
            0 -> if (other is ActivityResultCallback<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            1 -> if (other is ActivityResultCallback<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            2 -> if (other is ActivityResultCallback<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            else -> if (other is ActivityResultCallback<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (index) {
            // Each index maps to a reference to one activity method, bound to this activity and
            // given with its JVM signature; these references define equals and hashCode.
            0 -> FunctionReferenceImpl(1, activity, PelveTiaSpaceActivity::class.java, "handleSelectedDocumentResult",
                "handleSelectedDocumentResult(Landroid/net/Uri;)V", 0)
            1 -> FunctionReferenceImpl(1, activity, PelveTiaSpaceActivity::class.java, "handleEmailUpdateResult",
                "handleEmailUpdateResult(Landroidx/activity/result/ActivityResult;)V", 0)
            2 -> FunctionReferenceImpl(1, activity, PelveTiaSpaceActivity::class.java, "handleProfileUpdateResult",
                "handleProfileUpdateResult(Landroidx/activity/result/ActivityResult;)V", 0)
            else -> FunctionReferenceImpl(1, activity, PelveTiaSpaceActivity::class.java, "handleProfileSectorUpdateResult",
                "handleProfileSectorUpdateResult(Landroidx/activity/result/ActivityResult;)V", 0)
        }
    }

    override fun hashCode(): Int {
        return when (index) {
            // Hashing the same delegate that equals compares keeps equal callbacks with equal hash
            // codes.
            0 -> getFunctionDelegate().hashCode()
            1 -> getFunctionDelegate().hashCode()
            2 -> getFunctionDelegate().hashCode()
            else -> getFunctionDelegate().hashCode()
        }
    }
}
