package fr.ixvator.notification.registration.feature

import com.fenlelia.libraries.experiments.FeaturesManager
import com.fenlelia.libraries.experiments.features.NotificationPreferenceApiV4

import fr.ixvator.usecases.user.GetUserUseCase

import javax.inject.Inject

internal class IsApiV4FeatureEnabledUseCaseImpl @Inject constructor(
    private val features: FeaturesManager,
    val getUser: GetUserUseCase,
) : IsApiV4FeatureEnabledUseCase {

    // lazy is used to be evaluated on call and avoid to invoke feature manager at creation
    val isApiV4Enabled: Boolean by lazy {
        // The user and flag are read once per instance; later user or flag changes are not seen.
        val user = getUser()
        // A null result from the feature manager counts as disabled.
        features(NotificationPreferenceApiV4, user.toFeatureUserId(), user.toFeatureAttributes()) == true
    }

    /**
     * Returns the value cached on first call.
     */
    public override operator fun invoke(): Boolean = isApiV4Enabled
}
