/*
 * Stateless zero-argument Kotlin function that only returns Unit; the shared INSTANCE avoids
 * creating copies.
 */
package fonts.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    public UnitSupplier() {
        // Arity 0 matches Function0's empty parameter list.
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
