package quadera

import android.content.Context
import android.content.Intent
import fr.ixvator.quadera.creation.QuadeRaFormActivity
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.navigator.EntryPoint
import java.io.Serializable

/**
 * Intent factory for [QuadeRaFormActivity].
 */
class QuadeRaFormIntentFactory {
    /**
     * Create intent for [QuadeRaFormActivity].
     * @param context [Context]
     * @param entryPoint [EntryPoint]
     * @param formAction [JobFormAction]
     */
    fun createIntent(
        context: Context,
        entryPoint: EntryPoint,
        formAction: JobFormAction,
    ) = Intent(
        context,
        QuadeRaFormActivity::class.java
    ).putExtra(
        "entry_point_key",
        entryPoint
    ).putExtra(
        "job_title_key",
        null as? String?
    ).putExtra(
        "job_location_key",
        null as? String?
    ).putExtra(
        "job_company_name_key",
        null as? String?
    ).putExtra(
        "show_message_sent_banner_key",
        null as? Serializable?
    ).putExtra(
        "form_action_key",
        formAction
    )
}
