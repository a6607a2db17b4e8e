/*
 * Keeps one question list at a time in private SharedPreferences, stored as Gson JSON under
 * KEY_QUESTIONS and tagged with an id derived from the caller's token plus a save timestamp. get
 * and invalidate both read the entry back through loadCachedQuestionList and act only when its id
 * equals makeId of the given token. put overwrites whatever was stored, so caching for a second
 * token drops the first.
 */
package com.fenlelia.trust.feedback.input.storage

import android.content.Context
import android.content.SharedPreferences
import com.fenlelia.trust.common.core.repository.TimestampValidator
import com.fenlelia.trust.common.core.repository.datasource.DataCache
import com.fenlelia.trust.feedback.input.model.QuestionsList
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

internal class QuestionsPrefsDataCache(
    context: Context,
    val gson: Gson,
    val timestampValidator: TimestampValidator
) : DataCache<String, QuestionsList?> {

    val preferences: SharedPreferences =
        context.getSharedPreferences("current_question_cache", Context.MODE_PRIVATE)

    override fun get(token: String): QuestionsList? {
        val cachedQuestions = loadCachedQuestionList()

        // A hit needs a parseable entry, a matching id and a timestamp the validator still
        // accepts; any miss returns null.
        return if (cachedQuestions != null && cachedQuestions.id.equals(makeId(token)) &&
            timestampValidator.isValid(cachedQuestions.timestamp)
        ) {
            cachedQuestions.questionsList
        } else null
    }

    override fun put(token: String, questions: QuestionsList?) {
        // Passing null questions still writes an entry, and get then returns null for it.
        val cachedQuestions = CachedQuestionList(
            makeId(token),
            questionsList = questions,
            timestamp = timestampValidator.currentTimestamp
        )
        preferences.edit()
            .putString(KEY_QUESTIONS, gson.toJson(cachedQuestions))
            .apply()
    }

    override fun invalidate(token: String) {
        val cachedQuestions = loadCachedQuestionList()
        cachedQuestions?.let { cache ->
            if (cache.id.equals(makeId(token))) {
                preferences.edit().remove(KEY_QUESTIONS).apply()
            }
        }
    }

    fun loadCachedQuestionList(): CachedQuestionList? {
        // With nothing stored this is null, and Gson returns null for null input, so an empty
        // cache yields null.
        val questions = preferences.getString(KEY_QUESTIONS, null)

        // Malformed stored JSON is treated as an empty cache
        return try {
            gson.fromJson<CachedQuestionList>(
                questions,
                object : TypeToken<CachedQuestionList>() {}.type
            )
        } catch (e: JsonParseException) {
            null
        }
    }

    fun makeId(token: String): String {
        // Only this hash is stored, never the token itself: "abc" gives "96354", and tokens with
        // equal hash codes share one id.
        return token.hashCode().toString()
    }

    data class CachedQuestionList(var id: String, var questionsList: QuestionsList?, var timestamp: Long) {
    }

    companion object {

        const val KEY_QUESTIONS = "questions"
    }
}
