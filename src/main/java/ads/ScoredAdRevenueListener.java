package ads;

import android.app.Activity;

import codec.CodecInfo;
import codec.CodecUtil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import media.Format;

import tracking.AdClickTracker;

import java.util.regex.Pattern;

/**
 * The target must be a Format for scoring and an Activity for revenue, so an instance serves one
 * role only.
 */
public final class ScoredAdRevenueListener implements MaxAdRevenueListener, CodecUtil.ScoreProvider {
    public final Object target;

    public ScoredAdRevenueListener(final Object target) {
        this.target = target;
    }

    @Override // codec.CodecUtil.ScoreProvider
    public final int getScore(final Object o) {
        final Format format = (Format) this.target;
        final CodecInfo codecInfo = (CodecInfo) o;
        final Pattern pattern = CodecUtil.CODEC_PATTERN;
        // The codec's MIME type must equal the format's sample MIME type or its alternative MIME
        // type.
        boolean command = codecInfo.mimeType.equals(format.sampleMimeType) || codecInfo.mimeType.equals(CodecUtil.getAlternativeMimeType(format));
        if (command && codecInfo.isFormatSupported(format, false)) {
            command = true;
        }
        else {
            command = false;
        }
        // Returns 1 only when the MIME type matches and isFormatSupported(format, false) passes. A
        // matching but unsupported codec scores 0.
        return command ? 1 : 0;
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(final MaxAd maxAd) {
        AdClickTracker.logAdRevenue((Activity)this.target, maxAd, 3);
    }
}
