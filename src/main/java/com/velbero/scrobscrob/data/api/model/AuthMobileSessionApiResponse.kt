/*
 * Serializable wrapper that decodes the JSON "session" object into MobileSessionBody.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthMobileSessionApiResponse(
    @SerialName("session") val mobileSession: MobileSessionBody
)
