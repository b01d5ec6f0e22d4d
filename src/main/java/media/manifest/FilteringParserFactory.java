package media.manifest;

import android.net.Uri;

import upstream.ParsingLoadable;
import upstream.DataSource;

import java.io.IOException;
import java.util.List;

import playlist.ManifestParser;

/**
 * Parser that filters the parsed manifest by the given stream keys, if any.
 */
@Deprecated
public final class FilteringParserFactory<T extends ManifestFilter<T>> implements ParsingLoadable.Parser<T>  {

  public final ParsingLoadable.Parser<? extends T> parserFactory;
  public final List<StreamKey> streamKeys;

  public FilteringParserFactory(
      ManifestParser parserFactory, List<StreamKey> streamKeys) {
    // The parser is treated as a parser of T without any check, so what it parses must be a T.
    this.parserFactory = (ParsingLoadable.Parser<? extends T>) (ParsingLoadable.Parser) parserFactory;
    this.streamKeys = streamKeys;
  }

  @Override
  public Object parse(Uri uri, DataSource inputStream) throws IOException {
    T manifest = parserFactory.parse(uri, inputStream);
    // A null or empty key list returns the parsed manifest unfiltered.
    return streamKeys == null || streamKeys.isEmpty() ? manifest : manifest.filter(streamKeys);
  }
}
