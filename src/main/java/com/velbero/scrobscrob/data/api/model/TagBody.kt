/*
 * One tag: its name and its page URL, both required when decoding.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class TagBody(
    val name: String,
    val url: String
)
