// Stand-in for kotlin-reflect's ByteValue constant (its R8-merged users can't call the real one).
package constants;

public class ByteConst extends ConstValue {
    public ByteConst(byte value) {
        super(value);
    }
}
