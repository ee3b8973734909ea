/*
 * Holds a response's user and totalPages, both decoded as JSON strings.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class RecentTrackAttrBody(
    val user: String,
    val totalPages: String
)
