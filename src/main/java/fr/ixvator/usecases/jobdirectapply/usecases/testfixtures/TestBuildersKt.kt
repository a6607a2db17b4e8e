/*
 * Builds a fixed demo job form for tests. Each demo builder returns one form item whose answer
 * starts empty, and nextDemoFormData places eleven of them, in a set order, into the single
 * section of an otherwise random form. Builders take the item id from the caller and check nothing
 * about it, so keeping ids unique is up to whoever assembles the items. The builders are
 * independent of one another and share no state beyond the random source.
 */
package fr.ixvator.usecases.jobdirectapply.usecases.testfixtures

import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormSelectOption
import fr.ixvator.domains.jobdirectapply.model.TextFormat
import fr.ixvator.domains.jobdirectapply.model.testfixtures.nextJobForm
import fr.ixvator.domains.jobdirectapply.model.testfixtures.nextJobFormSection
import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import kotlin.random.Random

@Deprecated(
    "Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! "
)
/**
 * Each id is the item's position as a string, "0" to "10", so the ids are unique and match list
 * order; moving an item without renumbering breaks that match. The list mixes the item kinds built
 * below: text lines, a text area, single and multi selects, files and a date.
 */
fun nextDemoFormData(): JobForm {
    val items = mutableListOf(
        demoCivilitySelectItem(0.toString()),
        demoNameTextItem(1.toString()),
        demoFirstNameTextItem(2.toString()),
        demoEmailTextItem(3.toString()),
        demoPhoneTextItem(4.toString()),
        demoSalaireSelectItem(5.toString()),
        demoCVFileSelectItem(6.toString()),
        demoAnyFileSelectItem(7.toString()),
        demoVehicleTypeSelectItem(8.toString()),
        demoTextArea(9.toString()),
        demoDateItem(10.toString()),
    )
    // Only the sections are fixed; every other form property comes from the random builders, and
    // mandatoryCondition is false at both form and section level.
    return Random.nextJobForm(
        mandatoryCondition = false,
        sections = listOf(Random.nextJobFormSection(mandatoryCondition = false, fields = items)),
    )
}

@Deprecated(
    "Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ",
)
/**
 * Mandatory email line capped at 50; with value null the item starts unanswered, so a form built
 * from it has this required field empty.
 */
fun demoEmailTextItem(id: String) =
    JobFormItem.Text(
        id = id,
        label = "E-mail",
        answer = JobFormAnswer.Single(
            isMandatory = true,
            value = null,
        ),
        null,
        null,
        textFormat = TextFormat.EMAIL,
        presentationType = JobFormItem.Text.PresentationType.Line,
        maxSize = 50,
    )

@Deprecated(
    "Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ",
)
/**
 * Same shape as the name item below: mandatory, TextFormat.ANY, Line, 50 max; only the label
 * differs.
 */
fun demoFirstNameTextItem(id: String) =
    JobFormItem.Text(
        id = id,
        label = "Prénom",
        answer = JobFormAnswer.Single(
            isMandatory = true,
            value = null,
        ),
        null,
        null,
        textFormat = TextFormat.ANY,
        presentationType = JobFormItem.Text.PresentationType.Line,
        maxSize = 50,
    )

@Deprecated(
    "Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ",
)
fun demoNameTextItem(id: String) =
    JobFormItem.Text(
        id = id,
        label = "Nom",
        answer = JobFormAnswer.Single(
            isMandatory = true,
            value = null,
        ),
        null,
        null,
        textFormat = TextFormat.ANY,
        presentationType = JobFormItem.Text.PresentationType.Line,
        maxSize = 50,
    )

@Deprecated(
    "Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ",
)
/**
 * Optional single select shown expanded, with two options whose two constructor arguments are the
 * same string.
 */
fun demoCivilitySelectItem(id: String) =
    JobFormItem.Select.Single(
        id = id,
        label = "Quelle est votre civilité ?",
        options = listOf(
            JobFormSelectOption("Mme", "Mme"),
            JobFormSelectOption("Mr", "Mr"),
        ),
        answer = JobFormAnswer.Single(
            isMandatory = false,
            value = null,
        ),
        presentationType = JobFormItem.Select.PresentationType.Expanded,
        startDate = null,
        endDate = null,
    )

