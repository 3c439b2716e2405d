/*
 * Callbacks that deliver a parsed CommonModel on success, or the raw response and code on failure;
 * requestCode may be null.
 */
package com.app.queenofhearts.network.listener

import com.app.queenofhearts.network.model.CommonModel

interface IDataListener {
    fun dataReceivedSuccess(model: CommonModel, requestCode: String?)
    fun dataReceivedFailure(response: String?, responseCode: Int, requestCode: String?)
}
