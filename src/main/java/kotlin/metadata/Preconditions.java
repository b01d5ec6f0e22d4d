/*
 * Collects unrelated helpers behind the shared instances DEFAULT_INSTANCE and SECOND_INSTANCE.
 * They convert a binder to the asset module service and check whether any task is running.
 * Class-visit callbacks do nothing, and intersection types are refused. Other helpers build
 * type-usage attributes, run Guava-style index checks with lenientFormat messages, and read hex
 * digit values.
 */
package kotlin.metadata;

import android.os.IBinder;
import android.os.IInterface;

import anim.RunningTask;
import assetservice.AssetModuleService;
import assetservice.AssetModuleServiceProxy;
import assetservice.AssetModuleServiceStub;
import assetservice.BinderConverter;
import descriptors.ClassDescriptor;
import typeparams.TypeParameter;
import types.TypeModel;
import typing.TypeUsageAttributes;

import java.util.LinkedHashSet;
import java.util.Set;

import com.google.common.base.Strings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public class Preconditions implements ClassAnnotationVisitor<Object>, BinderConverter {

    @Override
    public Object asInterface(IBinder binder) {
        // Reading the field makes sure the stub class is initialized.
        int stubCode = AssetModuleServiceStub.stubCode;
        AssetModuleService service;
        // A null binder yields no service.
        if (binder == null) {
            service = null;
        } else {
            // In-process binders return their local implementation; otherwise a proxy is created
            // to make calls across the binder.
            IInterface localInterface = binder.queryLocalInterface(
                    "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
            service = localInterface instanceof AssetModuleService
                    ? (AssetModuleService) localInterface
                    : new AssetModuleServiceProxy(binder);
        }
        return service;
    }

    /**
     * An empty array gives false, and the loop stops at the first running task.
     */
    public static boolean anyRunning(RunningTask... tasks) {
        for (RunningTask task : tasks) {
            if (task.isRunning()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void visitStart(ClassDescriptor classDescriptor) {
        // visitStart only checks its argument; visitEnd does nothing.
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
    }

    @Override
    public void visitEnd(ClassDescriptor classDescriptor) {
    }

    public TypeModel createIntersectionType(LinkedHashSet types) {
        Intrinsics.checkNotNullParameter(types, "types");
        // Always throws; the message lists every type joined by ", " with no limit on the count.
        throw new AssertionError(
                "There should be no intersection type in existing descriptors, but found: ".concat(
                        CollectionsKt.joinToString(types, ", ", "", "", -1, "...", null)));
    }

    public static final Preconditions DEFAULT_INSTANCE = new Preconditions();
    public static final Preconditions SECOND_INSTANCE = new Preconditions();

    /**
     * The value of digit i is at index i; hexDigitValue does the reverse and also accepts
     * uppercase.
     */
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Bit 1 of defaultMask resets isForAnnotationParameter to false, bit 2 resets isRaw, and bit 4
     * drops typeParameter. The attributes then get a one-element set, or null when there is no
     * parameter.
     */
    public static TypeUsageAttributes toAttributes(
            int usageKind,
            boolean isForAnnotationParameter,
            boolean isRaw,
            TypeParameter typeParameter,
            int defaultMask) {
        // Bits of defaultMask mark the arguments that take their default value.
        if ((defaultMask & 1) != 0) {
            isForAnnotationParameter = false;
        }
        if ((defaultMask & 2) != 0) {
            isRaw = false;
        }
        if ((defaultMask & 4) != 0) {
            typeParameter = null;
        }
        // A usageKind of 0 is treated as a null receiver and fails with a NullPointerException.
        if (usageKind == 0) throw new NullPointerException("<this>");
        Set visitedTypeParameters = typeParameter != null ? SetsKt.setOf(typeParameter) : null;
        return new TypeUsageAttributes(usageKind, isRaw, isForAnnotationParameter, visitedTypeParameters, 34);
    }

    public static void checkPositionIndex(int index, int size) {
        // A position may equal size: size 3 accepts 0 through 3.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionMessage(index, size, "index"));
        }
    }

    public static String badPositionMessage(int index, int size, String desc) {
        // The size is checked only when the index is non-negative; a negative size then throws
        // IllegalArgumentException instead of returning a message.
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    public static void checkElementIndex(int index, int size) {
        String message;
        // Element indexes must be below size: size 3 accepts 0 through 2, and index 3 gives "index
        // (3) must be less than size (3)".
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            } else {
                message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkRangeBounds(int start, int end, int size) {
        // Messages about the start index come first, then the end index, then order. For example,
        // start 2, end 1 and size 5 give "end index (1) must not be less than start index (2)".
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    (start < 0 || start > size) ? badPositionMessage(start, size, "start index") : (end < 0 || end > size) ? badPositionMessage(end, size, "end index") : Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static final int hexDigitValue(char c) {
        // Decimal digits map directly. Letters subtract the code of 'a' or 'A' and add 10, e.g.
        // 'c' gives 99 - 97 + 10 = 12, and 'C' gives 67 - 65 + 10 = 12.
        if ('0' <= c && '9' >= c) {
            return c - '0';
        }
        int i = 97;
        if ('a' > c || 'f' < c) {
            i = 65;
            if ('A' > c || 'F' < c) {
                throw new IllegalArgumentException("Unexpected hex digit: " + c);
            }
        }
        return (c - i) + 10;
    }
}
