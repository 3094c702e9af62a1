/*
 * Main screen that holds four tab fragments in a ViewPager2 and keeps them in step with four radio
 * buttons in both directions. On first start, it copies music records from MusicDaoUtil into the
 * MusicMyDaoUtil store on an io thread behind a loading dialog, and then hands the
 * "shuiqiansongbang" group to the second tab. Later starts find the store non-empty and go
 * straight to that hand-off. onResume requests fresh user info when the stored "isPaying" value is
 * at least 1 and the user is not yet VIP.
 */
package com.prilania.vtbhelpsleep.ui.mime.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.modulenet.listener.TokenErrorBackListener;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.model.RequestInfoModel;
import com.viterbibi.module_user.utils.UserInfoUtils;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.databinding.ActivityMainBinding;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicDaoUtil;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.pay.util.VTBUserVipUtil;
import com.prilania.vtbhelpsleep.ui.adapter.MainPager2Adapter;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.MineMainFragment;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.OneMainFragment;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.TwoMainFragment;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.WoodenFishFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MineMainFragment mineFra;
    /**
     * Index i here must match page i in mFragmentList, because onPageSelected checks
     * radiobuttons.get(position).
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private MusicMyDaoUtil myDao;
    private WoodenFishFragment threeFra;
    private Disposable copying;

    private final RequestInfoModel userInfoModel = new RequestInfoModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("basecore", "MainActivity");
        int isPaying = SharedPreferencesUtil.getInt(this, "isPaying");
        // A stored "isPaying" of 1 with a non-VIP user triggers the refresh; 0, a VIP user, or
        // both skip it.
        if (isPaying >= 1 && !UserInfoUtils.getInstance().isVip()){
            refreshData(this);
        }
    }

    /**
     * Does nothing when no user entity is stored; otherwise it requests user info with the stored
     * token, tied to owner's lifecycle.
     */
    public void refreshData(LifecycleOwner owner) {
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (userInfoEntity != null) {
            RequestInfoModel.getUserInfo(owner, userInfoEntity.getToken(), new TokenErrorBackListener<UserInfoEntity>() {
                @Override
                public void tokenError(int code, String msg) {

                }

                @Override
                public void onFailed(String msg) {

                }

                @Override
                public void onSuccess(UserInfoEntity data) {

                }

                @Override
                public void onHandlerStart() {
                }
            });
        }
    }

    @Override
    public void initView() {
        // The order of the adds below fixes pages 0 to 3, which the radio buttons and the switch
        // in onCheckedChangeListener rely on.
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = new WoodenFishFragment();
        mineFra = MineMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(mineFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMine);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // With four pages, a limit of 3 keeps every page in range of any current one, so all four
        // fragments stay created.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is detached while checking the button in code, so the check does
                // not call setCurrentItem back on the pager; it is reattached right after.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMine.setOnCheckedChangeListener(onCheckedChangeListener);

        // myDao must exist before copy() and showList(), which both query it.
        myDao = new MusicMyDaoUtil(this);
        // Runs after twoFra is created, because showList passes data to it.
        copy();

        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventFirst(this);
        }
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the newly checked button moves the pager; the matching uncheck event is
            // ignored.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_mine:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The first-start copy no longer reports back to this closed screen.
        if (copying != null) {
            copying.dispose();
        }
    }

    private void copy() {
        // An empty store means first start, so the records are copied; otherwise the list is shown
        // at once.
        if (myDao.getAllCount() == 0) {
            showLoadingDialog();

            copying = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    MusicDaoUtil daoUtil = new MusicDaoUtil(mContext);
                    // Each group is inserted under its own tag string, and showList later reads
                    // one group back by that tag.
                    myDao.insertAll(daoUtil.getDbDeregulation(), "shuiqiansongbang");
                    myDao.insertAllBl(daoUtil.getDbBlowing(), "cuimianyinyue");

                    // A single emission after both inserts is what tells the main-thread consumer
                    // that the copy is done.
                    emitter.onNext("");
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String b) throws Exception {
                            // Runs on the main thread, so the dialog and the fragment can be
                            // updated here.
                            hideLoadingDialog();
                            showList();
                        }
                    });
        } else {
            showList();
        }

    }

    private void showList() {
        // Only the "shuiqiansongbang" group goes to the second tab.
        twoFra.showList(myDao.getAll("shuiqiansongbang"));
    }
}
