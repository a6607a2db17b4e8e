package fr.ixvator.features.bookmarks.ui
