/*
 * Serializable record holding a session's name and key, both required strings.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class MobileSessionBody(
    val name: String,
    val key: String
)
