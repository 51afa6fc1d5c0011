package com.jaltavo.ew.mysim.android.vo

/**
 * A product's associations; stored as JSON text in the Product table (see AssociationParser).
 */
data class Association(
        val combinations: List<Combination>?
)
