package fr.ixvator.features.gardalio.ui.meldevik
