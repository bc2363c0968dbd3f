// Stand-in for UMeng share: an image attached to a share (here a drawable resource).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) { }
}
