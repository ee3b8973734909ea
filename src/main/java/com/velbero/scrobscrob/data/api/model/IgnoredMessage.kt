/*
 * Decodes a code with its message text, which is read from the "#text" key.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IgnoredMessage(
    val code: String,
    @SerialName("#text")
    val message: String,
)
