/*
 * Top-level deserialization target that reads the "scrobbles" JSON key into ScrobbleResultBody.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScrobbleApiResponse(
    @SerialName("scrobbles") val scrobbleResult: ScrobbleResultBody
)
