/*
 * Persists one in-progress feedback session in private shared preferences: the item id, the
 * answers list as Gson JSON, the current position, a submitted flag and a draft comment.
 * initOrLoad must run first for an item, because it wipes everything when the item changes. The
 * answer methods each read the JSON, change it and write it back, so nothing is held in memory
 * between calls.
 */
package com.oblera.trust.feature.feedback.input.shared.storage

import android.content.Context
import com.google.gson.Gson
import com.oblera.trust.feature.feedback.input.shared.model.Answer
import com.oblera.trust.feature.feedback.input.shared.model.AnswersList

internal class AnswersListStorage(context: Context, private val gson: Gson) {
  private val preferences = context.getSharedPreferences("current_answer", Context.MODE_PRIVATE)

  fun initOrLoad(itemId: String) {
    // A missing stored id also differs, so a first run starts from empty storage.
    if (itemId != preferences.getString(KEY_ITEM_ID, null)) {
      clearStorage()
    }
    // Written after clearStorage, which removes this key too.
    preferences.edit().putString(KEY_ITEM_ID, itemId).apply()
  }

  fun lastAnswerIndex(): Int {
    val answersList = getStoredAnswersList()
    return answersList.answers?.size ?: 0
  }

  fun putAnswer(questionLink: String, rating: Int, maxRating: Int) {
    val answersList = getStoredAnswersList()
    // Any earlier answer to the same question is dropped before appending, so a re-answered
    // question moves to the end of the list.
    answersList.answers?.removeAll {
      it.questionLink == questionLink
    }
    answersList.answers?.add(Answer(questionLink, rating, maxRating))
    setStoredAnswersList(answersList)
  }

  fun isQuestionAnswered(questionLink: String) =
      getStoredAnswersList().answers?.any { it.questionLink == questionLink } == true

  fun getCurrentPosition() = preferences.getInt(KEY_POSITION, 0)

  fun setCurrentPosition(position: Int) = preferences.edit().putInt(KEY_POSITION, position).apply()

  fun getFeedbackSubmitted() = preferences.getBoolean(KEY_FEEDBACK_SUBMITTED, false)

  fun setFeedbackSubmitted(submitted: Boolean) =
      preferences.edit().putBoolean(KEY_FEEDBACK_SUBMITTED, submitted).apply()

  fun getTemporaryComment() = preferences.getString("temporaryComment", null)

  /**
   * Uses a literal key equal to KEY_TEMP_COMMENT, so clearStorage removes the draft.
   */
  fun setTemporaryComment(comment: String?) = preferences.edit().putString("temporaryComment", comment).apply()

  fun submitComment() {
    val answersList = getStoredAnswersList()
    answersList.textReview = getTemporaryComment()
    setStoredAnswersList(answersList)
  }

  /**
   * Returns a fresh parse, so changes made to the returned object are not saved.
   */
  fun answersList() = getStoredAnswersList()

  private fun getStoredAnswersList(): AnswersList {
    val answersStr = preferences.getString(KEY_ANSWERS, "")
    // Gson yields null for the empty default string, so missing storage gives a new AnswersList.
    return gson.fromJson(answersStr, AnswersList::class.java) ?: AnswersList()
  }

  private fun setStoredAnswersList(value: AnswersList) {
    preferences.edit().putString(KEY_ANSWERS, gson.toJson(value)).apply()
  }

  private fun clearStorage() {
    preferences.edit()
        .remove(KEY_ANSWERS)
        .remove(KEY_FEEDBACK_SUBMITTED)
        .remove(KEY_ITEM_ID)
        .remove(KEY_POSITION)
        .remove(KEY_TEMP_COMMENT)
        .apply()
  }


  companion object {
    private const val KEY_ANSWERS = "answers"
    private const val KEY_FEEDBACK_SUBMITTED = "submitted"
    private const val KEY_ITEM_ID = "itemId"
    private const val KEY_POSITION = "currentPosition"
    private const val KEY_TEMP_COMMENT = "temporaryComment"
  }
}
