/*
 * Stand-in for io.antmedia.webrtcandroidframework.IWebRTCListener (Ant Media WebRTC Android SDK):
 * the callbacks the app's player implements. The WebRTCClient stand-in reports onPlayStarted and
 * noStreamExistsToPlay; the others belong to the real signalling and media connection.
 */
package io.antmedia.webrtcandroidframework;

import java.util.ArrayList;

import de.tavendo.autobahn.WebSocket;

public interface IWebRTCListener {

    void onPlayStarted();

    void onDisconnected();

    void noStreamExistsToPlay();

    void onError(String description);

    void onSignalChannelClosed(WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification code);

    void onIceConnected();

    void onIceDisconnected();

    void onPublishStarted();

    void onPublishFinished();

    void onPlayFinished();

    void onTrackList(String[] tracks);

    void onBitrateMeasurement(String streamId, int targetBitrate, int videoBitrate, int audioBitrate);

    void onStreamInfoList(String streamId, ArrayList<StreamInfo> streamInfoList);
}
