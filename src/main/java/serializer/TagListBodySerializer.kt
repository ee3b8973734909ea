/*
 * Decodes a tag list whose "tag" field can be either a JSON array or a single object, choosing the
 * subtype by looking at the element before decoding it.
 */
package serializer

import com.velbero.scrobscrob.data.api.model.MultipleTag
import com.velbero.scrobscrob.data.api.model.SingleTag
import com.velbero.scrobscrob.data.api.model.TagListBody
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Picks MultipleTag when "tag" is an array, SingleTag when it is one object.
 */
object TagListBodySerializer : JsonContentPolymorphicSerializer<TagListBody>(TagListBody::class) {
    /**
     * jsonObject throws when the element is not an object. A missing "tag" key gives null, which
     * is not a JsonArray, so it falls through to SingleTag.
     */
    override fun selectDeserializer(element: JsonElement) =
        if (element.jsonObject["tag"] is JsonArray) MultipleTag.serializer() else SingleTag.serializer()
}
