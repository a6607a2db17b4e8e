/*
 * Provides a Gson that converts FormMultiMap through FormMultiMapAdapter, bound under the
 * FormMultiMapGson qualifier.
 */
package fr.ixvator.repositories.injection

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import fr.ixvator.repositories.forms.adapters.FormMultiMapAdapter
import fr.ixvator.repositories.forms.entities.form.FormMultiMap

@Module
class FormMultiMapModule {

    /**
     * The qualifier keeps this adapter-aware Gson apart from any plain Gson binding.
     */
    @Provides
    @FormMultiMapGson
    fun provideFormMultiMapGson(): Gson = GsonBuilder()
            .registerTypeAdapter(FormMultiMap::class.java, FormMultiMapAdapter())
            .create()
}
