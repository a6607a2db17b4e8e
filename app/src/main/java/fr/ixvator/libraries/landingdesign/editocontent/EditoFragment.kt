package fr.ixvator.libraries.landingdesign.editocontent
