// Stand-in for kotlin-reflect's ConstantValue (its R8-merged users can't call the real one): a
// compile-time constant, equal to another of its kind with an equal value.
package constants;

import java.util.Objects;

public abstract class ConstValue {
    public final Object value;

    protected ConstValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(value, ((ConstValue) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + value + ")";
    }
}
