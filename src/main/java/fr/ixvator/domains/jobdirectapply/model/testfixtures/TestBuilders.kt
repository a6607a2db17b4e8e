/*
 * Extension functions on Random that build randomized job-form fixtures: whole forms, sections,
 * each item kind and their answers. Bigger builders get their defaults from smaller ones
 * (nextJobForm, then nextJobFormSection, then nextJobTextItem, then nextJobFormAnswerSingle), so
 * one call yields a fully populated form. The alsoGenerateAnswers flag is passed down to the
 * answer builders. When it is false they drop the answer content but keep the required flag. Any
 * default can be overridden to fix the field a test asserts on.
 */
package fr.ixvator.domains.jobdirectapply.model.testfixtures

import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormSection
import fr.ixvator.domains.jobdirectapply.model.JobFormSelectOption
import fr.ixvator.domains.jobdirectapply.model.TextFormat
import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import java.io.File
import kotlin.random.Random

/**
 * Builds a text item whose answer comes from nextJobFormAnswerSingle, so a value passed here is
 * discarded when alsoGenerateAnswers is false. The label length argument is drawn from nextInt(3,
 * 6), which is 3 to 5, and nbMaxCharacters is fixed at 100, the same as JobFormTextItemBuilder.
 */
@Deprecated("Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ")
fun Random.nextJobTextItem(
    alsoGenerateAnswers: Boolean,
    id: String = this.nextString(3),
    validationFormat: TextFormat = TextFormat.entries.random(),
    value: String? = this.nextString(),
    required: Boolean = this.nextBoolean(),
    presentationType: JobFormItem.Text.PresentationType = nextJobTextPresentationType(),
    label: String = this.nextString(this.nextInt(3, 6)),
    parentItemId: String? = null,
    visibleWhenParentValueMatches: List<String>? = null
) = JobFormItem.Text(
    presentationType = presentationType,
    id = id,
    label = label,
    answer = this.nextJobFormAnswerSingle(alsoGenerateAnswers, value, required),
    validationFormat = validationFormat,
    nbMaxCharacters = 100,
    parentItemId = parentItemId,
    visibleWhenParentValueMatches = visibleWhenParentValueMatches,
)

/**
 * The id is always a fresh alphanumeric string and cannot be overridden. The required parameter
 * only affects the default answer, so it is ignored when a caller supplies answer. Here
 * validationFormat is a free random String, not a TextFormat.
 */
@Deprecated("Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ")
fun Random.nextJobDateItem(
    alsoGenerateAnswers: Boolean,
    required: Boolean = this.nextBoolean(),
    answer: JobFormAnswer.Single = this.nextJobFormAnswerSingle(
        alsoGenerateAnswers = alsoGenerateAnswers,
        value = this.nextString(),
        required = required
    ),
    validationFormat: String = this.nextString(),
    parentItemId: String? = null,
    visibleWhenParentValueMatches: List<String>? = null,
    label: String = this.nextString(this.nextInt(3, 6)),
) = JobFormItem.Date(
    id = this.nextAlphaNumericalString(),
    label = label,
    answer = answer,
    parentItemId = parentItemId,
    visibleWhenParentValueMatches = visibleWhenParentValueMatches,
    validationFormat = validationFormat
)

/**
 * alsoGenerateAnswers has no default and comes after defaulted parameters, so callers normally
 * pass it by name. The answer size and maxSize are drawn independently, so no ordering between
 * them is guaranteed.
 */
@Deprecated("Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ")
fun Random.nextJobFileItem(
    questionId: String = this.nextAlphaNumericalString(),
    label: String = this.nextString(this.nextInt(3, 6)),
    alsoGenerateAnswers: Boolean,
    required: Boolean = this.nextBoolean(),
    isCandidateProfileResume: Boolean = false,
    answer: JobFormAnswer.FileAttachment = this.nextJobFormAnswerFile(
        alsoGenerateAnswers = alsoGenerateAnswers,
        filePath = this.nextString(),
        required = required,
        size = this.nextDouble(),
        isCandidateProfileResume = isCandidateProfileResume
    ),
    acceptedExtensions: List<String> = List(5) { this.nextString() },
    maxSize: Double = this.nextDouble(),
    parentItemId: String? = null,
    visibleWhenParentValueMatches: List<String>? = null
): JobFormItem.File = JobFormItem.File(
    id = questionId,
    label = label,
    answer = answer,
    parentItemId = parentItemId,
    visibleWhenParentValueMatches = visibleWhenParentValueMatches,
    acceptedExtensions = acceptedExtensions,
    maxSize = maxSize,
)

