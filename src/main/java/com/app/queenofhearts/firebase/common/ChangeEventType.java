/*
 * Kinds of child change reported through BaseChangeEventListener's onChildChanged.
 */
package com.app.queenofhearts.firebase.common;

public enum ChangeEventType {
    ADDED,
    CHANGED,
    REMOVED,
    MOVED,
}
