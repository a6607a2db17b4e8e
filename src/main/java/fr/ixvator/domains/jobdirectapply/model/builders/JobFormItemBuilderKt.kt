package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobFormItem

/**
 * Builds {link [JobFormItem.Text]}
 *
 * @param block
 * @return [JobFormItem.Text]
 */
fun textItem(block: JobFormTextItemBuilder.() -> Unit)
    : JobFormItem.Text = JobFormTextItemBuilder().apply(block).buildText()

/**
 * Builds {link [JobFormItem.Date]}
 *
 * @param block
 * @return [JobFormItem.Date]
 */
fun dateItem(block: JobFormDateItemBuilder.() -> Unit)
    : JobFormItem.Date = JobFormDateItemBuilder().apply(block).buildDate()

/**
 * Builds {link [JobFormItem.File]}
 *
 * @param block
 * @return [JobFormItem.File]
 */
fun fileItem(block: JobFormFileItemBuilder.() -> Unit)
    : JobFormItem.File = JobFormFileItemBuilder().apply(block).buildFile()

/**
 * Builds {link [JobFormItem.Select.Single]}
 *
 * @param block
 * @return [JobFormItem.Select.Single]
 */
fun singleSelectItem(block: JobFormSelectSingleItemBuilder.() -> Unit)
    : JobFormItem.Select.Single = JobFormSelectSingleItemBuilder().apply(block).buildSingle()

/**
 * Builds {link [JobFormItem.Select.Multi]}
 *
 * @param block
 * @return [JobFormItem.Select.Multi]
 */
fun multiSelectItem(block: JobFormSelectMultiItemBuilder.() -> Unit)
    : JobFormItem.Select.Multi = JobFormSelectMultiItemBuilder().apply(block).buildMulti()
