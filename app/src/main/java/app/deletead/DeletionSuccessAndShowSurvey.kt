package app.deletead

/**
 * Ad has been successfully deleted and the survey for [subCategoryId] should be shown.
 */
internal data class DeletionSuccessAndShowSurvey(val subCategoryId: String) : AdActionEvent
