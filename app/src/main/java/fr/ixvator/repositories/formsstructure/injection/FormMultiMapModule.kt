/*
 * Provides a Gson that handles FormMultiMap through FormMultiMapAdapter, available only under the
 * FormMultiMapGson qualifier.
 */
package fr.ixvator.repositories.formsstructure.injection

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import fr.ixvator.repositories.formsstructure.FormMultiMap
import fr.ixvator.repositories.formsstructure.FormMultiMapAdapter

@Module
class FormMultiMapModule {

    @FormMultiMapGson
    @Provides fun provideFormMultiMapGson(): Gson {
        // The method is unscoped, so a new adapter and Gson are created on each injection.
        return GsonBuilder()
            .registerTypeAdapter(FormMultiMap::class.java, FormMultiMapAdapter())
            .create()
    }
}
