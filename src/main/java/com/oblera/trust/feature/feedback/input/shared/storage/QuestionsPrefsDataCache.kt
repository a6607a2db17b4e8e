/*
 * Caches one question list in private shared preferences under a single key, tagged with a hashed
 * token and the time it was stored. get returns the list only when the tag matches the token and
 * the timestamp validator accepts the stored time; otherwise it returns null. put overwrites
 * whatever entry exists, and invalidate deletes the entry only for the matching token.
 */
package com.oblera.trust.feature.feedback.input.shared.storage

import android.content.Context
import com.google.gson.Gson
import com.oblera.trust.core.repository.TimestampValidator
import com.oblera.trust.core.repository.datasource.DataCache
import com.oblera.trust.core.repository.datasource.DataSourceUtils
import com.oblera.trust.feature.feedback.input.shared.model.QuestionsList

class QuestionsPrefsDataCache(context: Context, private val gson: Gson,
    private val timestampValidator: TimestampValidator)
  : DataCache<String, QuestionsList> {

  private val preferences = context.getSharedPreferences("current_question_cache",
      Context.MODE_PRIVATE)

  override fun get(token: String): QuestionsList? {
    val cachedValue = loadCachedQuestionList()
    val id = makeId(token)
    return if (cachedValue != null && cachedValue.id == id && timestampValidator.isValid(cachedValue.timestamp)) {
      val value = cachedValue.questionsList
      value
    } else {
      null
    }
  }

  override fun put(token: String, questions: QuestionsList?) {
    val cachedValue = CachedQuestionList(
        makeId(token),
        questions,
        timestampValidator.currentTimestamp
    )
    val cachedValueJson = DataSourceUtils.serialize(gson, cachedValue)
    preferences.edit().putString(KEY_QUESTIONS, cachedValueJson).apply()
  }

  override fun invalidate(token: String) {
    val cachedValue = loadCachedQuestionList()
    val id = makeId(token)
    // An entry stored for another token, or no entry at all, is left untouched.
    if (cachedValue?.id == id) {
      preferences.edit().remove(KEY_QUESTIONS).apply()
    }
  }

  private fun loadCachedQuestionList(): CachedQuestionList? {
    val valueStr = preferences.getString(KEY_QUESTIONS, null)
    return DataSourceUtils.deserialize<CachedQuestionList>(gson, valueStr)
  }

  /**
   * Tokens are compared by their String.hashCode as decimal text, for example "a" becomes "97", so
   * tokens with equal hashes share an entry.
   */
  private fun makeId(token: String) = token.hashCode().toString()

  data class CachedQuestionList(var id: String, var questionsList: QuestionsList?,
      var timestamp: Long)

  companion object {
    private const val KEY_QUESTIONS = "questions"
  }
}
