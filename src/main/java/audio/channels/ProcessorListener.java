package audio.channels;

import android.os.Looper;

import player.BaseRenderer;
import player.RendererCapabilities;
import selection.TrackSelector;
import util.Assertions;

public final class ProcessorListener implements AudioCapabilitiesReceiver.Listener {
    public final DefaultAudioSink audioSink;

    @Override
    public final void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        DefaultAudioSink audioSink = this.audioSink;
        // Must run on the sink's playback looper.
        Assertions.checkState(audioSink.playbackLooper == Looper.myLooper());
        // Only capabilities that actually differ update the sink and notify the listener.
        if (!audioCapabilities.equals(audioSink.getAudioCapabilities())) {
            audioSink.audioCapabilities = audioCapabilities;
            AudioSink.Listener listener = audioSink.listener;
            if (listener != null) {
                // Tell the renderer's capabilities listener that the capabilities changed
                BaseRenderer renderer = ((AudioRenderer.SinkListener) listener).this$0;
                RendererCapabilities.Listener capabilitiesListener;
                // The listener is read under the renderer's lock, but it is called outside that
                // lock.
                synchronized (renderer.lock) {
                    capabilitiesListener = renderer.rendererCapabilitiesListener;
                }
                if (capabilitiesListener != null) {
                    ((TrackSelector) capabilitiesListener).onRendererCapabilitiesChanged();
                }
            }
        }
    }

    public ProcessorListener(DefaultAudioSink audioSink) {
        this.audioSink = audioSink;
    }
}
