/*
 * Holds the state of a vehicle form (plate, vehicle, trim level, version, mileage, condition) in
 * the SavedStateHandle and exposes it to the UI as StateFlows. selectTrimLevel is the main entry
 * point: it resolves the trim level and version, then rebuilds the plate field state and the
 * project argument from whatever the handle holds. publishNumberplateState must run before
 * publishProjectArgument, because trimNames, called from it, can overwrite the stored trim level
 * and version. The project argument becomes Ready only once a positive mileage and a vehicle are
 * both stored.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import formstate.ProjectArgumentState
import formstate.VersionSuggestions
import fr.ixvator.features.synozo.ui.entities.MatchUIModel
import fr.ixvator.features.synozo.ui.entities.VehicleCondition
import fr.ixvator.features.synozo.ui.entities.SynoZoProjectArgumentModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize
import repository.VehicleEstimationRepository
import tracking.SynoZoTracker

public class SynoZoFormViewModel(
    private val handle: SavedStateHandle,
    private val repository: VehicleEstimationRepository?,
    private val tracker: SynoZoTracker
) : ViewModel() {

    /**
     * Backed by the handle, so a Success written by publishNumberplateState survives process
     * recreation.
     */
    public val numberplateFieldState: StateFlow<NumberplateFieldState> = handle.getStateFlow(
        NUMBERPLATE_FIELD_STATE_KEY,
        NumberplateFieldState.Default,
    )

    /**
     * Unlike most state here, this lives only in memory, so after recreation it reads Initial
     * until publishProjectArgument runs again.
     */
    private val _projectArgumentFlow: MutableStateFlow<ProjectArgumentState> = MutableStateFlow(ProjectArgumentState.Initial)
    public val projectArgumentFlow: StateFlow<ProjectArgumentState> = _projectArgumentFlow.asStateFlow()

    public val continueButtonState: StateFlow<ContinueButtonState> = handle.getStateFlow(
        "saved_state:continue_button",
        ContinueButtonState.Enabled,
    )

    public val vehicleConditionState: StateFlow<VehicleCondition?> = handle.getStateFlow<VehicleCondition?>(
        "saved_state:vehicle_condition",
        null,
    )

    /**
     * Null means no mileage was entered, and zero or negative counts as invalid; see
     * updateMileageFieldState.
     */
    private val mileageState: StateFlow<Long?> = handle.getStateFlow<Long?>(
        "saved_state:mileage",
        null,
    )

    public val mileageFieldState: StateFlow<MileageFieldState> = handle.getStateFlow(
        MILEAGE_FIELD_STATE_KEY,
        MileageFieldState.Default,
    )

    private val numberplateState: StateFlow<String> = handle.getStateFlow(
        "saved_state:numberplate",
        "",
    )

    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    public val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _versionSuggestions: MutableStateFlow<VersionSuggestions?> = MutableStateFlow(null)
    public val versionSuggestions: StateFlow<VersionSuggestions?> = _versionSuggestions.asStateFlow()

    /**
     * Read once at construction; a missing key gives an empty string.
     */
    private val entryPoint: String = handle["entry_point"] ?: ""

    /**
     * Both getters re-read the handle on every access, so they see values written earlier in the
     * same call, as trimNames relies on after storing a trim level.
     */
    private val selectedTrimLevel
        get() = handle.get<MatchUIModel.Vehicle.TrimLevel?>(VEHICLE_TRIM_LEVEL_STATE_KEY)

    private val selectedVehicle
        get() = handle.get<MatchUIModel.Vehicle?>(VEHICLE_STATE_KEY)

    /**
     * Returns the trim names to offer only when the user still has a choice to make; otherwise it
     * stores the choice itself. Two trim levels give both names and store nothing. One trim level
     * with three versions stores that trim level and returns its single name. One trim level with
     * one version stores both and returns an empty list.
     */
    private fun trimNames(list: List<MatchUIModel.Vehicle.TrimLevel>?): List<String?> {
        if (list == null) return emptyList()

        if (list.size > 1) {
            return list.map { it.trim }
        }

        handle[VEHICLE_TRIM_LEVEL_STATE_KEY] = list.first()

        // A stored trim level that carries no version list ends here with no names.
        val versions = selectedTrimLevel?.versions ?: return emptyList()

        if (versions.size > 1) {
            return list.map { it.trim }
        } else {
            selectVersion(versions.firstOrNull())
        }

        return emptyList()
    }

    public fun selectTrimLevel(trimLevelValue: String?, versionValue: String?) {
        // Clears the previous version and its flag first, so a version from an earlier trim level
        // cannot survive the change.
        selectVersion(null)
        handle[HAS_SELECTED_VEHICLE_VERSION] = false

        // A name that matches no trim level of the vehicle falls back to a placeholder trim with
        // the lowercased UNKNOWN name and no versions; a null name clears the trim level.
        val trimLevel = selectedVehicle?.trimLevels?.find { trimLevel ->
            trimLevel.trim == trimLevelValue
        } ?: if (trimLevelValue != null) {
            MatchUIModel.Vehicle.TrimLevel(
                trim = MatchUIModel.Vehicle.TrimLevel.UNKNOWN.lowercase(),
                versions = emptyList(),
            )
        } else {
            null
        }

        handle[VEHICLE_TRIM_LEVEL_STATE_KEY] = trimLevel

        val isSingleTrimLevel = selectedVehicle?.trimLevels?.size == 1
        // True unless the vehicle has exactly one trim level; with no vehicle stored, the
        // comparison is false and the flag is true.
        handle[HAS_SELECTED_VEHICLE_TRIM_LEVEL] = !isSingleTrimLevel

        val versions = selectedTrimLevel?.versions

        // No trim level gives no suggestions. Several versions give their names as suggestions and
        // pick versionValue only when it matches a suggested version. One or zero versions
        // auto-select the first, or null, and give no suggestions.
        val selectedVersionSuggestions = if (versions == null) {
            null
        } else if (versions.size > 1) {
            if (!versionValue.isNullOrEmpty()) {
                selectVersion(versions.find { it.version == versionValue && it.suggested })
            }
            versions.map { it.version }
        } else {
            selectVersion(versions.firstOrNull())
            null
        }

        _versionSuggestions.value = VersionSuggestions(versionValue, selectedVersionSuggestions)

        // Order matters: this call may rewrite the trim level and version, and the project
        // argument below reads them.
        publishNumberplateState()
        publishProjectArgument()
    }

    /**
     * Passing null clears the stored version.
     */
    public fun selectVersion(version: MatchUIModel.Vehicle.Version?) {
        handle[VEHICLE_VERSION_STATE_KEY] = version
    }

    private fun publishProjectArgument() {
        // With positive mileage but no vehicle, the early return leaves the flow at its previous
        // value instead of setting Unavailable. Null or zero mileage gives Unavailable.
        val projectArgument = if (mileageState.value != null && mileageState.value!! > 0L) {
            val numberplate = numberplateState.value
            val vehicle = selectedVehicle ?: return
            val version = handle.get<MatchUIModel.Vehicle.Version?>(VEHICLE_VERSION_STATE_KEY)
            val tripLevel = selectedTrimLevel
            val mileage = mileageState.value!!
            val condition = vehicleConditionState.value

            // isVersionConfirmed is null when no suggested choice is stored. Otherwise it compares
            // that string with the selected version's name, so a suggestion of "A" with no version
            // selected gives false.
            SynoZoProjectArgumentModel(
                numberplate = numberplate,
                vehicle = vehicle,
                version = version,
                tripLevel = tripLevel,
                mileage = mileage,
                condition = condition,
                isVersionConfirmed = handle.get<String?>(SUGGESTED_CHOICE_STATE_KEY)
                    ?.equals(handle.get<MatchUIModel.Vehicle.Version?>(VEHICLE_VERSION_STATE_KEY)?.version),
                submittedForm = handle.get<Boolean>(HAS_SELECTED_VEHICLE_VERSION) ?: false,
                hasSelectedVehicleTrimLevel = handle.get<Boolean>(HAS_SELECTED_VEHICLE_TRIM_LEVEL) ?: false,
                entryPoint = entryPoint,
            ).let(ProjectArgumentState::Ready)
        } else {
            ProjectArgumentState.Unavailable
        }

        _projectArgumentFlow.value = projectArgument
    }

    public fun updateMileageFieldState() {
        // For example, 12000 gives Default, null gives Required, and 0 or -5 gives InvalidValue.
        val mileageFieldState = if (mileageState.value != null && mileageState.value!! > 0L) {
            MileageFieldState.Default
        } else if (mileageState.value == null) {
            MileageFieldState.Required
        } else {
            MileageFieldState.InvalidValue
        }

        handle[MILEAGE_FIELD_STATE_KEY] = mileageFieldState
    }

    private fun publishNumberplateState() {
        // Does nothing until a vehicle is stored.
        val selectedVehicle = selectedVehicle ?: return
        val brand = selectedVehicle.brand
        val model = selectedVehicle.model
        val trimLevels = trimNames(selectedVehicle.trimLevels)
        // isSuggested also becomes true when trimNames has just auto-stored a single trim level.
        val isSuggested = selectedTrimLevel != null
        val suggestedTrimLevelValue = selectedTrimLevel?.trim
        val suggestedVersionValue = handle.get<String?>(SUGGESTED_CHOICE_STATE_KEY)
        val regdate = selectedVehicle.regdate

        handle[NUMBERPLATE_FIELD_STATE_KEY] = NumberplateFieldState.Success(
            brand = brand,
            model = model,
            trimLevels = trimLevels,
            isSuggested = isSuggested,
            suggestedTrimLevelValue = suggestedTrimLevelValue,
            suggestedVersionValue = suggestedVersionValue,
            regdate = regdate,
        )
        // Writes the fixed value 0.3f under the step progress key each time the plate state
        // succeeds.
        handle[STEP_PROGRESS_STATE_KEY] = 0.3f
    }

    /**
     * Every state class is Parcelable so the SavedStateHandle can persist it across process death.
     */
    @Parcelize
    public sealed class NumberplateFieldState : Parcelable {
        @Parcelize
        public data object Default : NumberplateFieldState()

        @Parcelize
        public data object Loading : NumberplateFieldState()

        @Parcelize
        public data object Empty : NumberplateFieldState()

        @Parcelize
        public data object InvalidFormat : NumberplateFieldState()

        @Parcelize
        public data object NotFound : NumberplateFieldState()

        /**
         * Built only by publishNumberplateState. An empty trimLevels list means the trim level,
         * and possibly the version, were chosen automatically.
         */
        @Parcelize
        public data class Success(
            val brand: String,
            val model: String,
            val trimLevels: List<String?>,
            val isSuggested: Boolean,
            val suggestedTrimLevelValue: String?,
            val suggestedVersionValue: String?,
            val regdate: String?,
        ) : NumberplateFieldState()
    }

    /**
     * Set from the stored mileage by updateMileageFieldState.
     */
    @Parcelize
    public sealed class MileageFieldState : Parcelable {
        @Parcelize
        public data object Default : MileageFieldState()

        @Parcelize
        public data object Required : MileageFieldState()

        @Parcelize
        public data object InvalidValue : MileageFieldState()
    }

    @Parcelize
    public sealed class ContinueButtonState : Parcelable {
        @Parcelize
        public data object Enabled : ContinueButtonState()

        @Parcelize
        public data object Loading : ContinueButtonState()

        @Parcelize
        public data object Disabled : ContinueButtonState()
    }

    /**
     * Keys shared by the getters and the writers; changing a value orphans any state already saved
     * under the old key.
     */
    private companion object {
        const val NUMBERPLATE_FIELD_STATE_KEY = "saved_state:numberplate_field"
        const val MILEAGE_FIELD_STATE_KEY = "saved_state:mileage_field"
        const val VEHICLE_VERSION_STATE_KEY = "saved_state:vehicle_version"
        const val VEHICLE_STATE_KEY = "saved_state:vehicle"
        const val STEP_PROGRESS_STATE_KEY = "saved_state:step_progress_bar"
        const val SUGGESTED_CHOICE_STATE_KEY = "saved_state:suggested_choice"
        const val VEHICLE_TRIM_LEVEL_STATE_KEY = "saved_state:vehicle_trim_level"
        const val HAS_SELECTED_VEHICLE_TRIM_LEVEL = "saved_state:has_selected_vehicle_trim_level"
        const val HAS_SELECTED_VEHICLE_VERSION = "saved_state:has_selected_vehicle_version"
    }
}