@Deprecated(
    "Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ",
)
/**
 * Phone line: mandatory and capped at 50, differing from the email item only in label and
 * TextFormat.PHONE.
 */
fun demoPhoneTextItem(id: String) =
    JobFormItem.Text(
        id = id,
        label = "Téléphone",
        answer = JobFormAnswer.Single(
            isMandatory = true,
            value = null,
        ),
        null,
        null,
        textFormat = TextFormat.PHONE,
        presentationType = JobFormItem.Text.PresentationType.Line,
        maxSize = 50,
    )

@Deprecated(
    "Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ",
)
/**
 * The only multi-select here; it is mandatory yet starts with an empty values list, so it begins
 * unanswered.
 */
fun demoVehicleTypeSelectItem(id: String) =
    JobFormItem.Select.Multi(
        id = id,
        label = "Vos types de véhicules ?",
        options = listOf(
            JobFormSelectOption("Permis A", "A"),
            JobFormSelectOption("Permis B", "B"),
        ),
        answer = JobFormAnswer.Multi(
            isMandatory = true,
            values = emptyList(),
        ),
        presentationType = JobFormItem.Select.PresentationType.Expanded,
        startDate = null,
        endDate = null,
    )

@Deprecated(
    "Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ",
)
/**
 * Mandatory single select with four options shown Reduced, the only select here that is not
 * Expanded; the options' second arguments run A to D.
 */
fun demoSalaireSelectItem(id: String) =
    JobFormItem.Select.Single(
        id = id,
        label = "Attentes salariales",
        options = listOf(
            JobFormSelectOption("Beaucoup", "A"),
            JobFormSelectOption("Beaucoup plus", "B"),
            JobFormSelectOption("Encore plus", "C"),
            JobFormSelectOption("Toujours plus", "D"),
        ),
        answer = JobFormAnswer.Single(
            isMandatory = true,
            value = null,
        ),
        presentationType = JobFormItem.Select.PresentationType.Reduced,
        startDate = null,
        endDate = null,
    )

@Deprecated(
    "Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ",
)
/**
 * Mandatory file slot with no file yet: size is 0.0 and mimeType is a random alphanumeric string,
 * so each call yields a different mimeType and tests must not compare it with a fixed value.
 */
fun demoCVFileSelectItem(id: String) =
    JobFormItem.File(
        id = id,
        label = "Mon CV",
        answer = JobFormAnswer.FileAttachment(
            isMandatory = true,
            null,
            size = 0.0,
            mimeType = Random.nextAlphaNumericalString(),
            null,
            false,
        ),
        null,
        null,
        extensions = listOf("pdf", "docx", "xlsx"),
        maxSizeMega = 10.0,
    )

@Deprecated(
    "Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ",
)
/**
 * Optional counterpart of the CV slot; unlike it, mimeType is the fixed "application/pdf", so that
 * value does not vary between calls.
 */
fun demoAnyFileSelectItem(id: String) =
    JobFormItem.File(
        id = id,
        label = "Un autre document",
        answer = JobFormAnswer.FileAttachment(
            isMandatory = false,
            null,
            size = 0.0,
            mimeType = "application/pdf",
            null,
            false,
        ),
        null,
        null,
        extensions = listOf("pdf", "docx", "page"),
        maxSizeMega = 10.0,
    )

@Deprecated(
    "Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ",
)
/**
 * Optional Area item, the only text item with maxSize 1500 rather than 50.
 */
fun demoTextArea(id: String) =
    JobFormItem.Text(
        id = id,
        label = "Titre area",
        answer = JobFormAnswer.Single(
            isMandatory = false,
            value = null,
        ),
        null,
        null,
        textFormat = TextFormat.ANY,
        presentationType = JobFormItem.Text.PresentationType.Area,
        maxSize = 1500,
    )

@Deprecated(
    "Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ",
)
/**
 * Optional date item with a null Single answer; format is passed as a plain pattern string that
 * this builder does not check.
 */
fun demoDateItem(id: String) =
    JobFormItem.Date(
        id = id,
        label = "Disponible à partir de",
        answer = JobFormAnswer.Single(
            isMandatory = false,
            value = null,
        ),
        null,
        null,
        format = "JJ/MM/AAAA",
    )
