// Stand-in for Play asset delivery's IAssetModuleService proxy (not served): wraps a remote binder.
package assetservice;

import android.os.IBinder;

public class AssetModuleServiceProxy implements AssetModuleService {
    private final IBinder remote;

    public AssetModuleServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
