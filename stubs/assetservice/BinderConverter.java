// Stand-in for Play asset delivery's binder-to-interface converter (not served).
package assetservice;

import android.os.IBinder;

public interface BinderConverter {
    Object asInterface(IBinder binder);
}
