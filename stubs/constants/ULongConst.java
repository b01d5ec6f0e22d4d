// Stand-in for kotlin-reflect's ULongValue constant (its R8-merged users can't call the real one).
package constants;

public class ULongConst extends ConstValue {
    public ULongConst(long value) {
        super(value);
    }
}
