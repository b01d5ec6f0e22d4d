// Stand-in for kotlin-reflect's UShortValue constant (its R8-merged users can't call the real one).
package constants;

public class UShortConst extends ConstValue {
    public UShortConst(short value) {
        super(value);
    }
}
