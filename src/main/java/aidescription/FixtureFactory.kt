/*
 * Returns one of a fixed set of values chosen by the index given at construction, acting as a
 * supplier that is called on demand. Many cases call companion helpers on entity types. Others
 * return feature flag checks, plain constants, new fragments, Compose state holders or a calendar.
 * Each call re-runs the branch, so cases that construct objects give a fresh instance every time.
 */
package aidescription

import androidx.compose.runtime.mutableStateOf
import com.fenlelia.repository.getinstagramuserdatarepository.model.MediaTypeResponse
import com.fenlelia.repository.getinstagramuserdatarepository.model.Post
import com.fenlelia.repository.getinstagramuserdatarepository.model.Posts
import fr.ixvator.domains.obvenex.models.prefill.SuggestedCriteria
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import fr.ixvator.features.vehicleavailability.ui.proposal.success.ProposeSecuredPaymentSuccessFragment
import fr.ixvator.repositories.adownerlistingrepository.models.CaltaRelResponse
import fr.ixvator.repositories.obvenex.api.ai.entities.AiDescriptionRequest
import fr.ixvator.repositories.obvenex.api.classifieds.entities.LorbeNixErrorResponse
import fr.ixvator.repositories.syvenix.entities.norrotra.TelmeRexResponse
import fr.ixvator.repositories.trust.api.profile.TrustPresence
import app.featureflags.Flag
import app.featureflags.LorraRioFormLauncherFlag
import app.featureflags.PrepareLabelessParcelLauncher
import app.trade.TradeKind
import java.util.Calendar
import java.util.Locale

/**
 * Shared factory that produces the value selected by [index]; any index past the listed ones
 * yields the last case.
 */
class FixtureFactory(private val index: Int) : Function0<Any> {
    /**
     * The result is typed Any, so callers must cast it to what their index produces; index 5, for
     * example, returns an Int count of TradeKind entries. Any index above 28, and any negative
     * one, falls to the else branch.
     */
    override fun invoke(): Any = when (index) {
        0 -> AiDescriptionRequest.createChildSerializer()
        1 -> 0.5f
        2 -> TrustPresence.createSerializer()
        3 -> TrustPresence.Status.createSerializer()
        // The flag check runs on every invoke rather than once at construction.
        4 -> Flag.overrideChecker.check(LorraRioFormLauncherFlag)
        5 -> TradeKind.entries.size
        6 -> Flag.overrideChecker.check(PrepareLabelessParcelLauncher)
        7 -> CaltaRelResponse.apiAdListSerializer()
        8 -> CaltaRelResponse.shippableAdListSerializer()
        9 -> CaltaRelResponse.featuredAdListSerializer()
        10 -> CaltaRelResponse.extendedAdListSerializer()
        11 -> MediaTypeResponse.createSerializer()
        12 -> Post.mediaTypeSerializer()
        13 -> Posts.dataSerializer()
        14 -> SuggestedCriteria.createAttributesSerializer()
        15 -> SuggestedCriteria.createExtendedAttributesSerializer()
        16 -> LorbeNixErrorResponse.childSerializers()
        17 -> false
        // Indices 18 and 19 each build a new fragment per call; no instance is cached.
        18 -> ProposeSecuredPaymentSuccessFragment()
        19 -> ProposeSecuredPaymentSuccessFragment()
        // Each state holder is new per call, so two invokes never share the same state.
        20 -> mutableStateOf("")
        21 -> mutableStateOf("")
        22 -> mutableStateOf(null)
        23 -> mutableStateOf(false)
        // Uses the default locale but forces Monday as the first day of the week, whatever that
        // locale's own setting is.
        24 ->
            Calendar.getInstance(Locale.getDefault()).apply { firstDayOfWeek = Calendar.MONDAY }
        25 -> mutableStateOf(false)
        26 -> NewMessage.attachmentListSerializer()
        27 -> TelmeRexResponse.floatListSerializer()
        28 -> TelmeRexResponse.nestedListSerializer()
        else -> TelmeRexResponse.Attributes.valuesSerializer()
    }
}
