package fr.ixvator.features.selfpromotion.ui.compose

import android.os.Parcelable
import com.fenlelia.features.zalvavo.models.widgets.ImageUIComponent
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Configuration of Image self promotion banner.
 */
@Parcelize
data class ImageConfiguration(
    val image: ImageUIComponent,
    val countdownEndDate: Date?,
    val legalNote: String?
) : Parcelable
