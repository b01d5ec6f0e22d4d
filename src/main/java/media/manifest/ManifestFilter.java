package media.manifest;

import java.util.List;

/**
 * A manifest that may be filtered by stream keys.
 */
@Deprecated
public interface ManifestFilter<T> {

  /** Returns this manifest filtered to the given stream keys. */
  T filter(List<StreamKey> streamKeys);
}
