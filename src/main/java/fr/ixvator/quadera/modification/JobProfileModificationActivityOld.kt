/*
 * Hosts the job profile editing screens and acts as the listener their fragments call. Each edit
 * builds a new list from the candidate's current qualifications or experiences by adding,
 * replacing or removing one item. It then passes that list to a view model save method, together
 * with a callback that reports the outcome. Any value posted to navigationEvents finishes the
 * activity, and any validation event shows an error toast. A feature flag decides whether the
 * toolbar acts as the action bar.
 */
package fr.ixvator.quadera.modification

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import base.BaseComponentActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.JobProfileModificationBinding
import featureflags.JobFeatureFlags
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.Modification
import fr.ixvator.core.job.Qualification
import fr.ixvator.quadera.R
import geolocation.Coordinates
import jobprofilelistener.JobProfileModificationListener
import jobprofilemodification.DismissEvent
import jobprofilemodification.ExperienceFormEvent
import jobprofilemodification.JobProfileModificationViewModel
import kotlinx.coroutines.launch
import livedataext.observeWith
import java.util.Date

@AndroidEntryPoint
class JobProfileModificationActivityOld : BaseComponentActivity(), JobProfileModificationListener {

    private lateinit var binding: JobProfileModificationBinding
    private val viewModel: JobProfileModificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JobProfileModificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // isInvisible keeps the toolbar's layout space. In this branch it is not set as the
        // support action bar and has no navigation handler.
        if (JobFeatureFlags.hideModificationToolbar.isEnabled) {
            binding.toolbar.isInvisible = true
        } else {
            binding.toolbar.isVisible = true
            setSupportActionBar(binding.toolbar)
            // This only posts DismissEvent(null); the observer below turns it into finish().
            binding.toolbar.setNavigationOnClickListener { viewModel.navigationEvents.value = DismissEvent(null) }
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // The event's value is ignored, so every emission closes the screen.
        viewModel.navigationEvents.observeWith(this) { finish() }
        viewModel.validationEvents.observeWith(this) {
            Toast.makeText(this, R.string.job_profile_modification_form_error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_job_profile_modification, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // mi_save does not save anything here; like the up button, it posts a dismiss that
            // finishes the activity.
            R.id.mi_save -> viewModel.navigationEvents.value = DismissEvent(null)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun removeQualification() {
        // With nothing selected, the call returns without any feedback.
        val qualification = viewModel.selectedQualification ?: return
        // minus removes only the first element equal to the selection, and the completion callback
        // is empty.
        viewModel.saveQualifications(viewModel.candidate.qualifications.minus(qualification)) {}
    }

    override fun deleteExperience() {
        // Tracking runs before the selection check, so the event is logged even when nothing is
        // deleted.
        viewModel.tracker.trackEvent("job-profile_editing-experience_delete_entry", "delete_experience_entry")
        val experience = viewModel.selectedExperience ?: return
        viewModel.saveExperiences(viewModel.candidate.experiences.minus(experience)) { viewModel.onExperienceDeleted() }
    }

    override fun saveExperience(companyName: String, jobTitle: String, startDate: Date?, endDate: Date?, current: Boolean) {
        // An experience needs a company, a title, a start date and either an end date or the current flag
        if (!companyName.isBlank() && !jobTitle.isBlank() && startDate != null && (endDate != null || current)) {
            val experience = Experience(companyName, jobTitle, startDate, endDate, current)
            // Creation appends to the list. Every other modification value is treated as an update
            // of the selected experience.
            if (viewModel.modification == Modification.EXPERIENCE_CREATION) {
                viewModel.saveExperiences(viewModel.candidate.experiences + experience) { viewModel.onExperienceCreated() }
            } else {
                val selectedExperience = viewModel.selectedExperience ?: return
                viewModel.saveExperiences(
                    viewModel.candidate.experiences
                        .toMutableList()
                        .apply {
                            // indexOf compares with equals. If the selection is no longer in the
                            // list, it returns -1 and the assignment throws
                            // IndexOutOfBoundsException.
                            this[this.indexOf(selectedExperience)] = experience
                        },
                ) { viewModel.onExperienceUpdated() }
            }
        } else {
            // The observer in onCreate turns this into the form error toast.
            viewModel.validationEvents.value = ExperienceFormEvent.INVALID
        }
    }

    override fun saveJobTitle(title: String) {
        // The save runs in the view model's scope, so it is cancelled only when the view model is
        // cleared, not when the activity is recreated.
        viewModel.viewModelScope.launch { viewModel.saveJobTitle(title) }
    }

    override fun saveQualification(qualification: Qualification) {
        // Any modification other than the two qualification cases leaves the list untouched.
        when (viewModel.modification) {
            Modification.QUALIFICATION_UPDATE -> {
                val selectedQualification = viewModel.selectedQualification ?: return
                viewModel.saveQualifications(
                    viewModel.candidate.qualifications
                        .toMutableList()
                        .apply {
                            // If the selection is missing from the list, indexOf returns -1 and
                            // the assignment throws, as in the experience update.
                            this[this.indexOf(selectedQualification)] = qualification
                        },
                ) { viewModel.onQualificationUpdated() }
            }
            Modification.QUALIFICATION_CREATION ->
                viewModel.saveQualifications(
                    viewModel.candidate.qualifications + qualification,
                ) { viewModel.onQualificationCreated() }
            else -> Unit
        }
    }

    override fun onAddressSelected(fullAddress: String, coordinates: Coordinates, index: Int) {
        // index is passed through unchanged: 0 for a tapped suggestion, or the submit event's own
        // index.
        viewModel.viewModelScope.launch { viewModel.saveAddress(fullAddress, coordinates, index) }
    }
}
