// Stand-in for the minified name of Glide's DownsampleStrategy: c is CENTER_OUTSIDE, of type b_2 (CenterOutside),
// which hands on to the real strategy.
package y1;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class k_2 {
    public static final b_2 c = new b_2();

    public static final class b_2 extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return CENTER_OUTSIDE.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth,
                                                        int requestedHeight) {
            return CENTER_OUTSIDE.getSampleSizeRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }
    }
}
