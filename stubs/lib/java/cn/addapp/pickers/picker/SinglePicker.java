// Stand-in for addapp pickers: picks one item of a list in a single-choice dialog.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

import cn.addapp.pickers.listeners.OnItemPickListener;

/** The wheel and label setters are accepted and ignored: the dialog draws no wheel. */
public class SinglePicker<T> {

    private final Activity activity;
    private final List<T> items;
    private int selectedIndex;
    private OnItemPickListener<T> listener;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setCanLoop(boolean canLoop) { }
    public void setLineVisible(boolean lineVisible) { }
    public void setShadowVisible(boolean shadowVisible) { }
    public void setTextSize(int textSize) { }
    public void setWheelModeEnable(boolean wheelModeEnable) { }
    public void setWeightEnable(boolean weightEnable) { }
    public void setWeightWidth(float weightWidth) { }
    public void setSelectedTextColor(int color) { }
    public void setUnSelectedTextColor(int color) { }
    public void setLabel(String label) { }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    public void show() {
        if (items == null || items.isEmpty() || activity.isFinishing()) return;
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        final int[] checked = {selectedIndex >= 0 && selectedIndex < names.length ? selectedIndex : 0};
        // The library's picker popup has both cancel and confirm buttons. This dialog has only 确定,
        // so closing it any other way reports no pick.
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(names, checked[0], (dialog, which) -> checked[0] = which)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) listener.onItemPicked(checked[0], items.get(checked[0]));
                })
                .show();
    }
}
