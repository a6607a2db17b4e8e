/*
 * Builds the Intent that opens SurveyActivity, carrying the survey as an extra.
 */
package survey

import android.content.Context
import android.content.Intent
import fr.ixvator.features.survey.CesSurvey
import fr.ixvator.features.survey.Survey
import fr.ixvator.features.survey.ui.SurveyActivity

class SurveyIntentFactory {
    fun buildSurveyIntent(context: Context, survey: Survey) = Intent(
        context,
        SurveyActivity::class.java
    ).apply {
        putExtra("extra_survey", survey)
        // Only a CesSurvey supplies a category id; any other Survey stores a null extra here.
        putExtra("extra_sub_category_id", (survey as? CesSurvey)?.categoryId)
    }
}
