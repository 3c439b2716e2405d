/*
 * Stand-in for io.antmedia.webrtcandroidframework.WebRTCClient (Ant Media WebRTC Android SDK,
 * whose served build has another API and only native code). It plays nothing: it records the
 * init/startStream/stopStream/disconnect calls (getCalls()) and, on startStream, reports to its
 * listener on the main looper: onPlayStarted when init gave a server URL and a stream id, else
 * noStreamExistsToPlay. A report still pending is dropped by stopStream/disconnect. Only play
 * mode is stood in for.
 */
package io.antmedia.webrtcandroidframework;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WebRTCClient {

    private final IWebRTCListener webRTCListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> calls = new ArrayList<>();

    private SurfaceViewRenderer pipRenderer;
    private SurfaceViewRenderer fullscreenRenderer;

    private String url;
    private String streamId;

    private boolean streaming;
    private Runnable pendingReport;

    public WebRTCClient(IWebRTCListener webRTCListener, Context context) {
        this.webRTCListener = webRTCListener;
    }

    public void setVideoRenderers(SurfaceViewRenderer pipRenderer, SurfaceViewRenderer fullscreenRenderer) {
        this.pipRenderer = pipRenderer;
        this.fullscreenRenderer = fullscreenRenderer;
    }

    public void init(String url, String streamId, String mode, String token, Intent intent) {
        calls.add("init");
        this.url = url;
        this.streamId = streamId;
    }

    public void startStream() {
        calls.add("startStream");
        cancelPendingReport();
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(streamId)) {
            pendingReport = new Runnable() {
                @Override
                public void run() {
                    pendingReport = null;
                    streaming = true;
                    webRTCListener.onPlayStarted();
                }
            };
        } else {
            pendingReport = new Runnable() {
                @Override
                public void run() {
                    pendingReport = null;
                    webRTCListener.noStreamExistsToPlay();
                }
            };
        }
        mainHandler.post(pendingReport);
    }

    public void stopStream() {
        calls.add("stopStream");
        cancelPendingReport();
        streaming = false;
    }

    public void disconnect() {
        calls.add("disconnect");
        cancelPendingReport();
        streaming = false;
    }

    public void switchVideoScaling(RendererCommon.ScalingType scalingType) {
        if (fullscreenRenderer != null) {
            fullscreenRenderer.setScalingType(scalingType);
        }
        if (pipRenderer != null) {
            pipRenderer.setScalingType(scalingType);
        }
    }

    /** Names of the init/startStream/stopStream/disconnect calls so far, oldest first. */
    public List<String> getCalls() {
        return Collections.unmodifiableList(new ArrayList<>(calls));
    }

    /** True from the onPlayStarted report until stopStream or disconnect. */
    public boolean isStreaming() {
        return streaming;
    }

    private void cancelPendingReport() {
        if (pendingReport != null) {
            mainHandler.removeCallbacks(pendingReport);
            pendingReport = null;
        }
    }
}
