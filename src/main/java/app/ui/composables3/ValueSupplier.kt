/*
 * Maps an integer id to a value of an unrelated type, returned as Any behind a () -> Any function.
 * Each invoke call evaluates the when again, so constructed values such as mutable states, the
 * fragment, sets, maps and capacities are built anew on every call and never shared between calls.
 * Callers must cast the result to the type that their id yields.
 */
package app.ui.composables3

import androidx.compose.runtime.mutableStateOf
import app.collections.CollectionCapacity
import app.transport.TransportType
import com.fenlelia.domains.zalvavo.entities.LayoutId
import com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigRequest
import com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigResponse
import com.fenlelia.domains.zalvavo.entities.Theme
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.dalbevia.ui.warranty.WarrantyUpsellFragment
import fr.ixvator.libraries.pointofinterest.Category
import fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponse
import fr.ixvator.repositories.escrow.entities.GetRequiredFieldsResponse
import fr.ixvator.repositories.velvalio.entities.ConsentApiResponse
import fr.ixvator.repositories.velvalio.entities.ConversationConsentStatus
import fr.ixvator.repositories.velvalio.entities.PhoneConsentStatus

/**
 * The id is fixed at construction, so one instance takes the same branch on every call.
 */
internal class ValueSupplier(val id: Int) : () -> Any {

    override fun invoke(): Any {
        // Several ids share a result shape: 0, 2 and 23 give false; 7, 8 and 9 give a MutableState
        // holding an empty string; 20, 24 and 25 give a MutableState holding false. Two instances
        // with the same id therefore get separate states.
        return when (id) {
            0 -> false
            1 -> WarrantyUpsellFragment()
            2 -> false
            // The set holds 22 categories: the same eight Category.Theme entries as case 4, plus
            // specific places under Education, Seaside, Shopping, Transport and Winter.
            3 -> setOf<Category>(
                Category.Education.College,
                Category.Education.Creche,
                Category.Education.Lycee,
                Category.Education.Maternelle,
                Category.Education.Primaire,
                Category.Education.Universite,
                Category.Seaside.Beach,
                Category.Shopping.Bakery,
                Category.Shopping.Supermarket,
                Category.Theme.Culture,
                Category.Theme.Education,
                Category.Theme.Entertainment,
                Category.Theme.Nature,
                Category.Theme.Seaside,
                Category.Theme.Shopping,
                Category.Theme.Transport,
                Category.Theme.Winter,
                Category.Transport.Airport,
                Category.Transport.Station,
                Category.Transport.Urban,
                Category.Winter.SkiLift,
                Category.Winter.SkiResort,
            )
            // Typed as Set<Category.Theme>, so only theme entries fit here, unlike the wider
            // Set<Category> of case 3.
            4 -> setOf<Category.Theme>(
                Category.Theme.Culture,
                Category.Theme.Education,
                Category.Theme.Entertainment,
                Category.Theme.Nature,
                Category.Theme.Seaside,
                Category.Theme.Shopping,
                Category.Theme.Transport,
                Category.Theme.Winter,
            )
            5 -> CollectionCapacity(5)
            6 -> CollectionCapacity(10)
            7 -> mutableStateOf("")
            8 -> mutableStateOf("")
            9 -> mutableStateOf("")
            // Each CategoryId is turned into its string form, so the list holds Strings and must
            // be compared against strings, not CategoryId values.
            10 -> listOf(
                CategoryId.RealEstate.ForRent.toString(),
                CategoryId.RealEstate.ApartmentShare.toString(),
            )
            // Ids 11 to 19 and 26 onward return serializers from the entities' factory methods.
            // Note that 15 maps to createSecondSerializer and 16 to createSerializer, the reverse
            // of the order used for 11 and 12.
            11 -> AccountHolderDetailsResponse.BusinessResponse.createSerializer()
            12 -> AccountHolderDetailsResponse.BusinessResponse.createSecondSerializer()
            13 -> AccountHolderStatusResponse.createSerializer()
            14 -> AccountHolderStatusResponse.StatusResponse.createSerializer()
            15 -> GetRequiredFieldsResponse.createSecondSerializer()
            16 -> GetRequiredFieldsResponse.createSerializer()
            17 -> ConsentApiResponse.createSerializer()
            18 -> ConversationConsentStatus.createSerializer()
            19 -> PhoneConsentStatus.createSerializer()
            20 -> mutableStateOf(false)
            // Cases 21 and 22 share the shape region, then transport type, then line name, then
            // Int. Case 21 leaves ile_de_france empty, so a lookup such as ile_de_france, Metro,
            // "3b" returns an Int from 22 but null from 21. Line keys are exact, case-sensitive
            // strings, so "T11 Express" must include its suffix and "T3a" differs from "T3A".
            21 -> mapOf("ile_de_france" to emptyMap<TransportType, Map<String, Int>>())
            // Resource ids of the line icons, by transport type and line name
            22 -> mapOf(
                "ile_de_france" to mapOf(
                    TransportType.Metro to mapOf(
                        "1" to 2131231794,
                        "2" to 2131231804,
                        "3" to 2131231805,
                        "3b" to 2131231806,
                        "4" to 2131231807,
                        "5" to 2131231808,
                        "6" to 2131231809,
                        "7" to 2131231810,
                        "7b" to 2131231811,
                        "8" to 2131231812,
                        "9" to 2131231813,
                        "10" to 2131231795,
                        "11" to 2131231796,
                        "12" to 2131231797,
                        "13" to 2131231798,
                        "14" to 2131231799,
                        "15" to 2131231800,
                        "16" to 2131231801,
                        "17" to 2131231802,
                        "18" to 2131231803,
                    ),
                    TransportType.Rer to mapOf(
                        "A" to 2131231814,
                        "B" to 2131231815,
                        "C" to 2131231816,
                        "D" to 2131231817,
                        "E" to 2131231818,
                    ),
                    TransportType.Train to mapOf(
                        "H" to 2131231819,
                        "J" to 2131231820,
                        "K" to 2131231821,
                        "L" to 2131231822,
                        "N" to 2131231823,
                        "P" to 2131231824,
                        "R" to 2131231825,
                        "U" to 2131231826,
                    ),
                    TransportType.Tram to mapOf(
                        "T1" to 2131231827,
                        "T2" to 2131231832,
                        "T3" to 2131231833,
                        "T3a" to 2131231834,
                        "T3b" to 2131231835,
                        "T4" to 2131231836,
                        "T5" to 2131231837,
                        "T6" to 2131231838,
                        "T7" to 2131231839,
                        "T8" to 2131231840,
                        "T9" to 2131231841,
                        "T10" to 2131231828,
                        "T11 Express" to 2131231829,
                        "T12 Express" to 2131231830,
                        "T13 Express" to 2131231831,
                    ),
                ),
            )
            23 -> false
            24 -> mutableStateOf(false)
            25 -> mutableStateOf(false)
            // Any id above 28, or any negative id, matches no numbered branch and reaches the else
            // branch. An unknown id therefore still returns a value, the Theme serializer, rather
            // than throwing.
            26 -> LayoutId.createSerializer()
            27 -> PlaceHolderConfigRequest.Classified.createSerializer()
            28 -> PlaceHolderConfigResponse.createSerializer()
            else -> Theme.createSerializer()
        }
    }
}
