/*
 * Helpers that connect a job form and fragments to the rest of the screen. showFragmentInContainer
 * either re-attaches a tagged child fragment with new arguments or instantiates one by class name
 * and adds it. toApplyRequest turns every section's items into answers and pulls the four contact
 * fields into the applicant. equalsNullSafe compares two possibly null values.
 */
package app.ui.compose15

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.ApplyRequest
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.ApplyRequestApplicant
import app.form.FormItem
import app.form.JobForm
import form.QuestionId

/**
 * The tag is also the class name given to the fragment factory, so it must be a fully qualified
 * fragment class name. Committing the transaction is left to the caller.
 */
fun FragmentTransaction.showFragmentInContainer(
    parentFragment: Fragment,
    fragmentTag: String,
    args: Bundle,
    containerId: Int,
) {
    val classLoader = parentFragment.requireContext().classLoader
    val fragmentFactory = parentFragment.childFragmentManager.fragmentFactory

    // attach an existing fragment with this tag
    val existingFragment = parentFragment.childFragmentManager.findFragmentByTag(fragmentTag)
    // Reuse keeps the existing instance and only replaces its arguments before attach, so nothing
    // is added to the container in this branch.
    if (existingFragment != null) {
        existingFragment.arguments = args
        attach(existingFragment)
        return
    }

    // or create and add a new one
    val fragment = fragmentFactory.instantiate(classLoader, fragmentTag)
    fragment.arguments = args
    add(containerId, fragment, fragmentTag)
}

/**
 * Throws IllegalArgumentException from requireNotNull when first name, last name or email is
 * absent from the form or its converted answer value is null; phone may stay null.
 */
fun JobForm.toApplyRequest(): ApplyRequest {
    val answers = sections
        .flatMap { it.items }
        .filterNot { it.id in FormItem.excludedIds }
        .map { formItem: FormItem ->
            CardFormStateFactory.answerOf(
                value = formItem.value,
                id = formItem.id,
            )
        }

    // Seeding the four contact ids with null turns the map's keys into the filter set below, and
    // any id not found in the form stays null.
    val infoMap = mutableMapOf<String, String?>(
        QuestionId.QUESTION_ID_FIRST_NAME.value to null,
        QuestionId.QUESTION_ID_LAST_NAME.value to null,
        QuestionId.QUESTION_ID_EMAIL.value to null,
        QuestionId.QUESTION_ID_PHONE.value to null,
    )
        .apply {
            // If several items share a contact id, the last one in section order wins, because set
            // overwrites.
            sections
                .flatMap { it.items }
                .filter { it.id in keys }
                .forEach {
                    set(
                        key = it.id,
                        value = CardFormStateFactory
                            .answerOf(
                                value = it.value,
                                id = it.id,
                            )
                            .value,
                    )
                }
        }

    return ApplyRequest(
        jobId = id,
        applicant = infoMap.run {
            ApplyRequestApplicant(
                firstName = requireNotNull(get(QuestionId.QUESTION_ID_FIRST_NAME.value)),
                lastName = requireNotNull(get(QuestionId.QUESTION_ID_LAST_NAME.value)),
                emailAddress = requireNotNull(get(QuestionId.QUESTION_ID_EMAIL.value)),
                phoneNumber = get(QuestionId.QUESTION_ID_PHONE.value),
            )
        },
        answers = answers,
    )
}

/**
 * Identity is checked first, so two nulls give true; a null receiver against a non-null value
 * gives false, otherwise the receiver's equals decides; e.g. null equalsNullSafe 1 is false.
 */
infix fun Any?.equalsNullSafe(that: Any?) =
    when {
        this === that -> true
        this == null -> false
        else -> this.equals(that)
    }
