/*
 * Lays out a row of recommendation tiles and provides helpers for file deletion and response
 * mapping. showStateContent is the entry point: once loaded, it stacks ContactForm above a ChatRow
 * that holds a title and an equal-width row of tiles, each built from one TopParam as an
 * illustrated card above its label. deleteRecursively walks a FileStore depth-first.
 * toRecommendation turns a category response into a CategoryRecommendation, or into null when its
 * id or label is missing or blank.
 */
package app.ui.support

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ad.ApiAdMapper
import app.ui.callbacks.ClassFile
import app.ui.callbacks.FileStore
import app.param.TopParam
import booking.BookingAttendeesModel
import fr.ixvator.repositories.recommendation.entities.CategoryRecommendationResponse
import kotlinx.collections.immutable.ImmutableList
import recommendation.CategoryRecommendation
import java.io.FileNotFoundException
import java.io.IOException

@Composable
fun showAdSection(
    topParam: TopParam,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        showRecommendationCard(
            illustration = topParam.illustration
        )

        Text(
            text = topParam.label,
            style = LbcTheme.typography.bodyMedium,
            color = LbcTheme.colors.labelColor(),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun showRecommendationCard(
    illustration: BookingAttendeesModel,
    modifier: Modifier = Modifier
) {
    // Box children draw in order, so the illustration sits on top of the container, and both are
    // anchored to the top-start corner.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        showPaddedContainer()

        Icon2(
            drawable = illustration,
            contentDescription = null
        )
    }
}

@Composable
fun showPaddedContainer(
    modifier: Modifier = Modifier
) {
    // Only the top-end and bottom-start corners are rounded; the same shape is reused for
    // background and border so the two line up.
    val cornerShape = RoundedCornerShape(topStart = 0.dp, topEnd = 24.dp, bottomEnd = 0.dp, bottomStart = 24.dp)
    Box(
        modifier = Modifier
            .size(64.dp)
            .background(
                color = LbcTheme.colors.containerColor(),
                shape = cornerShape
            )
            .shapedBorder(4.dp, resolveColor(LbcTheme.colors.outlineColor()), cornerShape),
    )
}

@Composable
fun showWeightedRow(
    topParams: ImmutableList<TopParam>,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        // Weights in a Row are relative, so 1/size gives each tile an equal share, for example 1/3
        // each for three params. An empty list emits no children, so the division never runs.
        topParams.forEach { topParam ->
            val weight = 1f / topParams.size

            // The label is also set as the content description, so accessibility services read
            // each tile by its text.
            showAdSection(
                topParam = topParam,
                modifier = Modifier
                    .weight(weight = weight)
                    .semantics { contentDescription = topParam.label }
            )
        }
    }
}

@Composable
fun showTitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResources(id = R.string.recommendation_header_ad_based_title),
        modifier = modifier,
        style = LbcTheme.typography.labelLarge,
    )
}

@Composable
fun showColumnContent(
    topParams: ImmutableList<TopParam>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap),
    ) {
        showTitle()
        showWeightedRow(
            topParams = topParams,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun showStateContent(
    state: TopParamElement,
    modifier: Modifier = Modifier,
) {
    // The loading state emits nothing, so the section takes no space until data arrives.
    when (state) {
        is TopParamElementLoading -> Unit

        is TopParamElementLoaded -> {
            Column(
                modifier = modifier
            ) {
                ContactForm()

                ChatRow(
                    modifier = Modifier.fillMaxWidth(),
                    content = { showColumnContent(topParams = state.topParams) }
                )
            }
        }
    }
}

// Keeps deleting the remaining entries and rethrows the first failure at the end.
fun FileStore.deleteRecursively(folderFile: ClassFile) {
    // A missing folder counts as already deleted; any other IOException from list propagates to
    // the caller.
    val folder = try {
        list(folderFile)
    } catch (fileNotFound: FileNotFoundException) {
        return
    }
    var firstException: IOException? = null
    for (node in folder) {
        try {
            val fileAttributes = metadata(node)
            // Directories are emptied first so that the delete below acts on an empty directory;
            // if emptying throws, the delete for that node is skipped.
            if (fileAttributes.isDirectory) {
                deleteRecursively(node)
            }
            delete(node)
        } catch (ioException: IOException) {
            if (firstException == null) {
                firstException = ioException
            }
        }
    }
    // Only entries inside folderFile are removed; folderFile itself is left in place for the
    // caller, or for the parent level's delete when recursing.
    if (firstException != null) throw firstException
}

/**
 * Returns null unless both itemId and label are non-null and not blank; the !! below rely on those
 * checks having passed.
 */
fun CategoryRecommendationResponse.toRecommendation(
    context: Context,
    regions: List<Region>,
    categories: List<Category>,
) = itemId
    ?.takeIf(String::isNotBlank)
    ?.let {
        label
            ?.takeIf(String::isNotBlank)
            ?.let {
                CategoryRecommendation(
                    itemId = itemId!!,
                    categoryLabel = label!!,
                    ads = ads?.map { apiAd ->
                        apiAd?.let {
                            ApiAdMapper(
                                context = context,
                                regions = regions,
                                categories = categories,
                            ).invoke(apiAd)
                        }
                    }?.filterNotNull().orEmpty()
                )
            }
    }
