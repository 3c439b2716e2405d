/*
 * Three fixed string constants, typed to fit the String requestCode parameters of the listener
 * interfaces.
 */
package com.app.queenofhearts.network

object RequestCodes {
    val GET_TOKEN = "90"
    val UPDATE_TOKEN = "91"
    val UPDATE_SELECTED_CARD = "92"
}
