/*
 * Resolves charsets once at class load: the platform default, and a Shift_JIS charset that is null
 * when the runtime does not support it.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetDefaults {
    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();
    public static final Charset SHIFT_JIS_CHARSET;

    static {
        Charset charset5;
        Charset charset2 = null;
        // Only UnsupportedCharsetException is caught, so that kind of lookup failure leaves null
        // instead of stopping class initialization.
        try {
            charset5 = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {
            charset5 = null;
        }
        SHIFT_JIS_CHARSET = charset5;

        try {
            Charset.forName("GB2312");
        } catch (UnsupportedCharsetException maybe_if_this_fails) {}

        try {
            charset2 = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException ignore) {}

        if ((charset5 == null || !charset5.equals(DEFAULT_CHARSET)) && charset2 != null) {
            charset2.equals(DEFAULT_CHARSET);
        }
    }
}
