package app.model;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;

/**
 * Every key is built as a CustomKey, so the isInside override applies to each key parsed from the
 * XML layout.
 */
public final class CustomKeyboard extends Keyboard {
    public CustomKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    /**
     * Row heights follow the saved keyboard size (0 to 20): 10 keeps the layout's height, 0 halves
     * it and 20 makes it one and a half times as tall.
     */
    @Override
    public final Row createRowFromXml(Resources res, XmlResourceParser parser) {
        Row row = super.createRowFromXml(res, parser);
        row.defaultHeight = row.defaultHeight * (SharedPreUtils.getKeyboardSize() + 10) / 20;
        return row;
    }

    @Override
    public final Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        // key.codes[0] here and in isInside requires each key to have at least one code.
        Key key = new CustomKey(res, parent, x, y, parser);
        switch (key.codes[0]) {
            case 10:
            case 32:
                break;
            case -2:
                new CustomKey(res, parent, x, y, parser);
                break;
            case -101:
                new CustomKey(res, parent, x, y, parser);
                break;
        }
        return key;
    }

    public final class CustomKey extends Key {
        public CustomKey(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
            super(res, parent, x, y, parser);
        }

        // Keys with code -3 test the touch point 10 pixels higher.
        @Override
        public final boolean isInside(int x, int y) {
            // For example, a touch 10 px below a -3 key's bottom edge is tested as if it were on
            // that edge.
            return super.isInside(x, codes[0] == -3 ? y - 10 : y);
        }
    }
}
