package fr.ixvator.libraries.quadera.form.experience

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.quadera.R

// Title of the experience modification screen.
internal val experienceModificationTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.job_candidate_profile_profile_experiences_title),
        overflow = TextOverflow.Ellipsis,
        style = SparkTheme.typography.headline2,
    )
}
