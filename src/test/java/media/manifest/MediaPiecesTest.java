/*
 * Tests media helpers with plain inputs. It covers StreamKey's text, hash and order and its Parcel
 * and Bundle round trips, and FilteringParserFactory's choice between filtering and not. It also
 * covers ChannelMappingProcessor reordering PCM samples and ProcessorListener passing capability
 * changes to a DefaultAudioSink. Robolectric supplies working Parcel, Bundle and Uri classes, and
 * the sink reports back through a listener that counts only capability changes.
 */
package media.manifest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import audio.channels.ChannelMappingProcessor;
import audio.channels.ProcessorListener;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioProcessor.AudioFormat;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.DefaultAudioSink;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPiecesTest {
    @Test
    public void streamKeysOrderAndSurviveParcelAndBundle() {
        StreamKey key = new StreamKey(1, 2, 3);
        assertEquals("1.2.3", key.toString());
        // 1026 is (1 × 31 + 2) × 31 + 3, the three indexes combined in order with factor 31.
        assertEquals(1026, key.hashCode());
        // With the first index equal, the second decides before the third. So 1.2.3 sorts below
        // 1.3.0 but above 1.2.1.
        assertTrue(key.compareTo(new StreamKey(1, 3, 0)) < 0);
        assertTrue(key.compareTo(new StreamKey(1, 2, 1)) > 0);

        Parcel parcel = Parcel.obtain();
        key.writeToParcel(parcel, 0);
        // The parcel must be rewound to the start before reading back what was just written.
        parcel.setDataPosition(0);
        assertEquals(key, StreamKey.CREATOR.createFromParcel(parcel));

        Bundle bundle = new StreamKey(0, 5, 0).toBundle();
        // toBundle writes only nonzero indexes: (0, 5, 0) gives one entry, the group index, and
        // all zeros give an empty Bundle.
        assertEquals(1, bundle.size());
        assertEquals(5, bundle.getInt(StreamKey.FIELD_GROUP_INDEX));
        assertTrue(new StreamKey(0, 0, 0).toBundle().isEmpty());
    }

    /**
     * A manifest whose filter just wraps the list it is given, so the result shows which list the
     * factory passed.
     */
    private static final class Keys implements ManifestFilter<Keys> {
        final List<StreamKey> keys;

        Keys(List<StreamKey> keys) {
            this.keys = keys;
        }

        @Override
        public Keys filter(List<StreamKey> streamKeys) {
            return new Keys(streamKeys);
        }
    }

    @Test
    public void parserFiltersByStreamKeysWhenGiven() throws Exception {
        List<StreamKey> all = Arrays.asList(new StreamKey(0, 0, 0), new StreamKey(0, 0, 1));
        List<StreamKey> wanted = Collections.singletonList(all.get(1));
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[0]);
        Uri uri = Uri.parse("http://127.0.0.1/manifest");
        // Given stream keys, parse passes the parsed manifest to filter with that very list; given
        // null, it returns the parsed manifest as is. The input stream is empty because the lambda
        // parser never reads it.
        assertSame(wanted, new FilteringParserFactory<Keys>((u, s) -> new Keys(all), wanted).parse(uri, in).keys);
        assertSame(all, new FilteringParserFactory<Keys>((u, s) -> new Keys(all), null).parse(uri, in).keys);
    }

    @Test
    public void channelMapSwapsStereoSamples() throws Exception {
        ChannelMappingProcessor processor = new ChannelMappingProcessor();
        // The map {1, 0} takes output channel 0 from input channel 1 and channel 1 from channel 0.
        processor.pendingMap = new int[] {1, 0};
        processor.configure(new AudioFormat(44100, 2, C.ENCODING_PCM_16BIT));
        processor.flush();
        assertTrue(processor.isActive());
        // A direct buffer in native order, so the shorts written here read back the same way
        // through the output's ShortBuffer view.
        ByteBuffer input = ByteBuffer.allocateDirect(8).order(ByteOrder.nativeOrder());
        input.putShort((short) 1).putShort((short) 2).putShort((short) 3).putShort((short) 4).flip();
        processor.queueInput(input);
        ByteBuffer output = processor.getOutput();
        short[] samples = new short[4];
        output.asShortBuffer().get(samples);
        // Frames (1, 2) and (3, 4) come out as (2, 1) and (4, 3).
        assertArrayEquals(new short[] {2, 1, 4, 3}, samples);
    }

    @Test
    public void capabilitiesListenerTellsTheSinkOnlyOfChanges() throws Exception {
        DefaultAudioSink sink = new DefaultAudioSink.Builder().build();
        AtomicInteger changes = new AtomicInteger();
        sink.setListener(new AudioSink.Listener() {
            @Override
            public void onPositionDiscontinuity() {
            }

            @Override
            public void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
            }

            @Override
            public void onAudioCapabilitiesChanged() {
                changes.incrementAndGet();
            }
        });
        ProcessorListener listener = new ProcessorListener(sink);
        // Both calls pass AC-3 with 8 channels as two separate but equal objects. The sink hears
        // of only the first, so an equal repeat is dropped even when it is a new object.
        AudioCapabilities surround = new AudioCapabilities(new int[] {C.ENCODING_AC3}, 8);
        // The sink has no playback looper yet, so the call must come from a thread without one.
        Thread thread = new Thread(() -> {
            listener.onAudioCapabilitiesChanged(surround);
            listener.onAudioCapabilitiesChanged(new AudioCapabilities(new int[] {C.ENCODING_AC3}, 8));
        });
        thread.start();
        thread.join();
        assertEquals(1, changes.get());
    }
}
