package audio.channels;

import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer2.audio.DefaultAudioSink;

public final class ProcessorListener implements AudioCapabilitiesReceiver.Listener {
    public final DefaultAudioSink audioSink;

    @Override
    public final void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        // The sink checks its playback looper, updates its capabilities only when they differ,
        // and then tells the renderer's capabilities listener.
        audioSink.onAudioCapabilitiesChanged(audioCapabilities);
    }

    public ProcessorListener(DefaultAudioSink audioSink) {
        this.audioSink = audioSink;
    }
}
