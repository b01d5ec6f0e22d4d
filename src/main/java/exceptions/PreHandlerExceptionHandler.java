/*
 * Acts as a coroutine exception handler only on Android API levels 26 and 27. There it looks up
 * Thread's getUncaughtExceptionPreHandler by reflection once, caches the result, and passes the
 * exception to the handler that method returns. On other levels, or when the method is missing,
 * not public static, or returns no UncaughtExceptionHandler, nothing is done.
 */
package exceptions;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds "this" until the reflective lookup has run, then the found Method or null.
    private volatile Object _preHandler = this;

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        int sdkInt = Build.VERSION.SDK_INT;
        // For example, 26 and 27 pass this check, while 25 and 28 skip the whole block.
        if (26 <= sdkInt && sdkInt < 28) {
            Object cached = _preHandler;
            Method preHandler;
            // Any value other than this means a lookup already ran; a cached null stays null, so
            // the lookup is never retried.
            if (cached != this) {
                preHandler = (Method) cached;
            } else {
                try {
                    preHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The method is invoked below with a null receiver, which works only for a
                    // static method.
                    if (!Modifier.isPublic(preHandler.getModifiers()) || !Modifier.isStatic(preHandler.getModifiers())) {
                        preHandler = null;
                    }
                } catch (Throwable ignored) {
                    preHandler = null;
                }
                _preHandler = preHandler;
            }
            Object result;
            try {
                result = preHandler != null ? preHandler.invoke(null) : null;
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException(e);
            }
            if (result instanceof Thread.UncaughtExceptionHandler) {
                ((Thread.UncaughtExceptionHandler) result).uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    public PreHandlerExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
        // element as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }
}
