/*
 * Callbacks for raw string results tagged with requestCode; failures also carry a responseCode.
 */
package com.app.queenofhearts.network.interfaces

interface IWebServiceResultListener {
    fun onSuccess(response: String?, requestCode: String)
    fun onFailed(response: String?, responseCode: Int, requestCode: String)
}
