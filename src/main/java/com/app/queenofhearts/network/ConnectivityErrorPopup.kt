/*
 * Wraps a single mutable Boolean, isShowPopup, that callers can read and set.
 */
package com.app.queenofhearts.network

class ConnectivityErrorPopup(var isShowPopup: Boolean)
