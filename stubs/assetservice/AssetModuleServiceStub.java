// Stand-in for Play asset delivery's IAssetModuleService stub (not served): its first call code.
package assetservice;

import android.os.IBinder;

public final class AssetModuleServiceStub {
    public static final int stubCode = IBinder.FIRST_CALL_TRANSACTION;

    private AssetModuleServiceStub() {
    }
}
