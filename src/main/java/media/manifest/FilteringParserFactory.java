/*
 * Wraps another manifest parser: it parses with that parser, then, if stream keys were given,
 * returns the manifest's filtered copy instead.
 */
package media.manifest;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Parser that filters the parsed manifest by the given stream keys, if any.
 */
@Deprecated
public final class FilteringParserFactory<T extends ManifestFilter<T>> implements ParsingLoadable.Parser<T>  {

  public final ParsingLoadable.Parser<? extends T> parserFactory;
  public final List<StreamKey> streamKeys;

  public FilteringParserFactory(
      ParsingLoadable.Parser<? extends T> parserFactory, List<StreamKey> streamKeys) {
    this.parserFactory = parserFactory;
    this.streamKeys = streamKeys;
  }

  @Override
  public T parse(Uri uri, InputStream inputStream) throws IOException {
    T manifest = parserFactory.parse(uri, inputStream);
    // A null or empty key list returns the parsed manifest unchanged instead of filtering it down
    // to nothing.
    return streamKeys == null || streamKeys.isEmpty() ? manifest : manifest.filter(streamKeys);
  }
}
