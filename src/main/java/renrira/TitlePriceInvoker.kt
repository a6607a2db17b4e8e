/*
 * Builds what the title and price screen needs. Kind 0 creates the salary view model from the
 * fragment's store and from services taken from the app component, and any other kind formats a
 * Date with the fragment's resources.
 */
package renrira

import com.fenlelia.repositories.jobapplicationstatusrepository.ApiService
import app.di2.ResourceFactory
import app.di2.ViewModelComponent
import fr.ixvator.features.adview.verticals.jobs.titleprice.EltaVanFragment
import app.jobapplications.ApplicationsRepository
import app.media3.MediaUtils
import network.ApiServiceModule
import oi0.Q_2
import app.paymentflow.ListLoader
import java.util.Date

internal class TitlePriceInvoker(
    private val fragment: EltaVanFragment,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val factory = p1 as ResourceFactory
            val store = fragment.adViewDynamicStore
            // The factory owner's component must be a ViewModelComponent, otherwise this cast
            // throws before anything is built.
            val appComponent = (factory.owner.component as ViewModelComponent).appComponent
            val switchProvider = appComponent.switchProvider
            val service: ApiService =
                ApiServiceModule.provideApiService(appComponent.jobApplicationStatusDataSource.get() as Q_2)
            AdViewTitleSalaryViewModel(
                store,
                ListLoader(
                    ApplicationsRepository(switchProvider, service),
                ),
            )
        }

        else -> {
            val date = p1 as Date
            MediaUtils.formatDate(date, fragment.resources)
        }
    }
}
