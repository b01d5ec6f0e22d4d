// Stand-in for kotlin-reflect's ShortValue constant (its R8-merged users can't call the real one).
package constants;

public class ShortConst extends ConstValue {
    public ShortConst(short value) {
        super(value);
    }
}
