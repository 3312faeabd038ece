/*
 * Holds a server message's title, body, banner link, button title and expiration. Gson parses the
 * nested message_contract object into a MessageContract.
 */
package com.teldavia.user.data.datasource.remote.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class Message(
    @JsonKey("banner_link")
    val bannerLink: String,
    @JsonKey("body")
    val body: String,
    @JsonKey("button_title")
    val buttonTitle: String,
    @JsonKey("expiration")
    val expiration: Long,
    @JsonKey("message_contract")
    val messageContract: MessageContract,
    @JsonKey("title")
    val title: String
)
