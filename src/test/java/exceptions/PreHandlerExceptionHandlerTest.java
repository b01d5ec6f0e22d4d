/*
 * Checks that PreHandlerExceptionHandler is found in a coroutine context under
 * CoroutineExceptionHandler.Key, and checks when it looks up a pre-handler. Its private
 * _preHandler field, read by reflection, shows the state. At the test's default SDK level the
 * field still holds the handler itself. After one call with SDK_INT forced to 27 it holds null.
 */
package exceptions;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Build;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PreHandlerExceptionHandlerTest {
    @Test
    public void isTheContextsExceptionHandlerAndLooksForAPreHandlerOnlyOnSdk26And27() {
        PreHandlerExceptionHandler handler = new PreHandlerExceptionHandler();
        assertSame(handler, EmptyCoroutineContext.INSTANCE.plus(handler).get(CoroutineExceptionHandler.Key));
        // On this SDK nothing is looked up.
        handler.handleException(EmptyCoroutineContext.INSTANCE, new RuntimeException("x"));
        assertSame(handler, ReflectionHelpers.getField(handler, "_preHandler"));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is rewritten by reflection and put back in finally, so later tests see the real
        // level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            // The JVM's Thread has no pre-handler: the failed lookup is kept and the exception is dropped.
            handler.handleException(EmptyCoroutineContext.INSTANCE, new RuntimeException("y"));
            assertNull(ReflectionHelpers.getField(handler, "_preHandler"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
