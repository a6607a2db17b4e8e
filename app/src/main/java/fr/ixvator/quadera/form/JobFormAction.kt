package fr.ixvator.quadera.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a job profile form does with what it edits: create a new entry or modify an existing one
 * (handed to the form screens in their arguments, under "form_action_key").
 */
@Parcelize
enum class JobFormAction : Parcelable {
    CREATION,
    MODIFICATION,
}
