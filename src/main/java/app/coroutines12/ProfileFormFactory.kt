/*
 * Builds the validators and file reducers used by the KYC form. Most are properties created once
 * when the factory is constructed; the identity document type validator is instead rebuilt on each
 * call from the current user. Each text validator wraps a FormValidator over an ordered rule list,
 * and its regex rule fixes which characters or shape a field accepts. The other constructor
 * dependencies are only stored as public properties for callers.
 */
package app.coroutines12

import androidx.viewpager2.widget.j_2
import com.google.maps.android.compose.C
import constraints.MandatoryRule
import dates.DateInputCheck
import app.mapping3.BankStatementReducer
import app.mapping3.IdentityDocumentReducer
import app.mapping3.SurveyNavigator
import app.mapping3.TextInputValidator
import app.file.ContentFileReader
import form.FormValidator
import navigation.Navigator
import reports.CommentReportNavigator
import rules.FieldRule
import fr.ixvator.common.android.TextResource
import app.display.CategoryTrackingContract
import fr.ixvator.usecases.user.GetUserUseCase
import validation.ValidationRule
import validators.InputValidator

/**
 * Factory to get KYC fields dependencies
 */
class ProfileFormFactory(
    val getUser: GetUserUseCase,
    uriContentReader: ContentFileReader,
    val tracker: CategoryTrackingContract,
    val rules: SurveyNavigator,
    val resources: CommentReportNavigator,
    val navigator: Navigator,
    val pagerHelper: j_2,
) {

    /**
     * The regex accepts one or more characters, none of which may be a digit, a backslash or any
     * of ?!/|[]{}()+=~`#$%^&*;<>. For example, "Jean-Luc" passes, while "R2D2" and an empty value
     * fail.
     */
    val firstNameValidator = TextInputValidator(
        FormValidator(
            arrayListOf(
                FieldRule(TextResource.of(2132087216), 2),
                FieldRule(TextResource.of(2132087215), 0),
                FieldRule(TextResource.of(2132087215), 1),
                ValidationRule(
                    14,
                    TextResource.of(2132087214),
                    Regex("^([^?!/|\\\\\\[\\]{}()+=~`#\$%^&*;<>\\d])+\$"),
                ),
            )
        )
    )

    /**
     * Has the same rule order and regex as firstNameValidator; only the resource ids differ.
     */
    val lastNameValidator = TextInputValidator(
        FormValidator(
            arrayListOf(
                FieldRule(TextResource.of(2132087253), 2),
                FieldRule(TextResource.of(2132087252), 0),
                FieldRule(TextResource.of(2132087252), 1),
                ValidationRule(
                    14,
                    TextResource.of(2132087251),
                    Regex("^([^?!/|\\\\\\[\\]{}()+=~`#\$%^&*;<>\\d])+\$"),
                ),
            )
        )
    )

    val dateOfBirthValidator = TextInputValidator(
        FormValidator(
            arrayListOf(
                FieldRule(TextResource.of(2132087204), 2),
                TextResource.of(2132087202).let { dateResource ->
                    ValidationRule(
                        15,
                        dateResource,
                        DateInputCheck(
                            TextResource.of(2132087201),
                            TextResource.of(2132087203),
                            dateResource,
                            5,
                        ),
                    )
                },
            ),
        ),
    )

    /**
     * The regex accepts any single-line value of at least two characters, so "Ly" passes and "L"
     * fails.
     */
    val cityValidator = TextInputValidator(
        FormValidator(
            arrayListOf(
                FieldRule(TextResource.of(2132087189), 2),
                ValidationRule(
                    14,
                    TextResource.of(2132087188),
                    Regex("^.{2,}\$"),
                ),
            ),
        ),
    )

    /**
     * The regex requires text, then one space, then digits in parentheses at the very end. For
     * example, "Rue Haute (75)" passes, while "Rue Haute 75" and "Rue Haute(75)" fail.
     */
    val addressFormat = InputValidator(
        2,
        FormValidator(
            arrayListOf(
                FieldRule(TextResource.of(2132087200), 2),
                ValidationRule(
                    14,
                    TextResource.of(2132087199),
                    Regex("^.+ \\(\\d+\\)\$"),
                ),
            )
        ),
    )

    /**
     * Both reducers get the same uriContentReader, which is not kept as a property of the factory.
     */
    val photoSource = IdentityDocumentReducer(uriContentReader)

    val documentSource = BankStatementReducer(uriContentReader)

    /**
     * Get the identity document type validator depending on the user type
     */
    suspend fun identityDocumentTypeValidator(): TextInputValidator {
        val builder = C(18)
        // getUser() is awaited separately for the title and for the error, so each choice reads
        // the user again. Rules are added in order, field rule then mandatory rule, before the
        // list is wrapped.
        val title = TextResource.fromId(if (getUser().isPro) 2132087223 else 2132087222)
        builder.b_4.add(FieldRule(title, 2))
        val error = TextResource.fromId(if (getUser().isPro) 2132087221 else 2132087220)
        builder.b_4.add(MandatoryRule(3, error))
        return TextInputValidator(FormValidator(builder.b_4))
    }
}
