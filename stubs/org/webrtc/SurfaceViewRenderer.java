/*
 * Stand-in for org.webrtc.SurfaceViewRenderer (WebRTC Android library): a plain SurfaceView that
 * draws no video and keeps the scaling type it was given, readable through getScalingType().
 */
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {

    /** Null until set. */
    private RendererCommon.ScalingType scalingType;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
        requestLayout();
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }
}
