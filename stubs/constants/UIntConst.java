// Stand-in for kotlin-reflect's UIntValue constant (its R8-merged users can't call the real one).
package constants;

public class UIntConst extends ConstValue {
    public UIntConst(int value) {
        super(value);
    }
}