/**
 * The id default draws from the companion Random, not the receiver, so seeding the receiver does
 * not fix the id. The default answer value is taken from options, so a generated answer always
 * matches one of the offered options. The label cannot be overridden.
 */
@Deprecated("Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ")
fun Random.nextJobSingleSelectItem(
    alsoGenerateAnswers: Boolean,
    id: String = Random.nextAlphaNumericalString(),
    required: Boolean = this.nextBoolean(),
    presentationType: JobFormItem.Select.PresentationType = nextJobSelectPresentationType(),
    options: List<JobFormSelectOption> = List(5) {
        // Parameter defaults are evaluated in order, so passing custom options here also changes
        // the default answer drawn from them.
        this.nextJobSelectOption()
    },
    answer: JobFormAnswer.Single = this.nextJobFormAnswerSingle(
        alsoGenerateAnswers = alsoGenerateAnswers,
        value = options.random().value,
        required = required
    ),
    parentItemId: String? = null,
    visibleWhenParentValueMatches: List<String>? = null
): JobFormItem.Select.Single = JobFormItem.Select.Single(
    id = id,
    label = this.nextString(this.nextInt(3, 6)),
    answer = answer,
    presentationType = presentationType,
    options = options,
    parentItemId = parentItemId,
    visibleWhenParentValueMatches = visibleWhenParentValueMatches
)

/**
 * The default answer is a one-element list holding a random option's value. It becomes an empty
 * list when alsoGenerateAnswers is false.
 */
@Deprecated("Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ")
fun Random.nextJobMultiSelectItem(
    id: String = this.nextAlphaNumericalString(3),
    alsoGenerateAnswers: Boolean,
    required: Boolean = this.nextBoolean(),
    presentationType: JobFormItem.Select.PresentationType = nextJobSelectPresentationType(),
    options: List<JobFormSelectOption> = List(5) {
        // As in the single-select builder, the default answer is drawn from this list, so custom
        // options retarget it too.
        this.nextJobSelectOption()
    },
    answer: JobFormAnswer.Multi = this.nextJobFormAnswerMulti(
        alsoGenerateAnswers = alsoGenerateAnswers,
        required = required,
        values = listOf(options.random().value)
    ),
    parentItemId: String? = null,
    visibleWhenParentValueMatches: List<String>? = null
): JobFormItem.Select.Multi = JobFormItem.Select.Multi(
    id = id,
    label = this.nextString(this.nextInt(3, 6)),
    answer = answer,
    presentationType = presentationType,
    options = options,
    parentItemId = parentItemId,
    visibleWhenParentValueMatches = visibleWhenParentValueMatches
)

/**
 * The default section holds five text items, each with its own random required flag, presentation
 * type and format.
 */
@Deprecated("Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ")
fun Random.nextJobFormSection(
    alsoGenerateAnswers: Boolean,
    questions: List<JobFormItem> = List(5) {
        // Only text items are generated here. Other item kinds must be passed in through
        // questions.
        this.nextJobTextItem(alsoGenerateAnswers = alsoGenerateAnswers)
    }
) = JobFormSection(
    id = this.nextAlphaNumericalString(),
    title = this.nextString(this.nextInt(3, 6)),
    questions = questions
)

/**
 * Label and value are drawn independently, so an option's value never derives from its label.
 */
@Deprecated("Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ")
fun Random.nextJobSelectOption() = JobFormSelectOption(
    label = this.nextString(this.nextInt(3, 6)),
    value = this.nextString()
)

/**
 * This function and nextJobTextPresentationType use the global random source through
 * entries.random(), so a seeded receiver does not make them repeatable.
 */
@Deprecated("Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ")
fun nextJobSelectPresentationType() = JobFormItem.Select.PresentationType.entries.random()

