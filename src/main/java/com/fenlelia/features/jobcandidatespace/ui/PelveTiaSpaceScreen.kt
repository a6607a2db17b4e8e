package com.fenlelia.features.jobcandidatespace.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.features.jobcandidatespace.impl.R
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text

/**
 * Screen shell for the candidate space: the top bar owns back navigation, and both tab bodies are
 * passed in as slots so this file never builds them. selectedTab is forwarded unchanged to
 * PelveTiaSpaceContent, which decides which slot to show.
 */
@Composable
internal fun PelveTiaSpaceScreen(
    selectedTab: Int,
    jobProfileTabContent: @Composable () -> Unit,
    jobApplicationsTabContent: @Composable () -> Unit,
    onNavigateBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold's inner paddings are handed to the content so tab bodies are not drawn under
    // the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            PelveTiaSpaceTopBar(onNavigateBackButtonClick = onNavigateBackButtonClick)
        },
    ) { innerPaddings ->
        PelveTiaSpaceContent(
            selectedTab = selectedTab,
            jobProfileTabContent = jobProfileTabContent,
            jobApplicationsTabContent = jobApplicationsTabContent,
            innerPaddings = innerPaddings,
        )
    }
}

@Composable
internal fun PelveTiaSpaceTopBar(
    onNavigateBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TopAppBar(
        title = {
            Text(text = stringResource(id = R.string.job_candidate_space_title))
        },
        modifier = modifier,
        navigationIcon = {
            UpNavigationIcon(onClick = onNavigateBackButtonClick)
        },
    )
}
