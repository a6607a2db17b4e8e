/*
 * Maps an answer's file path back to the id of its file question, searching the items of every
 * section.
 */
@file:JvmName("JobFormKt")

package fr.ixvator.domains.jobdirectapply.model

/**
 * A null path or no match yields null; if several file items share the path, the last one wins.
 */
fun JobForm.getQuestionIdForFileAnswer(filePath: String?) =
    filePath?.let { path ->
        sections
            .flatMap { section -> section.items }
            .filterIsInstance<JobFormItem.File>()
            .lastOrNull { itemFile -> itemFile.answer.filePath == path }
            ?.id
    }
