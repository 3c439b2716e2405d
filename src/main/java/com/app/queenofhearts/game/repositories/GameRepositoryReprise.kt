/*
 * Sends three game requests through the shared WebServiceConnector and turns their replies into
 * typed results for a listener. Each call method passes this repository and a request code, and
 * the reply comes back through onSuccess or onFailed, which use that code to choose the response
 * model. Parsing runs in a GlobalScope coroutine on the default dispatcher, and every listener
 * call is made on the main dispatcher.
 */
package com.app.queenofhearts.game.repositories

import com.app.queenofhearts.network.RequestCodes
import com.app.queenofhearts.network.WebServiceConnector
import com.app.queenofhearts.network.listener.IDataListener
import com.app.queenofhearts.network.model.CommonRepository
import com.app.queenofhearts.network.model.GetTokenRangeResponse
import com.app.queenofhearts.network.model.SelectedCardUpdateResponse
import com.app.queenofhearts.network.model.UpdateTokenResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GameRepositoryReprise(
    iDataListener: IDataListener
) : CommonRepository(iDataListener, "Game") {
    init {
        // Sets the listener property that onSuccess and onFailed read; it is the same object
        // handed to CommonRepository.
        this.iDataListener = iDataListener
    }

    /**
     * The GET_TOKEN code given here is what onSuccess matches in order to parse the reply as
     * GetTokenRangeResponse.
     */
    fun callWebServiceShowTokenRange(contestId: String, userId: String) {
        WebServiceConnector.getInstance()
            .getTokenRange(this, RequestCodes.GET_TOKEN, contestId, userId)
    }

    fun callWebServiceUpdateToken(
        contestId: String, userId: String,
        noOfTokenUsed: String, gameType: String
    ) {
        // noOfTokenUsed and gameType are passed on as strings unchanged, and the reply under
        // UPDATE_TOKEN is parsed as UpdateTokenResponse.
        WebServiceConnector.getInstance()
            .updateToken(this, RequestCodes.UPDATE_TOKEN, contestId, userId, noOfTokenUsed, gameType)
    }

    fun callWebServiceUpdateSelectedCard(
        contestId: String, userId: String, cardIndex: Int,
        accessToken: String
    ) {
        // cardIndex is the only non-string argument, and the reply under UPDATE_SELECTED_CARD is
        // parsed as SelectedCardUpdateResponse.
        WebServiceConnector.getInstance().updateSelectedCard(
            this, RequestCodes.UPDATE_SELECTED_CARD, contestId, userId,
            cardIndex, accessToken
        )
    }

    override fun onSuccess(response: String?, requestCode: String) {
        // GlobalScope ties this coroutine to no lifecycle, so nothing in this class cancels it.
        GlobalScope.launch {
            try {
                // A request code matching none of the three branches gets no listener call at all.
                if (requestCode == RequestCodes.GET_TOKEN) {
                    val getTokenRangeResponse: GetTokenRangeResponse = Gson().fromJson(
                        response, GetTokenRangeResponse::class.java
                    )
                    // Each result is handed back on the main dispatcher, so the listener may
                    // update the UI directly.
                    launch(Dispatchers.Main) {
                        iDataListener.dataReceivedSuccess(getTokenRangeResponse, requestCode)
                    }
                } else if (requestCode == RequestCodes.UPDATE_TOKEN) {
                    val updateTokenResponse: UpdateTokenResponse = Gson().fromJson(
                        response,
                        UpdateTokenResponse::class.java
                    )
                    launch(Dispatchers.Main) {
                        iDataListener.dataReceivedSuccess(updateTokenResponse, requestCode)
                    }
                } else if (requestCode == RequestCodes.UPDATE_SELECTED_CARD) {
                    val selectedCardUpdateResponse: SelectedCardUpdateResponse = Gson().fromJson(
                        response,
                        SelectedCardUpdateResponse::class.java
                    )
                    launch(Dispatchers.Main) {
                        iDataListener.dataReceivedSuccess(selectedCardUpdateResponse, requestCode)
                    }
                }
            } catch (e: Exception) {
                // An empty, null or malformed body is reported as a failure of this request.
                launch(Dispatchers.Main) {
                    // Parse failures report response code 0, because no HTTP status reaches this
                    // path.
                    iDataListener.dataReceivedFailure(e.message, 0, requestCode)
                }
            }
        }
    }

    override fun onFailed(message: String?, responseCode: Int, requestCode: String) {
        GlobalScope.launch {
            // The outer coroutine only launches this one, and the connector's message and code are
            // forwarded unchanged.
            launch(Dispatchers.Main) {
                iDataListener.dataReceivedFailure(message, responseCode, requestCode)
            }
        }
    }
}
