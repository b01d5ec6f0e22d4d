// Stand-in for kotlin-reflect's IntValue constant (its R8-merged users can't call the real one).
package constants;

public class IntConst extends ConstValue {
    public IntConst(int value) {
        super(value);
    }
}
