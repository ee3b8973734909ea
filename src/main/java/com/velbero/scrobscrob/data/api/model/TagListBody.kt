/*
 * TagListBodySerializer decodes the tag list type into one of its subtypes. SingleTag keeps the
 * lone tag under the "tag" key.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializer.TagListBodySerializer

/**
 * Tags come as a list, or as one object when there is a single tag.
 */
@Serializable(with = TagListBodySerializer::class)
sealed interface TagListBody

@Serializable
data class SingleTag(
    @SerialName("tag")
    val tag: TagBody
) : TagListBody
