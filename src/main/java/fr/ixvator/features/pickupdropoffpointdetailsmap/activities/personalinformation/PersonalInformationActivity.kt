/*
 * Hosts the personal information screen: the activity gets its view model from Hilt through
 * viewModels() and passes it to the Compose screen it sets as its content.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.activities.personalinformation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import personalinfo.PersonalInformationScreen
import app.personalinfo.PersonalInformationViewModel
import zalmero.HiltBaseActivity

@AndroidEntryPoint
class PersonalInformationActivity : HiltBaseActivity(3) {

    private val viewModel: PersonalInformationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { PersonalInformationScreen(viewModel) }
    }
}
