/*
 * Hosts the parcel preparation Compose screen: when created, it sets its content to
 * ParcelPreparationContent and passes a lazy holder of the launching intent's extras, which are
 * read only when that content first asks for them.
 */
package fr.ixvator.features.renleren.preparation.views

import android.os.Bundle
import androidx.activity.compose.setContent
import app.obsadex.MultiActivityBase
import dates.DateConverter
import javax.inject.Inject
import purchasedetails.PurchaseDetailsNavigator

class ParcelPreparationActivity : MultiActivityBase(17) {

    @Inject
    lateinit var dependencies: PurchaseDetailsNavigator

    @Inject
    lateinit var navigator: DateConverter
    /**
     * The intent is read only on first access, which comes after onCreate has set the content.
     */
    private val lazyComponent = lazy { intent.extras }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContent { ParcelPreparationContent(lazyComponent = lazyComponent) }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
