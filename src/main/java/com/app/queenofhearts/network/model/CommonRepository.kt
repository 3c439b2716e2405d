/*
 * Abstract base that receives raw web results through IWebServiceResultListener and holds an
 * IDataListener and a pageName. Both callbacks here are empty, so a subclass must override them to
 * react.
 */
package com.app.queenofhearts.network.model

import com.app.queenofhearts.network.interfaces.IWebServiceResultListener
import com.app.queenofhearts.network.listener.IDataListener
import java.util.HashMap

abstract class CommonRepository(iDataListener: IDataListener, protected var pageName: String) :
    IWebServiceResultListener {
    var iDataListener: IDataListener
        protected set
    /**
     * A per-instance mutable map, open to subclasses, that starts empty.
     */
    protected val hashMap = HashMap<String, String>()

    init {
        this.iDataListener = iDataListener
    }

    override fun onFailed(response: String?, responseCode: Int, requestCode: String) {}

    override fun onSuccess(response: String?, requestCode: String) {}
}
