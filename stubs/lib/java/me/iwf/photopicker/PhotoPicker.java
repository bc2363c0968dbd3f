// Stand-in for PhotoPicker: starts PhotoPickerActivity to pick image files; the result carries their paths.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

public class PhotoPicker {

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {

        private int photoCount = 9;

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        /** The stand-in offers no camera. */
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            // Ignores the flag; the library shows a camera tile unless this is false.
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class)
                    .putExtra(EXTRA_MAX_COUNT, photoCount), requestCode);
        }
    }
}
