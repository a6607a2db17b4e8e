package fr.ixvator.libraries.landingdesign.faq
