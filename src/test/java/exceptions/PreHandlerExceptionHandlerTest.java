package exceptions;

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
    public void isTheExceptionHandlerAndSkipsAMissingPreHandler() {
        PreHandlerExceptionHandler handler = new PreHandlerExceptionHandler();
        assertSame(CoroutineExceptionHandler.Key, handler.getKey());
        assertSame(handler, EmptyCoroutineContext.INSTANCE.plus(handler).get(CoroutineExceptionHandler.Key));
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            // The JVM's Thread has no pre-handler: the lookup fails once and the exception is dropped.
            handler.handleException(EmptyCoroutineContext.INSTANCE, new RuntimeException("x"));
            handler.handleException(EmptyCoroutineContext.INSTANCE, new RuntimeException("y"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
