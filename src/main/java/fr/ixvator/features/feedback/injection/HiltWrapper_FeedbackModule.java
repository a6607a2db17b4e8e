/*
 * Installs FeedbackModule's bindings into Hilt's SingletonComponent, so they live for the whole
 * application; the wrapper adds no bindings of its own.
 */
package fr.ixvator.features.feedback.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = FeedbackModule.class
)
@InstallIn({
    SingletonComponent.class
})
@OriginatingElement(
    topLevelClass = FeedbackModule.class
)
public final class HiltWrapper_FeedbackModule {
}
