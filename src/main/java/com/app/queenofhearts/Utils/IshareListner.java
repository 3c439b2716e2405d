/*
 * Declares a single no-argument callback, myAction, for implementers to supply.
 */
package com.app.queenofhearts.Utils;

public interface IshareListner {

    public void myAction();
}
