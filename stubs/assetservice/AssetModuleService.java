// Stand-in for Play asset delivery's IAssetModuleService binder interface (not served).
package assetservice;

import android.os.IInterface;

public interface AssetModuleService extends IInterface {
}
