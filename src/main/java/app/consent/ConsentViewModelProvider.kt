package app.consent

import fr.ixvator.features.consentdialog.ConsentActivity
import kotlin.jvm.internal.Lambda

// Supplies the activity's default view model factory, store or creation extras
public class ConsentViewModelProvider(
    val activity: ConsentActivity,
    val variant: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Variant 0 returns the factory, 1 the store, any other value the creation extras; each is
     * read from the activity at call time.
     */
    public override fun invoke(): Any {
        when (variant) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
