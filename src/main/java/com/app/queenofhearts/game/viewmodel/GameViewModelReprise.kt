/*
 * Holds the game screen's UI state as LiveData and sends token and card requests to a repository
 * that reports back to this same object. The public fetch methods start web calls on the
 * repository. Results arrive later in dataReceivedSuccess or dataReceivedFailure, and the request
 * code decides which LiveData is updated. Click handlers only fire one-shot events, which the
 * observing screen handles.
 */
package com.app.queenofhearts.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.app.queenofhearts.core.SingleLiveEvent
import com.app.queenofhearts.game.repositories.GameRepositoryReprise
import com.app.queenofhearts.network.RequestCodes
import com.app.queenofhearts.network.listener.IDataListener
import com.app.queenofhearts.network.model.CommonModel
import com.app.queenofhearts.network.model.GetTokenRangeResponse
import com.app.queenofhearts.network.model.SelectedCardUpdateResponse
import com.app.queenofhearts.network.model.UpdateTokenResponse
import com.app.queenofhearts.viewmodel.BaseViewModel

class GameViewModelReprise : BaseViewModel(), IDataListener {
    val chatVisibility = MutableLiveData(true)
    val sendClick = SingleLiveEvent<Void>()
    /**
     * Built with this view model as its listener, so each web call it makes finishes by calling
     * one of the two IDataListener callbacks below.
     */
    private val gameRepositoryReprise: GameRepositoryReprise =
        GameRepositoryReprise(this)
    private val mutableContentHasError = SingleLiveEvent<Boolean>()
    private val selectCardVisibilityEvent = SingleLiveEvent<Boolean>()
    /**
     * Returns the private SingleLiveEvent under its MutableLiveData type, so observers still get
     * that event's one-shot delivery.
     */
    val selectCardVisibility: MutableLiveData<Boolean>
        get() = selectCardVisibilityEvent
    private val getTokenStatus = MutableLiveData<Boolean>()
    val tokenRangeResponse = MutableLiveData<GetTokenRangeResponse>()
    /**
     * Only set on a failed UPDATE_TOKEN call, where it becomes false; a successful call publishes
     * updateTokenResponse instead.
     */
    val updateTokenStatus = SingleLiveEvent<Boolean>()
    private val updateCardStatus = MutableLiveData<Boolean>()
    val updateTokenResponse = SingleLiveEvent<UpdateTokenResponse>()
    private val selectedCardUpdateResponseMutable = MutableLiveData<SelectedCardUpdateResponse>()
    val selectCardUpdateResponse: MutableLiveData<SelectedCardUpdateResponse>
        get() = selectedCardUpdateResponseMutable
    val refreshViewFlag = MutableLiveData(false)
    val refreshClick = SingleLiveEvent<Void>()
    val myTokenRangeClick = SingleLiveEvent<Void>()
    val liveUserCount = MutableLiveData("0")
    val timerVisibility = MutableLiveData(false)
    val logoVisibility = MutableLiveData(true)
    val cardSelectionView = SingleLiveEvent<Boolean>()
    val splitCardView = SingleLiveEvent<Boolean>()
    val logoClick = SingleLiveEvent<Void>()
    var tokenText =MutableLiveData("0")
    var gridViewVisibility = MutableLiveData(false)

    /**
     * Nothing is returned here: the response comes back through dataReceivedSuccess under
     * RequestCodes.GET_TOKEN and is published on tokenRangeResponse.
     */
    fun getTokenRange(contestId:String, userId:String) {
        gameRepositoryReprise.callWebServiceShowTokenRange(contestId,userId)
    }

    /**
     * All arguments are passed to the repository as strings, including the token count; the result
     * is matched under RequestCodes.UPDATE_TOKEN.
     */
    fun updateToken(contestId:String, userId:String, noOfTokenUsed:String,gameType:String) {
        gameRepositoryReprise.callWebServiceUpdateToken(contestId,userId,noOfTokenUsed,gameType)
    }

    fun updateSelectedCard(
        contestId: String,
        userId: String,
        cardIndex: Int,
        accessToken: String
    ) {
        // The reply is matched under RequestCodes.UPDATE_SELECTED_CARD and lands in
        // selectCardUpdateResponse.
        gameRepositoryReprise.callWebServiceUpdateSelectedCard(contestId,userId,cardIndex,accessToken)
    }

    /**
     * These click handlers take no arguments and carry no data; the observer gets a single call
     * with no payload.
     */
    fun onBtnSendClick() {
        sendClick.call()
    }

    fun onRefreshClick() {
        refreshClick.call()
    }

    fun onMyTokenRangeClick() {
        myTokenRangeClick.call()
    }

    fun onLogoClick() {
        logoClick.call()
    }

    /**
     * Success codes other than the three handled here are ignored, unlike in dataReceivedFailure.
     */
    override fun dataReceivedSuccess(commonModel: CommonModel, requestCode: String?) {
        if (requestCode == RequestCodes.GET_TOKEN)
        {
            // The safe cast gives null if the model has a different type for this code, and that
            // case sets the content error flag instead of posting data.
            val responseTokenRange = commonModel as? GetTokenRangeResponse
            responseTokenRange?.let {
                // postValue hands the value to the main thread, so observers see it a little later
                // than this call.
                tokenRangeResponse.postValue(it)
            } ?: run {
                // The error flag is set with value directly, not posted, unlike the response
                // objects above.
                mutableContentHasError.value = true
            }
        }
        else if(requestCode == RequestCodes.UPDATE_TOKEN) {
            val responseUpdateToken = commonModel as? UpdateTokenResponse
            responseUpdateToken?.let {
                updateTokenResponse.postValue(it)
            } ?: run {
                mutableContentHasError.value = true
            }
        }
        else if(requestCode == RequestCodes.UPDATE_SELECTED_CARD)
        {
            val responseUpdateCard = commonModel as? SelectedCardUpdateResponse
            responseUpdateCard?.let {
                selectedCardUpdateResponseMutable.postValue(it)
            } ?: run {
                mutableContentHasError.value = true
            }
        }
    }

    /**
     * Any request code not listed is reported as a content error.
     */
    override fun dataReceivedFailure(message: String?, responseCode: Int, requestCode: String?) {
        if (requestCode == RequestCodes.GET_TOKEN)
        {
            // Each known request code only clears its own status flag; the failure message and
            // responseCode are not stored.
            getTokenStatus.value = false
        }
        else if (requestCode == RequestCodes.UPDATE_TOKEN)
        {
            updateTokenStatus.value = false
        }
        else if (requestCode == RequestCodes.UPDATE_SELECTED_CARD)
        {
            updateCardStatus.value = false
        }
        else {
            mutableContentHasError.value = true
        }
    }


}
