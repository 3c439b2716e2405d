/*
 * Plays a live stream for one game entry through the WebRTC client, with the fragment as the
 * client's listener. The entry arrives as a parcelable argument built by newInstance. onResume, or
 * a refresh event from the view model, creates the client on first use through antMediaWithWebRTC
 * and afterwards only calls startStream on it, and only for stream type "2". Disconnects, errors,
 * ICE loss and onStop all stop the stream but keep the client. A closed signal channel also
 * disconnects it.
 */
package com.app.queenofhearts.game.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.app.queenofhearts.BR
import com.app.queenofhearts.R
import com.app.queenofhearts.databinding.FragmentStreamingBinding
import com.app.queenofhearts.fragments.BaseFragment
import com.app.queenofhearts.game.model.GameEntryObject
import com.app.queenofhearts.game.viewmodel.GameViewModelReprise

import de.tavendo.autobahn.WebSocket

import io.antmedia.webrtcandroidframework.IWebRTCListener
import io.antmedia.webrtcandroidframework.StreamInfo
import io.antmedia.webrtcandroidframework.WebRTCClient

import org.webrtc.RendererCommon

class StreamingFragment : BaseFragment<FragmentStreamingBinding, GameViewModelReprise>(),
    IWebRTCListener {
    /**
     * Stays null when the fragment has no arguments, and then no stream is ever started.
     */
    private var gameEntryObject: GameEntryObject? = null

    /**
     * Created once in antMediaWithWebRTC. Each later play request reuses it through startStream.
     */
    var webRTCClient: WebRTCClient? = null
    /**
     * Mode string handed to WebRTCClient.init. The publish callbacks further down are left empty.
     */
    private val webRTCMode: String = "play"
    /**
     * An instance field, so newInstance reads the key from the new fragment it just built, and
     * onCreate reads the same key back.
     */
    private val ARG_PARAM1: String = "param1"

    override fun provideViewModelClass(): Class<GameViewModelReprise> =
        GameViewModelReprise::class.java

    override fun bindingVariable(): Int = BR.viewModel

    override fun layoutId(): Int = R.layout.fragment_streaming

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check keeps requireArguments from throwing when the fragment was built without
        // newInstance.
        if (arguments != null) {
            gameEntryObject =
                requireArguments().getParcelable(ARG_PARAM1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again with the next view.
        viewModel!!.refreshClick.observe(viewLifecycleOwner, object : Observer<Void?> {
            override fun onChanged(unused: Void?) {
                if (checkConnection()) {
                    // A null streamType fails the check, so only a value such as "2" starts
                    // playback; "1" does nothing except clear the flag below.
                    if (gameEntryObject?.streamType != null && gameEntryObject?.streamType
                            .equals("2", ignoreCase = true)
                    ) {
                        if (webRTCClient != null) {
                            webRTCClient!!.startStream()
                        } else {
                            antMediaWithWebRTC()
                        }
                    }
                    // Set to false whenever the connection check passes, even when the stream type
                    // is not "2".
                    viewModel!!.refreshViewFlag.setValue(false)
                } else {
                    viewModel!!.refreshViewFlag.setValue(true)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Like refresh, resume plays only stream type "2" through the WebRTC client.
        if (gameEntryObject?.streamType != null && gameEntryObject?.streamType
                .equals("2", ignoreCase = true)
        ) {
            // The existing client is restarted instead of built again, because the client is not
            // released in onStop.
            if (webRTCClient != null) {
                webRTCClient!!.startStream()
            } else {
                antMediaWithWebRTC()
            }
        }
    }

    private fun antMediaWithWebRTC() {
        // The client is stored before the checks at the init call, so later resumes go to
        // startStream even if init was skipped here.
        webRTCClient = WebRTCClient(this, context)

        // The first renderer is null, and the remote video goes into webrtcView.
        webRTCClient!!.setVideoRenderers(null, viewBinding!!.webrtcView)
        // Balanced scaling applies until playback starts; onPlayStarted then switches to aspect
        // fit.
        viewBinding!!.webrtcView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);

        // init and startStream run only when the URL and stream name are both present and
        // checkConnection passes. An empty string and the activity's intent go as the remaining
        // init arguments.
        if (gameEntryObject?.streamingUrl != null && gameEntryObject?.stream_name != null && checkConnection()) {
            webRTCClient?.init(
                gameEntryObject?.streamingUrl,
                gameEntryObject?.stream_name,
                webRTCMode,
                "",
                activity?.intent
            )
            webRTCClient?.startStream()
        }
    }

    override fun onPlayStarted() {
        webRTCClient?.switchVideoScaling(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
    }


    override fun onDisconnected() {
        // Shows the refresh view, then stops the stream.
        viewBinding!!.refresh.visibility = View.VISIBLE
        webRTCClient?.stopStream()
    }

    override fun noStreamExistsToPlay() {
        webRTCClient?.stopStream()
    }

    override fun onError(description: String?) {
        webRTCClient?.stopStream()
    }

    override fun onSignalChannelClosed(code: WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification?) {
        // Unlike the other failure callbacks, this one also disconnects the client after stopping
        // it.
        webRTCClient?.stopStream()
        webRTCClient?.disconnect()
    }

    override fun onIceConnected() {

    }

    override fun onIceDisconnected() {
        webRTCClient?.stopStream()
    }

    /**
     * Only the stream is stopped; the client object is kept for onResume.
     */
    override fun onStop() {
        super.onStop()

        if (webRTCClient != null) {
            if (webRTCClient != null) {
                webRTCClient!!.stopStream()
            }
        }
    }


    /**
     * The empty callbacks below exist only to satisfy IWebRTCListener.
     */
    override fun onPublishStarted() {
    }

    override fun onPublishFinished() {
    }

    override fun onPlayFinished() {
    }

    override fun onTrackList(tracks: Array<String?>?) {
    }

    override fun onBitrateMeasurement(
        streamId: String,
        targetBitrate: Int,
        videoBitrate: Int,
        audioBitrate: Int
    ) {
    }

    override fun onStreamInfoList(streamId: String?, streamInfoList: ArrayList<StreamInfo?>?) {
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment StreamingFragment.
         */
        fun newInstance(param1: GameEntryObject?): StreamingFragment {
            val fragment = StreamingFragment()
            val args = Bundle()
            // The entry may be null; onCreate then stores null and nothing plays.
            args.putParcelable(fragment.ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
