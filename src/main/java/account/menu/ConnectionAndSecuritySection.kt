/*
 * Builds the connection-and-security menu category from five fixed entries, plus a
 * biometric-management entry when the enrollment status read at construction is Enrolled or
 * NotEnrolled. The category is rebuilt each time the stored biometric new-badge flag yields a
 * non-null value. An initial emission without a counter comes first, so the menu has this category
 * before the store answers. The counter on the biometric entry shows only when that flag is true
 * and the management-session check compares equal to Unregistered.
 */
package account.menu

import account.RegistrationStatus
import accountsession.SessionType
import app.delegate2.AdLoader2
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.preferences.data
import app.preferences.keys.DisplayNewBadgeForBiometric
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.android.gms.internal.ads.Ns_2
import enrollment.EnrollmentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Supplies one category flow to the menu store through SectionProvider; adLoader2 is not kept and
 * is read once, only to compute biometricAvailable.
 */
class ConnectionAndSecuritySection internal constructor(
    adLoader2: AdLoader2,
    private val biometricManager: Ns_2,
    authentDataStore: DataStore<Preferences>
) : SectionProvider {

    /**
     * Fixed entries in display order, none with a counter; each built category copies them into a
     * fresh list, so this list itself is never modified.
     */
    private val sections = listOf(
        SubCategorySection(
            showCounter = false,
            widgetType = AccountSection.CONNECTION_AND_SECURITY_SECURITY_NORLALIO,
            titleResId = R.string.ma_security_norlalio_menu_title
        ),
        SubCategorySection(
            showCounter = false,
            widgetType = AccountSection.CONNECTION_AND_SECURITY_EDIT_PASSWORD,
            titleResId = R.string.ma_connection_and_security_edit_password
        ),
        SubCategorySection(
            showCounter = false,
            widgetType = AccountSection.CONNECTION_AND_SECURITY_PHONE_NUMBER,
            titleResId = R.string.ma_paramscompte_phone_drawer_title
        ),
        SubCategorySection(
            showCounter = false,
            widgetType = AccountSection.CONNECTION_AND_SECURITY_TWO_FACTOR_AUTHENTICATION,
            titleResId = R.string.ma_two_factor_authentication_title
        ),
        SubCategorySection(
            showCounter = false,
            widgetType = AccountSection.CONNECTION_AND_SECURITY_CONNECTED_DEVICES,
            titleResId = R.string.ma_connected_devices_title
        )
    )

    /**
     * Null store values are dropped, so a missing key leaves only the onStart value; each non-null
     * flag rebuilds the whole category rather than patching one entry.
     */
    override val section: Flow<MainCategorySection> = authentDataStore
        .data(DisplayNewBadgeForBiometric.KEY)
        .filterNotNull()
        .map {
            buildSections(it)
        }
        .onStart {
            // Runs before the store is read, so collectors such as the combine in
            // SettingsSectionsStore get a value without waiting on the datastore.
            emit(buildSections(showBiometricCounter = false))
        }

    /**
     * Evaluated once per instance; a later enrollment change does not add or remove the biometric
     * entry in this instance.
     */
    private val biometricAvailable: Boolean =
        listOf(EnrollmentStatus.Enrolled, EnrollmentStatus.NotEnrolled)
            .contains(adLoader2.enrollmentStatus)

    /**
     * Because && short-circuits, a false flag skips the session check entirely; a true flag plus a
     * result equal to Unregistered gives showCounter true, and any other status gives false.
     */
    private suspend fun buildSections(showBiometricCounter: Boolean): MainCategorySection {
        // A failed lookup counts as an unregistered biometric session.
        val showCounter = showBiometricCounter &&
            when (val result = biometricManager.n(SessionType.Management)) {
                is Success -> result.value
                is Failure -> RegistrationStatus.Unregistered
            } == RegistrationStatus.Unregistered
        val subcategories = mutableListOf<SubCategorySection>().apply {
            addAll(sections)
            // When present, the biometric entry is always last, after the five fixed entries.
            if (biometricAvailable) {
                add(
                    SubCategorySection(
                        showCounter = showCounter,
                        widgetType = AccountSection.CONNECTION_AND_SECURITY_BIOMETRIC_MANAGEMENT,
                        titleResId = R.string.ma_biometric_management_title
                    )
                )
            }
        }
        // Only subCategories differ between emissions; the category's widget type, title and icon
        // stay the same.
        return MainCategorySection(
            widgetType = AccountSection.CONNECTION_AND_SECURITY,
            titleResId = R.string.item_menu_connection_and_security,
            drawableResId = R.drawable.ic_security,
            subCategories = subcategories
        )
    }
}
