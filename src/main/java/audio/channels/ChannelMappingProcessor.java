/*
 * Reorders, drops or duplicates channels of 16-bit PCM audio using an index map. A map set in
 * pendingMap is validated in onConfigure and becomes channelMap on flush. queueInput then builds
 * each output frame by copying the mapped input samples. Reset clears both maps.
 */
package audio.channels;

import java.nio.ByteBuffer;
import java.util.Objects;

import com.google.android.exoplayer2.audio.AudioProcessor.AudioFormat;
import com.google.android.exoplayer2.audio.AudioProcessor.UnhandledAudioFormatException;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;

/**
 * An audio processor for channel mapping.
 */
@Deprecated
public final class ChannelMappingProcessor extends BaseAudioProcessor {

  /** Mapping applied on the next flush, or {@code null} to deactivate the processor. */
  public int[] pendingMap;
  /**
   * The map queueInput uses: entry i is the input channel written as output channel i.
   */
  public int[] channelMap;

  @Override
  public AudioFormat onConfigure(AudioFormat inputAudioFormat)
      throws UnhandledAudioFormatException {
    int[] pendingMap = this.pendingMap;
    if (pendingMap == null) {
      return AudioFormat.NOT_SET;
    }
    // Only 16-bit PCM (encoding 2) is supported.
    if (inputAudioFormat.encoding != 2) {
      throw new UnhandledAudioFormatException(inputAudioFormat);
    }

    // Active if the channel count changes or any entry differs from its index. For stereo input,
    // {1,0} swaps the channels and is active, while {0,1} returns NOT_SET and the audio passes
    // through.
    boolean active = inputAudioFormat.channelCount != pendingMap.length;
    for (int i = 0; i < pendingMap.length; i++) {
      int channel = pendingMap[i];
      // Each index must be below the input channel count, so index 2 on stereo input throws.
      if (channel >= inputAudioFormat.channelCount) {
        throw new UnhandledAudioFormatException(inputAudioFormat);
      }
      active |= (channel != i);
    }

    return active
        ? new AudioFormat(inputAudioFormat.sampleRate, pendingMap.length, 2)
        : AudioFormat.NOT_SET;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int[] channelMap = Objects.requireNonNull(this.channelMap);
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    // For example, 400 bytes of stereo input at 4 bytes per frame give 100 frames; a one-entry map
    // has 2-byte output frames, so 200 bytes are reserved.
    int frameCount = (limit - position) / inputAudioFormat.bytesPerFrame;
    int outputSize = frameCount * outputAudioFormat.bytesPerFrame;
    ByteBuffer buffer = replaceOutputBuffer(outputSize);
    while (position < limit) {
      for (int channelIndex : channelMap) {
        // 2 * channelIndex is the byte offset of that channel's sample within the frame. Absolute
        // reads leave inputBuffer's position unchanged.
        buffer.putShort(inputBuffer.getShort(position + 2 * channelIndex));
      }
      position += inputAudioFormat.bytesPerFrame;
    }
    // Marks all the input as consumed.
    inputBuffer.position(limit);
    buffer.flip();
  }

  @Override
  public void onFlush() {
    // A new pendingMap takes effect only here, after onConfigure has set the matching output
    // format.
    channelMap = pendingMap;
  }

  @Override
  public void onReset() {
    channelMap = null;
    pendingMap = null;
  }
}
