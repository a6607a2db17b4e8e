/*
 * Shows a job application profile read-only, as two form views listing experiences and
 * qualifications with their add buttons hidden. The Profile comes from the saved-instance Bundle
 * first, then from the intent extra, and the activity throws if neither has it.
 * onSaveInstanceState writes the Profile back under the same key, so a recreated activity restores
 * it from state rather than the intent.
 */
package fr.ixvator.features.jobapplication.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import collections.EmptyListHolder
import databinding.ProfileBinding
import fr.ixvator.features.jobapplication.R
import fr.ixvator.features.jobapplication.models.Profile
import intents.IntentExtras
import providers.ExperienceSubtitleProvider
import providers.ExperienceTitleProvider
import providers.QualificationSubtitleProvider
import providers.QualificationTitleProvider

internal class OldJobApplicationProfileActivity : AppCompatActivity() {

    companion object {
        /**
         * The same key is used for the intent extra and the saved Bundle, so callers must put the
         * Profile under exactly this name.
         */
        private const val PROFILE = "profile_extra"
    }

    private lateinit var binding: ProfileBinding
    private lateinit var profile: Profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the activity is culled and recreated by the system from memory
        // We want to retrieve the profile from the savedInstanceState.
        profile = savedInstanceState?.getParcelable<Profile>(PROFILE)
            ?: IntentExtras.getParcelableExtra(intent, PROFILE, Profile::class.java)
            ?: throw IllegalStateException("profile_extra parcelable value is required but not present in the Intent's extras.")

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation icon goes through onBackPressed, so it takes the same path as the system
        // back action.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.experiencesFormView.apply {
            setFormViewParams(
                experiencesCardTitle = R.string.experiences_card_title_mandatory_asterisks,
                experienceTitle = R.string.experience_title,
                experienceContent = R.string.job_candidate_profile_bundle_experiences_content,
                itemTitleProvider = ExperienceTitleProvider,
                itemSubtitleProvider = ExperienceSubtitleProvider
            )
            // A null list falls back to EmptyListHolder, so a profile with no experiences shows
            // empty content instead of failing.
            setContent(profile.experiences ?: EmptyListHolder, false)
            setAddItemButtonVisibility(false)
        }

        binding.qualificationsFormView.apply {
            setFormViewParams(
                experiencesCardTitle = R.string.qualifications_card_title,
                experienceTitle = R.string.qualification_title,
                experienceContent = R.string.job_candidate_profile_bundle_qualifications_content,
                itemTitleProvider = QualificationTitleProvider,
                itemSubtitleProvider = QualificationSubtitleProvider
            )
            setContent(profile.qualifications ?: EmptyListHolder, false)
            // Both lists only display data here, so neither view offers adding items.
            setAddItemButtonVisibility(false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Because profile is lateinit and set early in onCreate, it is already set whenever state
        // is saved.
        outState.putParcelable(PROFILE, profile)
    }
}
