package fr.ixvator.libraries.dalrotix.ui.views
