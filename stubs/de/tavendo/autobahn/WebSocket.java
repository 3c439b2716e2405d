/*
 * Stand-in for de.tavendo.autobahn.WebSocket (Autobahn Android WebSocket client), used by the Ant
 * Media stand-in only for the close-notification type passed to
 * IWebRTCListener.onSignalChannelClosed.
 */
package de.tavendo.autobahn;

public interface WebSocket {

    interface WebSocketConnectionObserver {

        /** Why the signalling channel closed. */
        enum WebSocketCloseNotification {
            NORMAL,
            CONNECTION_LOST
        }
    }
}
