/*
 * Stores form answers in a preferences DataStore as one JSON list per user journey and keeps
 * business errors per question in memory. Every read and write first resolves the storage key from
 * the navigation context; without one, reads give null and writes are skipped. Writes pass through
 * mergeAnswers, which rewrites the whole stored list under a mutex.
 */
package obvenex.answers

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.deposit.form.BusinessError
import app.outcome.getOrNull
import app.preferences.keys.DepositFormAnswers
import app.preferences.keys.EditProlongFormAnswers
import app.preferences.keys.NamedPrefKey
import deposit.steps.DynamicFormRepository
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

 class DataStoreDepositAnswerRepository(
        private val dataStore: DataStore<Preferences>,
        private val navigationRepository: DepositNavigationRepository,
) : DynamicFormRepository {

    private val answersState: MutableStateFlow<Map<QuestionIdentifier, Any>> =
            MutableStateFlow(emptyMap())

    private val mergeMutex = Mutex()

    override suspend fun saveAnswer(answer: FormAnswer) {
        // When updating an answer, erase any error bond to the question
        answersState.update { answers ->
            answers.minus(answer.questionIdentifier)
        }
        // Reads, merges and writes under a lock, so concurrent merges in this object run one after
        // the other and keep each other's answers.
        mergeAnswers(listOf(answer))
    }

    override suspend fun fetchQuestion(questionIdentifier: QuestionIdentifier): FormAnswer {
        // A question missing from the stored snapshot, or no stored list at all, gives
        // NotAnsweredYet.
        return loadAnswersMap()[questionIdentifier] ?: FormAnswer.NotAnsweredYet(questionIdentifier)
    }

    override fun updateQuestions(errors: List<BusinessError>) {
        // Replaces the whole error map, so errors from an earlier call vanish unless they are
        // repeated; of two errors for one question, the later one wins.
        answersState.update {
            errors.associate { it.questionIdentifier to it }
        }
    }

    // Answers stored as JSON under the key of the current user journey
    override fun getNavigationState(): Flow<List<FormAnswer>?> =
        dataStore.data
            .map { preferences -> resolveJourney()?.let { pref -> preferences[pref.key] } }
            .distinctUntilChanged()
            .map { json -> json?.let { Json.decodeFromString(ListSerializer(FormAnswer.serializer()), it) } }

    override suspend fun validateAnswers(answers: List<FormAnswer>) {
        mergeAnswers(answers)
    }

    /**
     * Decodes the list on every DataStore emission and emits only when the resulting map changes;
     * mapNotNull drops emissions while there is no journey or the question is unanswered, rather
     * than emitting null.
     */
    override fun getQuestionState(questionIdentifier: QuestionIdentifier): Flow<FormAnswer?> =
        dataStore.data
            .map { preferences ->
                resolveJourney()?.let { pref -> preferences[pref.key] }
                    ?.let { json -> Json.decodeFromString(ListSerializer(FormAnswer.serializer()), json) }
                    ?.associateBy { it.questionIdentifier }
            }
            .distinctUntilChanged()
            .mapNotNull { answers -> answers?.get(questionIdentifier) }

    override fun getCurrentState(): Flow<Map<QuestionIdentifier, Any>> =
        answersState.asSharedFlow()

    override suspend fun validateForm(): List<FormAnswer> {
        return getNavigationState().first().orEmpty()
    }

    override suspend fun submitForm() {
        // Errors are cleared first, so they go even when no journey is found and storage is left
        // alone.
        answersState.update { emptyMap() }
        val pref = resolveJourney()
        pref?.let {
            dataStore.removeAnswers(pref)
        }
    }

    /**
     * EDIT and PROLONG share one key, so their answers are stored together and apart from DEPOSIT
     * answers; no navigation context maps to null.
     */
    suspend fun resolveJourney(): NamedPrefKey? =
        when (navigationRepository.loadNavigationContext().getOrNull()?.userJourney) {
            null -> {
                null
            }
            DepositUserJourney.EDIT, DepositUserJourney.PROLONG -> {
                EditProlongFormAnswers.KEY
            }
            DepositUserJourney.DEPOSIT -> {
                DepositFormAnswers.KEY
            }
        }

    suspend fun loadAnswersMap(): Map<QuestionIdentifier, FormAnswer> =
        getNavigationState()
            .first()
            .orEmpty()
            .associate {
                it.questionIdentifier to it
            }

    /**
     * The map plus lets the incoming answer win per question: stored [A1, B1] and incoming [B2,
     * C1] write [A1, B2, C1]. The lock stops two merges from both reading the old list and
     * dropping each other's answers.
     */
    suspend fun mergeAnswers(answers: List<FormAnswer>) = mergeMutex.withLock {
        val currentAnswers = loadAnswersMap()
        val newAnswers = answers.associate { it.questionIdentifier to it }
        val mergeAnswers = currentAnswers + newAnswers
        resolveJourney()?.let { pref ->
            val toAnswers = mergeAnswers.values.toList()
            val json = Json.encodeToString(
                ListSerializer(FormAnswer.serializer()),
                toAnswers,
            )
            dataStore.writeAnswers(pref, json)
        }
        // Makes the locked block return Unit rather than the nullable result of let.
        Unit
    }
}
