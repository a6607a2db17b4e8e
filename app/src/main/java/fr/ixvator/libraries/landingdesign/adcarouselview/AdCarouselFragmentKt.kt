package fr.ixvator.libraries.landingdesign.adcarouselview
