/*
 * Declares three Retrofit POST calls that send form-encoded fields and return the raw
 * ResponseBody, so parsing is left to the caller. Each method returns an unstarted Call that does
 * nothing until it is executed or enqueued.
 */
package com.app.queenofhearts.network.interfaces

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiInterface {

    @FormUrlEncoded
    @POST("game/getTokenRanges")
    fun getTokenRange(
        @Field("contest_id") contest_id: String,
        @Field("user_id") user_id: String
    ): Call<ResponseBody>


    /**
     * All four fields go as strings, so the token count is sent as text.
     */
    @FormUrlEncoded
    @POST("game/updateUserJoiningTokens")
    fun updateToken(
        @Field("contest_id") contest_id: String,
        @Field("user_id") user_id: String,
        @Field("no_of_token_used") no_of_token_used: String,
        @Field("game_type") game_type: String
    ): Call<ResponseBody>


    /**
     * This is the only call that adds an access_token header, and card_index is an Int written as
     * its decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("game/updateSelectedCard")
    fun updateSelectedCard(
        @Field("contest_id") contest_id: String,
        @Field("user_id") user_id: String,
        @Field("card_index") card_index: Int,
        @Header("access_token") token: String
    ): Call<ResponseBody>


}
