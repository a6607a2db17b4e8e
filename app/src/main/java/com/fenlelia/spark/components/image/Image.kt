package com.fenlelia.spark.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.icons.SparkIcon

/** The image state of a coil painter state. */
private fun AsyncImagePainter.State.toState(): State = when (this) {
    is AsyncImagePainter.State.Loading -> State.Loading(painter)
    is AsyncImagePainter.State.Success -> State.Success(painter)
    is AsyncImagePainter.State.Error -> State.Error(painter)
    AsyncImagePainter.State.Empty -> State.Empty
}

/**
 * An image loaded from [model] (a URL, a Uri, an ImageRequest, a drawable id or a Spark icon). While
 * it loads or when it fails, a neutral block stands in its place; [onState] hears each state.
 */
@Composable
internal fun Image(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    onState: ((State) -> Unit)? = null,
) {
    val data = if (model is SparkIcon.DrawableRes) model.drawableId else model
    val painter = rememberAsyncImagePainter(model = data, contentScale = contentScale)
    val state = painter.state
    val callback by rememberUpdatedState(onState)
    LaunchedEffect(state) { callback?.invoke(state.toState()) }
    if (state is AsyncImagePainter.State.Success) {
        androidx.compose.foundation.Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )
    } else {
        // The painter is drawn at no size until it loads, so it keeps loading behind the placeholder.
        Box(modifier.background(SparkTheme.colors.neutralContainer)) {
            androidx.compose.foundation.Image(painter = painter, contentDescription = contentDescription)
        }
    }
}
