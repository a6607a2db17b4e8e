/*
 * Maps each ProfessionalStatus to a localized label through Android string resources, and provides
 * index checks that return silently on valid input and otherwise throw with a message built by
 * Messages.format. checkRangeIndexes leaves the wording for each out-of-bounds bound to
 * rangeIndexMessage. When the index itself is not negative, a negative size is reported as
 * IllegalArgumentException instead of IndexOutOfBoundsException.
 */
package app.ui.support

import android.content.Context
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus

/**
 * The when is used as an expression with no else branch, so every constant must be listed here or
 * the code does not compile.
 */
fun ProfessionalStatus.getProfessionalStatusLabel(context: Context) = context.getString(
    when (this) {
        ProfessionalStatus.NO_PROFESSIONAL_STATUS -> 2132090040
        ProfessionalStatus.PERMANENT_CONTRACT -> 2132090159
        ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD -> 2132090160
        ProfessionalStatus.FIXED_TERM_CONTRACT -> 2132090122
        ProfessionalStatus.TEMPORARY_WORKER -> 2132090197
        ProfessionalStatus.FREELANCE -> 2132090124
        ProfessionalStatus.PUBLIC_SERVANT -> 2132090172
        ProfessionalStatus.UNEMPLOYED -> 2132090210
        ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS -> 2132090211
        ProfessionalStatus.RETIRED -> 2132090175
        ProfessionalStatus.STUDENT -> 2132090190
        ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM -> 2132090253
        ProfessionalStatus.INTERN -> 2132090133
    }
)

/**
 * Example: index 5 with size 5 fails the bound check, and the error reads "index (5) must be less
 * than size (5)".
 */
fun checkIndexInRange(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    // A negative index is reported before size is looked at, so index -1 with size -3 gives
    // IndexOutOfBoundsException, not IllegalArgumentException.
    if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        message = Messages.format("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = Messages.format("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Passes only when 0 <= start <= end <= size, so an empty range with start == end is accepted.
 */
fun checkRangeIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    Messages.format("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    rangeIndexMessage(end, size, "end index")
                }
            } else {
                rangeIndexMessage(start, size, "start index")
            }
        )
    }
}

fun rangeIndexMessage(index: Int, size: Int, description: String): String {
    if (index < 0) {
        return Messages.format("%s (%s) must not be negative", description, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return Messages.format("%s (%s) must not be greater than size (%s)", description, index, size)
}
