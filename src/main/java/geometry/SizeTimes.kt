package geometry

import android.util.Size

/**
 * The largest size with this size's aspect ratio that fits inside [bounds] (see [Sizes.fit]). The
 * photo import turns an image's aspect ratio into a chart size this way: 400 x 375 * 50 x 50 gives
 * 50 x 46.
 */
operator fun Size.times(bounds: Size): Size = Sizes.fit(this, bounds)
