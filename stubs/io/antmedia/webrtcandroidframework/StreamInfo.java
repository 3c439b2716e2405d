/*
 * Stand-in for io.antmedia.webrtcandroidframework.StreamInfo (Ant Media WebRTC Android SDK): the
 * app only names the type in IWebRTCListener.onStreamInfoList and reads nothing from it.
 */
package io.antmedia.webrtcandroidframework;

public class StreamInfo {
}
