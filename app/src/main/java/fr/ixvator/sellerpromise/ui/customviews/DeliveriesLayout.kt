package fr.ixvator.sellerpromise.ui.customviews
