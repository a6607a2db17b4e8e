package fr.ixvator.ui.textView
