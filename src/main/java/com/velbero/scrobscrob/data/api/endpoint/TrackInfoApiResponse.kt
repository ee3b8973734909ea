/*
 * Holds the track info body read from the response JSON's "track" object during kotlinx
 * deserialization.
 */
package com.velbero.scrobscrob.data.api.endpoint

import com.velbero.scrobscrob.data.api.model.TrackInfoBody
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "track" key is required because the property has no default value.
 */
@Serializable
data class TrackInfoApiResponse(
  @SerialName("track")
  val trackInfo: TrackInfoBody,
)
