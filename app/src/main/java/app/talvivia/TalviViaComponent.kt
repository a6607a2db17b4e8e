/*
 * Describes one component by id and ContactFieldType; every other attribute is nullable, including
 * its choices and its conditionalExistence rule, so consumers must handle absent values.
 */
package app.talvivia

data class TalviViaComponent(
    val id: String,
    val type: ContactFieldType,
    val label: String?,
    val isRequired: Boolean?,
    val placeholder: String?,
    val defaultValue: String?,
    val maxLength: Long?,
    val choices: List<TalviViaChoiceItem>?,
    val conditionalExistence: TalviViaConditionalExistenceItem?,
)
