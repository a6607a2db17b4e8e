/*
 * Composable content callback that draws a photo list with a pager state and modifier, choosing
 * between a carousel and a pager by a variant fixed at construction. The constructor decides the
 * variant: passing photos first gives the pager, and passing pagerState first gives the carousel.
 */
package adview.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pager.PagerState;
import photos.PhotoPagerKt;
import kotlinx.collections.immutable.ImmutableList;

public final class ContentLambda implements Function2 {
  /**
   * 0 selects GalleryComposables.PictureCarousel; 1, like any other value, falls through to
   * PhotoPager.
   */
  public final int column;
  public final ImmutableList photos;
  public final PagerState pagerState;
  public final Modifier modifier;

  public ContentLambda(ImmutableList photos, PagerState pagerState, Modifier modifier, int unusedFlags) {
    this.column = 1;
    this.photos = photos;
    this.pagerState = pagerState;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    int variant = this.column;
    Composer composer = (Composer) composerObject;
    ((Integer) changedObject).intValue();
    // The incoming changed value is unboxed only as a type check, and both branches pass
    // updateChangedFlags(1), so the caller's mask is never forwarded.
    switch (variant) {
      case 0: {
        GalleryComposables.PictureCarousel(RecomposeScopeImplKt.updateChangedFlags(1), this.photos, composer, this.modifier, this.pagerState);
        return Unit.INSTANCE;
      }
      case 1: 
    }
    PhotoPagerKt.PhotoPager(RecomposeScopeImplKt.updateChangedFlags(1), this.photos, composer, this.modifier, this.pagerState);
    return Unit.INSTANCE;
  }

  public ContentLambda(PagerState pagerState, ImmutableList photos, Modifier modifier, int unusedFlags) {
    this.column = 0;
    this.pagerState = pagerState;
    this.photos = photos;
    this.modifier = modifier;
  }
}