@Deprecated("Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ")
fun nextJobTextPresentationType() = JobFormItem.Text.PresentationType.entries.random()

/**
 * The value is kept only when alsoGenerateAnswers is true, and required is kept either way. For
 * example, alsoGenerateAnswers = false with value "x" gives Single(required, null).
 */
@Deprecated("Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ")
fun Random.nextJobFormAnswerSingle(
    alsoGenerateAnswers: Boolean,
    value: String? = this.nextString(),
    required: Boolean = this.nextBoolean()
) = JobFormAnswer.Single(
    required = required,
    value = if (alsoGenerateAnswers) value else null
)

/**
 * When alsoGenerateAnswers is false, the given values are replaced by emptyList(), but required is
 * still kept.
 */
@Deprecated("Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ")
fun Random.nextJobFormAnswerMulti(
    alsoGenerateAnswers: Boolean,
    required: Boolean = this.nextBoolean(),
    values: List<String> = List(5) { this.nextString() }
) = JobFormAnswer.Multi(
    required = required,
    values = if (alsoGenerateAnswers) values else emptyList()
)

/**
 * When alsoGenerateAnswers is false, fileName, attachmentId and file are null and size is 0.0.
 * When it is true, fileName takes filePath and a random attachmentId is added. A local
 * File("example") is attached only if the answer is not a candidate profile resume.
 * isCandidateProfileResume is passed through in both cases.
 */
@Deprecated("Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ")
fun Random.nextJobFormAnswerFile(
    alsoGenerateAnswers: Boolean,
    filePath: String? = this.nextString(),
    required: Boolean = this.nextBoolean(),
    size: Double = this.nextDouble(),
    isCandidateProfileResume: Boolean = false,
) = JobFormAnswer.FileAttachment(
    required = required,
    fileName = if (alsoGenerateAnswers) filePath else null,
    size = if (alsoGenerateAnswers) size else 0.0,
    attachmentId = if (alsoGenerateAnswers) this.nextAlphaNumericalString() else null,
    file = if (alsoGenerateAnswers && !isCandidateProfileResume) File("example") else null,
    isCandidateProfileResume = isCandidateProfileResume
)

/**
 * By default alsoGenerateAnswers is false, so the form's items are unanswered. The default layout
 * is five sections of five text items, which makes 25 questions.
 */
@Deprecated("Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ")
fun Random.nextJobForm(
    alsoGenerateAnswers: Boolean = false,
    sections: List<JobFormSection> = List(5) {
        // Sections are built from the companion Random, not the receiver, so a seeded receiver
        // only fixes the title and legal notice.
        Random.nextJobFormSection(alsoGenerateAnswers = alsoGenerateAnswers)
    },
) = JobForm(
    title = this.nextAlphaNumericalString(),
    sections = sections,
    legalNotice = this.nextAlphaNumericalString(),
)

/**
 * required defaults to true, and the default answer value is the string "true" or "false" from
 * nextBoolean(). legalNoticeMarkdown comes from nextStringUrl, while legalNoticeContent is a
 * separate alphanumeric string.
 */
@Deprecated("Class will be moved to testfixtures sourceSet when testfixtures sharing is supported! ")
fun Random.nextJobLegalNoticeItem(
    alsoGenerateAnswers: Boolean,
    id: String = Random.nextAlphaNumericalString(),
    required: Boolean = true,
    presentationType: JobFormItem.Select.PresentationType = nextJobSelectPresentationType(),
    answer: JobFormAnswer.Single = this.nextJobFormAnswerSingle(
        alsoGenerateAnswers = alsoGenerateAnswers,
        value = this.nextBoolean().toString(),
        required = required,
    ),
    parentItemId: String? = null,
    visibleWhenParentValueMatches: List<String>? = null
): JobFormItem.LegalNotice = JobFormItem.LegalNotice(
    id = id,
    label = this.nextString(this.nextInt(3, 6)),
    answer = answer,
    parentItemId = parentItemId,
    visibleWhenParentValueMatches = visibleWhenParentValueMatches,
    legalNoticeMarkdown = this.nextStringUrl(),
    legalNoticeContent = this.nextAlphaNumericalString()
)
