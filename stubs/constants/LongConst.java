// Stand-in for kotlin-reflect's LongValue constant (its R8-merged users can't call the real one).
package constants;

public class LongConst extends ConstValue {
    public LongConst(long value) {
        super(value);
    }
}
