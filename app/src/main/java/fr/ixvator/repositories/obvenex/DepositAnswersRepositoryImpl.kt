/*
 * Keeps a deposit form's answers as one JSON list in a preferences DataStore, and keeps
 * per-question business errors in memory. Reads decode the stored string into FormAnswer objects.
 * Writes read the last list, merge in the new answers by question identifier and store the result
 * again. The storage key comes from the current user journey each time, so insertion answers are
 * stored apart from edition and prolong answers.
 */
package fr.ixvator.repositories.obvenex

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.repositories.DepositNavigationRepository
import fr.ixvator.libraries.datastore.putOrRemove
import fr.ixvator.libraries.datastore.remove
import fr.ixvator.libraries.datastore.entities.AdLifeDataStoreKeys
import fr.ixvator.libraries.datastore.injection.AdLifeDataStore
import fr.ixvator.libraries.dispatchers.Dispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class DepositAnswersRepositoryImpl @Inject constructor(
    @AdLifeDataStore val dataStore: DataStore<Preferences>,
    @Dispatcher(type = Dispatcher.Type.IO) val ioScope: CoroutineScope,
    val navigationRepository: DepositNavigationRepository
) : DepositAnswersRepository {
    /**
     * Keyed by question identifier so that one question's error can be removed or replaced on its
     * own.
     */
    private val _businessErrorsFlow = MutableStateFlow<Map<QuestionIdentifier, FormError.BusinessError>>(mapOf())
    override val businessErrorsFlow: Flow<List<FormError.BusinessError>> = _businessErrorsFlow.map { it.values.toList() }
    /**
     * A new flow is built on every access. A missing value becomes an empty string, which fails to
     * decode and so yields an empty list, as malformed JSON does.
     */
    override val answersFlow: Flow<List<FormAnswer>>
        get() = dataStore.data
            .map { preferences -> preferences.get(getPreferenceKey().preferencesKey) }
            .distinctUntilChanged()
            .map { jsonString -> runCatching { Json.decodeFromString<List<FormAnswer>>(jsonString.orEmpty()) }.getOrDefault(emptyList()) }

    /**
     * Emits only while the question has a stored answer. The first mapNotNull never filters,
     * because the decode step always falls back to a list.
     */
    override fun getAnswerFlow(questionIdentifier: QuestionIdentifier): Flow<FormAnswer> {
        return dataStore.data
            .map { preferences -> preferences.get(getPreferenceKey().preferencesKey) }
            .distinctUntilChanged()
            .mapNotNull { jsonString -> runCatching { Json.decodeFromString<List<FormAnswer>>(jsonString.orEmpty()) }.getOrDefault(emptyList()) }
            .mapNotNull { answers -> answers.firstOrNull { answer -> answer.questionIdentifier == questionIdentifier } }
    }


    /**
     * If the stored list holds the same identifier twice, associateBy keeps the last one.
     */
    private suspend fun lastAnswers() = answersFlow.firstOrNull()?.associateBy { it.questionIdentifier } ?: emptyMap()

    /**
     * The question's error is cleared before the write, so it disappears even if the write then
     * fails.
     */
    override suspend fun setAnswer(formAnswer: FormAnswer) {
        // We clean business errors map
        removeBusinessError(questionIdentifier = formAnswer.questionIdentifier)

        // We set answer
        setAnswersInternal(updatedList = listOf(formAnswer))
    }

    override suspend fun setAnswers(updatedList: List<FormAnswer>) {
        setAnswersInternal(updatedList = updatedList)
    }

    override suspend fun getAnswers(): List<FormAnswer> {
        return answersFlow.firstOrNull().orEmpty()
    }

    override suspend fun findByIdentifier(questionIdentifier: QuestionIdentifier): FormAnswer {
        return lastAnswers()[questionIdentifier] ?: FormAnswer.NotAnsweredYet(questionIdentifier = questionIdentifier)
    }

    /**
     * Map plus replaces entries with equal keys. For example, stored [A1, B1] merged with [B2, C1]
     * gives A1, B2, C1: existing keys keep their place and new keys are appended.
     */
    private suspend fun setAnswersInternal(updatedList: List<FormAnswer>) {
        val lastAnswers = lastAnswers()
        dataStore.putOrRemove(
            dataStoreKey = getPreferenceKey(),
            value = Json.encodeToString((lastAnswers + updatedList.associateBy { it.questionIdentifier }).values.toList())
        )
    }

    /**
     * Errors are reset at once, while the stored answers are removed later on the IO scope.
     * Callers can join the returned Job to wait for the removal.
     */
    override fun clearAnswers(): Job {
        _businessErrorsFlow.value = mapOf()
        return ioScope.launch {
            dataStore.remove(dataStoreKey = getPreferenceKey())
        }
    }

    /**
     * Replaces the whole map, so errors not in the list are dropped.
     */
    override fun setBusinessErrors(errors: List<FormError.BusinessError>) {
        _businessErrorsFlow.value = errors.associateBy { it.questionIdentifier }
    }

    private fun removeBusinessError(questionIdentifier: QuestionIdentifier) {
        _businessErrorsFlow.update { it - questionIdentifier }
    }

    /**
     * Any flow built from this key stays on the journey read when preferences last emitted.
     */
    private suspend fun getPreferenceKey(): AdLifeDataStoreKeys<String> = when (navigationRepository.getNavigationContext().userJourney) {
        DepositUserJourney.INSERTION -> AdLifeDataStoreKeys.DepositFormAnswers
        DepositUserJourney.PROLONG, DepositUserJourney.EDITION -> AdLifeDataStoreKeys.EditProlongFormAnswers
    }
}
