/*
 * Renders the title and salary block of the fragment's job ad view as three nested composable
 * bodies chosen by kind. Kind 0 shows a content dialog whose content is a kind-1 instance. Kind 1
 * reads the view model's salary state and passes it to showVoucherContent, with a kind-2 instance
 * as its info content. Kind 2, and any other kind, draws the dynamic status screens from the
 * fragment's store. Each body takes a composer and an Int, and it runs its content only when U on
 * bits of that Int returns true, otherwise it calls X.
 */
package renrira

import androidx.compose.runtime.ComposerImpl
import kotlin.enums.EnumEntriesKt
import T0.f_2
import app.renronor.AdViewStatusScreens
import androidx.compose.foundation.layout.e_2
import dispatch.showContentDialog
import fr.ixvator.features.adview.verticals.jobs.titleprice.EltaVanFragment
import sdk.showVoucherContent
import java.util.Date

internal class TitlePriceComposable(
    private val fragment: EltaVanFragment,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as ComposerImpl
            val n = p2 as Int
            // Both arguments come from the low bits of n: n = 3 gives 1 and true, n = 2 gives 0
            // and false, and n = 0 gives 0 and true.
            if (composer.U(n and 1, (n and 3) != 2)) {
                showContentDialog(
                    false,
                    false,
                    f_2.e(-1005369884, TitlePriceComposable(fragment, 1), composer),
                    composer,
                    384,
                    3,
                )
            } else {
                composer.X()
            }
            Unit
        }

        1 -> {
            val composer = p1 as ComposerImpl
            val n = p2 as Int
            if (composer.U(n and 1, (n and 3) != 2)) {
                val salaryResult = m_2.r(
                    (fragment.viewModelLazy.value as AdViewTitleSalaryViewModel).eventHolder,
                    composer,
                    0
                )
                // Each field has a fallback when the state or a nested part is null: empty strings
                // for the subject, salary bounds and date, false for both flags, and
                // ApplicationStatus for the status, so a missing state still renders with blank
                // values.
                val jobSubject = (salaryResult.value as AdViewTitleSalaryState?)?.subject.orEmpty()
                val salaryFrom = (salaryResult.value as AdViewTitleSalaryState?)?.salaryUI?.from.orEmpty()
                val salaryTo = (salaryResult.value as AdViewTitleSalaryState?)?.salaryUI?.to.orEmpty()
                val isJobEasyApply = (salaryResult.value as AdViewTitleSalaryState?)?.isJobEasyApply
                    ?: false
                val jobApplicationStatus =
                    (salaryResult.value as AdViewTitleSalaryState?)
                        ?.jobApplicationStatus
                        ?: ApplicationStatus
                val publicationDate = (salaryResult.value as AdViewTitleSalaryState?)?.publicationDate
                    .orEmpty()
                val isCompanyAd = (salaryResult.value as AdViewTitleSalaryState?)
                    ?.isCompanyAd
                    ?: false
                val modifier = e_2.d(Y0.ComposerImpl.b, 1.0f)
                val infoContent = f_2.e(-1677336264, TitlePriceComposable(fragment, 2), composer)
                // The date formatter is remembered and only rebuilt when the fragment instance changes
                val fragmentChanged = composer.i(fragment)
                // P reads the remembered slot; the sentinel androidx.compose.runtime.Composer.Companion.getEmpty() means nothing was stored yet.
                var dateFormatter = composer.P()
                if (fragmentChanged || dateFormatter === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The stored formatter is a kind-1 TitlePriceInvoker, which formats dates with
                    // this fragment's resources. When neither condition holds, the stored instance
                    // is passed on, so later calls reuse the same object.
                    dateFormatter = TitlePriceInvoker(fragment, 1)
                    composer.p0(dateFormatter)
                }
                showVoucherContent(
                    jobSubject,
                    salaryFrom,
                    salaryTo,
                    isJobEasyApply,
                    jobApplicationStatus,
                    publicationDate,
                    isCompanyAd,
                    modifier,
                    infoContent,
                    dateFormatter as (Date) -> String,
                    composer,
                    113246208,
                )
            } else {
                composer.X()
            }
            Unit
        }

        else -> {
            val composer = p1 as ComposerImpl
            val n = p2 as Int
            if (composer.U(n and 1, (n and 3) != 2)) {
                // Reads the same adViewDynamicStore that TitlePriceInvoker gives to the view
                // model, so the info content and the salary state come from one store.
                AdViewStatusScreens.dynamicContent(
                    fragment.adViewDynamicStore,
                    null,
                    null,
                    composer,
                    0,
                    6,
                )
            } else {
                composer.X()
            }
            Unit
        }
    }
}
