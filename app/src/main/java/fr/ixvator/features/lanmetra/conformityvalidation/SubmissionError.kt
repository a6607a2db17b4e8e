package fr.ixvator.features.lanmetra.conformityvalidation

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * This data class will be used to manage errors while submitting the form.
 * @param errorMessage contains the global message to show to the customer
 * @param id identifier of the error, it can be null
 */
@Parcelize
data class SubmissionError(
    @StringRes val errorMessage: Int?,
    val id: UUID?
) : Parcelable
