package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// When multiple tag, each tag was JSON array
// ex)
//  "toptags":{
//        "@attr":{
//            "album":"Heat Without Light",
//            "artist":"Bloc Party"
//        },
//        "tag":[
//            {
//                "count":1,
//                "name":"rock",
//                "url":"https://www.last.fm/tag/rock",
//                "wiki":{
//                    "summary": "wiki summary",
//                    "content": "wiki content"
//                }
//            },
//            {
//                "count":1,
//                "name":"alternative",
//                "url":"https://www.last.fm/tag/alternative",
//                "wiki":{
//                    "summary": "wiki summary",
//                    "content": "wiki content"
//                }
//            },
//        ]
//    }
@Serializable
data class MultipleTag(
    @SerialName("tag")
    val tagList: List<TagBody>
) : TagListBody
