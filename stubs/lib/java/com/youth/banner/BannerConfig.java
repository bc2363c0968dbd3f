// Stand-in for youth banner: the indicator style and gravity constants.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0, CIRCLE_INDICATOR = 1, NUM_INDICATOR = 2;
    public static final int LEFT = 5, CENTER = 6, RIGHT = 7;
}
