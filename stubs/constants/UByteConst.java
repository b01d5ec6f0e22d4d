// Stand-in for kotlin-reflect's UByteValue constant (its R8-merged users can't call the real one).
package constants;

public class UByteConst extends ConstValue {
    public UByteConst(byte value) {
        super(value);
    }
}
