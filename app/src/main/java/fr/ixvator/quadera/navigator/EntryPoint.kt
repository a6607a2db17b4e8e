package fr.ixvator.quadera.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the job profile forms were opened from (handed to the form screens in their arguments,
 * under "entry_point_key").
 */
@Parcelize
enum class EntryPoint(val value: String) : Parcelable {
    ZalroRen("zalroren"),
    DeepLink("deeplink"),
    Profile("job_profile"),
}
