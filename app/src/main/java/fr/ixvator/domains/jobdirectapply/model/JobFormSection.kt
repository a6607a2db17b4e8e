package fr.ixvator.domains.jobdirectapply.model

/**
 * Represents a group of one or more fields [JobFormItem] the user has to fill in to submit their
 * application.
 * @property items : fields the user must complete or validate
 */
data class JobFormSection(
    val id: String,
    val label: String,
    val items: List<JobFormItem>
)
