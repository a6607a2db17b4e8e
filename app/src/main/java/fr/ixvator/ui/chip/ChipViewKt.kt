package fr.ixvator.ui.chip
