/*
 * Installs BookmarksModule into the application-wide SingletonComponent through a member-less
 * wrapper module that includes it.
 */
package fr.ixvator.features.bookmarks.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BookmarksModule.class
)
@dagger.Module(
    includes = BookmarksModule.class
)
@InstallIn({
    SingletonComponent.class
})
public final class HiltWrapper_BookmarksModule {
}
