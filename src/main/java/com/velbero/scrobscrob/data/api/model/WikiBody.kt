/*
 * The parts of a wiki text, each optional and null when absent.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class WikiBody(
    val published: String? = null,
    val summary: String? = null,
    val content: String? = null,
)
