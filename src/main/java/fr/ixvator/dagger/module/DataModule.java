package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.Provides;

import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.dataaccess.FileRepositoryImpl;
import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.dataaccess.ReferenceRepositoryImpl;

import javax.inject.Singleton;

/**
 * Crée les modules Data, c'est à dire les modules en charge d'accéder aux données
 */
@dagger.Module
public class DataModule {
    /**
     * Crée le repository c'est à dire l'objet en charge d'accéder aux données de l'application
     * @return  le repository de l'application
     */
    @Provides @Singleton
    ReferenceRepository provideReferenceRepository(){
        // Under @Singleton the component keeps one instance, so this constructor runs at most once
        // per component.
        return new ReferenceRepositoryImpl();
    }

    /**
     * Crée l'objet permettant d'accéder aux fichiers
     * @param context   le context de l'application
     * @return  l'objet permettant d'accéder aux fichiers
     */
    @Provides @Singleton
    FileRepository provideFileRepository(Context context){
        // The Context parameter must be bound elsewhere in the component, since this module does
        // not provide one.
        return new FileRepositoryImpl(context);
    }
}
