/*
 * Installs FeedbackAnswersRepositoryModule into Hilt's SingletonComponent by including it in an
 * otherwise empty Dagger module, so its bindings are available from that component.
 */
package com.fenlelia.repositories.feedbackquestionnaire.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = FeedbackAnswersRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FeedbackAnswersRepositoryModule.class
)
public final class HiltWrapper_FeedbackAnswersRepositoryModule {
}
