/*
 * Builds dynamic deposit field pages and validates the values typed into their fields. Field
 * responses come from the repository through the inherited toSingleResource. getDepositFieldsPage
 * zips them with the definitions converted by DepositDefinitionUseCase and passes both to
 * DepositFieldsMapper. hasDynamicCriteriasPage reads the same fields through DepositPageMapper
 * instead. checkDepositField applies the mandatory, regex and issuance-date rules in a fixed
 * order.
 */
package fr.ixvator.feature.newdeposit.usecase

import androidx.annotation.VisibleForTesting

import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.core.User
import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage
import fr.ixvator.feature.newdeposit.entities.DepositFieldDefinition
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.entities.FieldsResponse
import fr.ixvator.repositories.newdeposit.repository.DepositFieldsRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import kotlin.reflect.KClass
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DepositFieldsUseCase @Inject constructor(
    private val definitionUseCase: DepositDefinitionUseCase,
    private val fieldsRepository: DepositFieldsRepository,
    private val user: User
) : DepositUseCase<FieldsResponse, FieldsResponse>() {

    override fun getData(): Observable<Resource<FieldsResponse>> =
        fieldsRepository.getDepositFields(::shouldFetch)

    fun getDepositFieldsPage(
        subcategoryId: String,
        adTypeId: String,
        dynamicPageClass: KClass<out DepositDynamicPage>
    ): Single<Resource<DepositDynamicPage>> {
        // The zipper captures the page class, the ids and the user type, so the mapper receives
        // them together with both zipped results.
        val zipper = object : DepositFieldsZipper {
            override fun zipData(
                fields: FieldsResponse,
                definitions: Map<String, DepositFieldDefinition>
            ): DepositDynamicPage =
                DepositFieldsMapper(
                    user.type,
                    dynamicPageClass,
                    fields,
                    subcategoryId,
                    adTypeId,
                    definitions
                )
                    .toFieldsPage()
        }
        // Single.zip waits for both the fields and the definitions. If either one fails, the
        // returned Single fails and the zipper never runs.
        return Single.zip(
            getFieldsFromRepository(),
            definitionUseCase.getDefinitions(),
            zipper
        )
    }

    fun hasDynamicCriteriasPage(subcategoryId: String, adTypeId: String): Single<Boolean> =
        getFieldsFromRepository()
            .flatMap {
                // A null payload throws here, and inside flatMap RxJava turns that into an error
                // of the returned Single rather than false.
                requireNotNull(it.data)
                val criterias =
                    DepositPageMapper.toPages(user.type, it.data!!)[subcategoryId]?.get(adTypeId)?.criterias
                Single.just(criterias != null)
            }

    private fun getFieldsFromRepository(): Single<Resource<FieldsResponse>> {
        return toSingleResource { fieldsResponse -> fieldsResponse }
    }

    fun checkDepositField(field: ZalraRixField, textValue: String): Pair<Boolean, String?> {
        // An empty mandatory value reports mandatoryError before any regex check. Issuance dates
        // are checked only after the generic regex has passed.
        return when {
            isTextLengthNotValid(textValue, field) -> Pair(false, field.rules.mandatoryError)
            isRegexMatchingNotValid(textValue, field) -> Pair(false, field.rules.regexpError)
            field is ZalraRixField.IssuanceDateField -> field.validate(textValue)
            else -> Pair(true, null)
        }
    }

    @VisibleForTesting
    internal fun isTextLengthNotValid(text: String, zalraRixField: ZalraRixField): Boolean {
        return text.isEmpty() && zalraRixField.rules.isMandatory == true
    }

    @VisibleForTesting
    internal fun isRegexMatchingNotValid(text: String, zalraRixField: ZalraRixField): Boolean {
        // Empty text never fails here, so optional empty fields pass. matches requires the whole
        // text to fit the pattern, not a substring.
        return if (text.isNotEmpty() && zalraRixField.rules.regexp != null) {
            !zalraRixField.rules.regexp!!.toRegex().matches(text)
        } else false
    }

    fun getFieldMaxLines(fieldDynamic: ZalraRixField): Int? {
        // Text and toggle fields get null, meaning no line count is set. Every other field type is
        // limited to one line.
        return if (fieldDynamic is ZalraRixField.TextField ||
            fieldDynamic is ZalraRixField.ToggleField
        ) {
            null
        } else {
            1
        }
    }

    companion object
}

fun ZalraRixField.IssuanceDateField.validate(value: String): Pair<Boolean, String?> {
    val regex = rules.regexp?.toRegex()

    // An empty optional date is valid at once. If the field has no regexp, every other value falls
    // to the last branch and fails.
    return if (value.isEmpty() && !rules.isMandatory) {
        true to null
    } else if (regex != null && regex.matches(value)) {
        val monthYearDate = SimpleDateFormat("MM/yyyy", Locale.FRANCE).parse(value)
        val calendar = Calendar.getInstance().also { it.time = monthYearDate }
        // The text parses to the first day of that month at midnight. The current month therefore
        // already counts as past and passes, while any later month fails with regexpError.
        val beforeToday = calendar.before(Calendar.getInstance())
        beforeToday to if (beforeToday) null else rules.regexpError
    } else {
        false to rules.regexpError
    }
}
