/*
 * Wraps one Batch profile attribute editor, taken when the instance is created, and stages changes
 * on it until save() commits them. Collection names and tags are checked against patterns, but a
 * mismatch is only reported to ErrorReporter and the value is still passed to the editor. Calling
 * save more than once is likewise reported, not blocked.
 */
package fr.ixvator.notification.batch

import app.batch.profile.OptInCategory
import com.batch.android.Batch
import com.batch.android.BatchProfileAttributeEditor
import reporting.ErrorReporter

class BatchUserDataEditor() {
    private val editor: BatchProfileAttributeEditor = Batch.Profile.editor()
    private var saveCount = 0

    fun save() {
        // The counter reaches 2 on the second call, so every save after the first logs an error
        // and still commits.
        saveCount++
        if (saveCount > 1) {
            ErrorReporter.instance().log(BatchUserDataEditorUpdate.BatchUserSavedMoreThanOnce())
        }
        editor.save()
    }

    fun addToCollection(collection: OptInCategory, tag: String) {
        if (!COLLECTION_NAME_PATTERN.matches(collection.value)) {
            ErrorReporter.instance().log(BatchUserDataEditorUpdate.BatchUserCollectionNameFormat(collection))
        }
        if (!COLLECTION_TAG_PATTERN.matches(tag)) {
            ErrorReporter.instance().log(BatchUserDataEditorUpdate.BatchUserCollectionTagFormat(tag))
        }
        editor.addToArray(collection.value, tag)
    }

    fun removeFromCollection(collection: OptInCategory) {
        if (!COLLECTION_NAME_PATTERN.matches(collection.value)) {
            ErrorReporter.instance().log(BatchUserDataEditorUpdate.BatchUserCollectionNameFormat(collection))
        }
        // Removes the whole attribute for the collection, not one tag, so every tag added under it
        // is dropped.
        editor.removeAttribute(collection.value)
    }

    private companion object {
        /**
         * Whole-string match of 1 to 30 word characters: "price_drop" passes, while "price-drop"
         * or a 31-character name fails.
         */
        val COLLECTION_NAME_PATTERN = Regex("\\w{1,30}")
        /**
         * Matches 1 to 64 characters that are not line breaks; an empty tag, a 65-character tag or
         * one containing a newline fails.
         */
        val COLLECTION_TAG_PATTERN = Regex(".{1,64}")
    }
}
