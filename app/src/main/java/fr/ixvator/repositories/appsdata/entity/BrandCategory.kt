/*
 * Wraps a nullable list of Brand entities from the references package.
 */
package fr.ixvator.repositories.appsdata.entity

import fr.ixvator.repositories.references.entities.Brand

data class BrandCategory(val brands: List<Brand>?)
