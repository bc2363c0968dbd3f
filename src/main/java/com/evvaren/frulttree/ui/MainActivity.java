/*
 * Hosts the app's four bottom tabs in one container and switches them from a single RadioGroup.
 * initView first recovers any tab fragments the fragment manager already holds under their tags.
 * It then installs the checked-change listener and checks the home button, which fires the
 * listener and shows tab 0. showTab keeps one fragment visible and recolours the buttons. initData
 * subscribes to IntentCartBus, so another screen can move the user to the cart tab by checking its
 * button, which again goes through the same listener.
 */
package com.evvaren.frulttree.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bus.IntentCartBus;
import com.evvaren.frulttree.ui.fragment.CartFragment;
import com.evvaren.frulttree.ui.fragment.FrultTreeFragment;
import com.evvaren.frulttree.ui.fragment.HomeFragment;
import com.evvaren.frulttree.ui.fragment.MyFragment;
import com.evvaren.frulttree.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 主界面：首页、果树、购物车、我的 四个标签。
 * Each tab's fragment is created the first time the tab is shown and then only shown or hidden,
 * so a tab keeps its state while the user switches away.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_tree)
    RadioButton rbTree;
    @BindView(R.id.rb_cart)
    RadioButton rbCart;
    @BindView(R.id.rb_my)
    RadioButton rbMy;

    /**
     * Slot i holds tab i's fragment, or null until that tab is first shown. The index order
     * matches createTab, tag and the button array in showTab.
     */
    private final Fragment[] fragments = new Fragment[4];

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        hideTitleBar();
        // After a re-creation the fragment manager already holds the tabs that were shown.
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = manager.findFragmentByTag(tag(i));
        }
        // Button ids map to tab indexes 0 to 3; a check of any other id is ignored.
        rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_home) {
                showTab(0);
            } else if (checkedId == R.id.rb_tree) {
                showTab(1);
            } else if (checkedId == R.id.rb_cart) {
                showTab(2);
            } else if (checkedId == R.id.rb_my) {
                showTab(3);
            }
        });
        // Checking the button fires the listener above, so this is what adds the home fragment on
        // a first start.
        rbHome.setChecked(true);
    }

    @Override
    public void initData() {
        // GoodsActivity posts IntentCartBus before it closes, so the cart tab is shown underneath.
        Disposable disposable = RxBus.getDefault().toFlowable(IntentCartBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> rbCart.setChecked(true));
        compositeDisposable.add(disposable);
    }

    /**
     * showTab writes this tag and initView reads it back. Both must use the same format to find
     * the fragments again after re-creation.
     */
    private String tag(int index) {
        return "main_tab_" + index;
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 1:
                return new FrultTreeFragment();
            case 2:
                return new CartFragment();
            case 3:
                return new MyFragment();
            default:
                // Index 0, and any value other than 1 to 3, gives the home fragment.
                return new HomeFragment();
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Hides every other fragment that already exists. Slots that are still null were never
            // added, so there is nothing to hide.
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            // On a first visit the fragment is created and added with its tag, so initView can
            // find it after re-creation.
            transaction.add(R.id.fl_main, fragments[index], tag(index));
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss does not throw if the activity state has already been saved, for
        // example when the cart bus event arrives late. The cost is that this switch may be lost
        // on restore.
        transaction.commitAllowingStateLoss();

        RadioButton[] tabs = {rbHome, rbTree, rbCart, rbMy};
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab's text is green and the other three are grey_6. For example, index
            // 2 colours only the cart button green.
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.green : R.color.grey_6));
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the activity from any tab, without returning to the home tab first.
        finish();
    }
}
