/*
 * Uploads local image files through HttpUtils and reports the returned keys on RxBus instead of
 * returning them. A single upload posts UpLoadBus. A list is sent one file at a time by
 * uploadNext, each request starting from the previous one's onFinish, and UpLoadsBus is posted
 * once at the end. A progress spinner is shown and hidden only when the activity is a
 * BaseActivity.
 */
package com.evvaren.frulttree.utils;

import android.app.Activity;

import com.evvaren.frulttree.api.HttpUtils;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bus.UpLoadBus;
import com.evvaren.frulttree.bus.UpLoadsBus;
import com.evvaren.frulttree.manage.BaseUICallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads picked photos. The stored keys come back on RxBus: UpLoadBus for one photo, UpLoadsBus
 * for a list.
 */
public class UpLoadImageUtils {

    public static void uploadImage(Activity activity, String path) {
        showProgress(activity);
        HttpUtils.upload(new File(path), new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                // A response without data posts nothing, so subscribers hear nothing at all for
                // that upload.
                if (response.getData() != null) {
                    RxBus.getDefault().post(new UpLoadBus(String.valueOf(response.getData())));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The spinner is hidden in onFinish rather than in success, so hiding it does not
                // depend on the response carrying data.
                hideProgress(activity);
            }
        });
    }

    /**
     * Uploads the photos one after another; a failed one is left out. The keys are posted once,
     * in the order of the paths.
     */
    public static void uploadImages(Activity activity, ArrayList<String> paths) {
        // A null list returns before the spinner appears and posts no event.
        if (paths == null) {
            return;
        }
        showProgress(activity);
        // Starts at index 0 with a fresh keys list that every later step shares and appends to.
        uploadNext(activity, paths, 0, new ArrayList<>());
    }

    private static void uploadNext(Activity activity, List<String> paths, int index, ArrayList<String> keys) {
        // Reached once index passes the last path; an empty list gets here at once and posts an
        // empty UpLoadsBus.
        if (index >= paths.size()) {
            hideProgress(activity);
            RxBus.getDefault().post(new UpLoadsBus(keys));
            return;
        }
        HttpUtils.upload(new File(paths.get(index)), new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                if (response.getData() != null) {
                    // For the paths [a, b, c] where b returns no data, keys ends as [keyA, keyC],
                    // still in path order.
                    keys.add(String.valueOf(response.getData()));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The next file starts only after this request finishes, so at most one upload
                // runs at a time.
                uploadNext(activity, paths, index + 1, keys);
            }
        });
    }

    private static void showProgress(Activity activity) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgress();
        }
    }

    private static void hideProgress(Activity activity) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgress();
        }
    }
}
