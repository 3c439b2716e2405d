/*
 * Stand-in for org.webrtc.RendererCommon (WebRTC Android library): only the scaling types the
 * app uses.
 */
package org.webrtc;

public class RendererCommon {

    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_BALANCED
    }
}
