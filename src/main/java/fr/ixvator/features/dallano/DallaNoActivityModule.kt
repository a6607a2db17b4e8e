/*
 * Gives Hilt an SMS Retriever client built from the current activity and scoped to it, so each
 * activity instance reuses one client.
 */
package fr.ixvator.features.dallano

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
class DallaNoActivityModule {

    /**
     * The activity is cast to DallaNoActivity, so asking for this client from any other activity
     * throws ClassCastException.
     */
    @Provides
    @ActivityScoped
    fun provideSmsRetrieverClient(activity: FragmentActivity): SmsRetrieverClient =
        SmsRetriever.getClient(activity as DallaNoActivity)
}
