package fr.ixvator.libraries.compose.common

import androidx.compose.runtime.Composable

private val PreviewGenericErrorDefaultIllustration: @Composable () -> Unit = @Composable {
    GenericErrorDefaultIllustration()
}

private val PreviewGenericErrorDefaultTitle: @Composable () -> Unit = @Composable {
    GenericErrorDefaultTitle()
}

private val PreviewGenericErrorDefaultMessage: @Composable () -> Unit = @Composable {
    GenericErrorDefaultMessage()
}
