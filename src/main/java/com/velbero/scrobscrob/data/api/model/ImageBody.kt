/*
 * Decodes one image entry: a size label and its URL from "#text".
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageBody(
    val size: String,
    @SerialName("#text")
    val url: String,
)
