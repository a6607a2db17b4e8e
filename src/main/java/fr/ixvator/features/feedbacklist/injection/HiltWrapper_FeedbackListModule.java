/*
 * Installs FeedbackListModule into the Hilt SingletonComponent by listing it as an included
 * module, so its bindings are available for the whole application.
 */
package fr.ixvator.features.feedbacklist.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        FeedbackListModule.class
    }
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = FeedbackListModule.class
)
public final class HiltWrapper_FeedbackListModule {
}
