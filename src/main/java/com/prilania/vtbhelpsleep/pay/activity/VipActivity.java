/*
 * Presents four membership plans, lets the user pick one, and starts payment through the
 * presenter. Products arrive asynchronously from PayViewModel's LiveData. They are stored in
 * productList and written into the price labels. Picking a plan updates the highlight and sets
 * current_select_vip_type and selectProductInfo, which startPay reads. After toPay, the flow
 * continues through createOrderIdFinish, then PayStatus, then refreshData, and ends in
 * refreshPayInfo, which closes the screen. selectProductInfo stays null until products for the
 * selected type have arrived.
 */
package com.prilania.vtbhelpsleep.pay.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.basecore.utils.AppPackageInfo;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.AppConfigInfo;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.databinding.ActivityVipBinding;
import com.prilania.vtbhelpsleep.pay.entity.AppProductInfo;
import com.prilania.vtbhelpsleep.pay.model.PayViewModel;
import com.prilania.vtbhelpsleep.pay.util.VTBUserVipUtil;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, VipActivityContract.Presenter> implements VipActivityContract.View {

    /**
     * Created directly rather than through a provider. It owns the appProductInfos LiveData
     * observed in bindEvent.
     */
    private final PayViewModel payViewModel = new PayViewModel();

    // 当前选中的vip类型
    private int current_select_vip_type = 4;

    // 存储产品信息
    private List<AppProductInfo> productList = new ArrayList<>();
    /**
     * The product for current_select_vip_type, or null if none is loaded or matched. startPay
     * refuses to continue while it is null.
     */
    private AppProductInfo selectProductInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        // bindEvent and startPay both dereference presenter, so it must be created before they
        // run.
        createPresenter(new VipActivityPresenter(VipActivity.this, this));

        //判断是否已经是vip
        if (VTBUserVipUtil.isVip()) {
            binding.tvVipStatus.setText("已开通");
        }
        // setFlags replaces the whole flag set rather than adding to it, so these paints keep only
        // the strike-through flag. These four labels show the original prices.
        binding.tvMonthOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        binding.tvYearOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        binding.tvYongjiuOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        binding.tvJiduOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void bindEvent() {
        //会员类型选择
        binding.clMonth.setOnClickListener(this);
        // The ids of these views are matched in onClickCallback, which maps each card to a plan
        // type.
        binding.clYear.setOnClickListener(this);
        binding.clYongjiu.setOnClickListener(this);
        binding.clJidu.setOnClickListener(this);
        //支付宝支付
        binding.tvAliPay.setOnClickListener(this);
        //微信支付
        binding.tvWxPay.setOnClickListener(this);
        //支付详情 服务协议
        binding.tvPayDetail.setOnClickListener(this);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Product loading is asynchronous. Results come back through the appProductInfos observer
        // below, not through a return value.
        String package_name = AppPackageInfo.getPackageName(this);
        payViewModel.getAppProductList(this, package_name);
        //判断是否已经是vip
        if (VTBUserVipUtil.isVip()) {
            binding.tvVipStatus.setText("已开通会员");
        }

        // observeForever is not tied to the activity lifecycle, so this observer stays registered
        // whatever the activity's state. Each emitted list is appended to productList by
        // showProductInfo.
        payViewModel.appProductInfos.observeForever(new Observer<List<AppProductInfo>>() {
            @Override
            public void onChanged(List<AppProductInfo> appProductInfos) {
                showProductInfo(appProductInfos);
            }
        });

        // Broadcast registration is delegated to the presenter, which must already exist from
        // initView.
        presenter.bindWxBroadcastReceiver();
    }

    @Override
    public void onClickCallback(View v) {
        // Cards map to plan types (clMonth 1, clJidu 2, clYear 3, clYongjiu 4). The pay buttons
        // map to payType 0 (tvAliPay) and 1 (tvWxPay), and that value is passed unchanged to
        // presenter.toPay.
        int id = v.getId();
        if (id == R.id.clMonth) {
            vipTypeSelect(1);
        } else if (id == R.id.clJidu) {
            vipTypeSelect(2);
        } else if (id == R.id.clYear) {
            vipTypeSelect(3);
        } else if (id == R.id.clYongjiu) {
            vipTypeSelect(4);
        } else if (id == R.id.tvAliPay) {
            startPay(0);
        } else if (id == R.id.tvWxPay) {
            startPay(1);
        }else if(id == R.id.tvPayDetail){
            // The arguments follow the starter's order: app name, then company name.
            PayNoticeActivity.startActivity(this, AppConfigInfo.APP_NAME, AppConfigInfo.APP_COMPANY);
        }
    }

    /**
     * Checks run in order: a product must be resolved, a user must be logged in, and the
     * duplicate-purchase rule must pass. If no user is logged in, LoginActivity opens and this
     * method returns, so the user must tap pay again after logging in.
     */
    private void startPay(int payType) {
        if (selectProductInfo == null) {
            showToast("获取会员信息错误");
            return;
        }
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (userInfoEntity == null) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Payment proceeds when the user is not a VIP, or when the selected type is strictly
        // greater than the current VIP type; the inequality plus the >= together reduce to that.
        // For example, with current type 2, selecting 3 pays, while selecting 2 or 1 shows the
        // already-purchased toast.
        if ((current_select_vip_type != UserInfoUtils.getInstance().getVipType() && current_select_vip_type >= UserInfoUtils.getInstance().getVipType()) || !UserInfoUtils.getInstance().isVip()) {
            // This dialog is hidden again in createOrderIdFinish.
            showLoadingDialog();

            String package_name = AppPackageInfo.getPackageName(this);
            // The backend receives the product id from AppProductInfo, not the plan type number.
            presenter.toPay(this, userInfoEntity.getToken(), package_name, selectProductInfo.getId(), payType);
        } else {
            showToast("您已购买该类型会员");
        }
    }

    /**
     * vip类型选择
     * 1.月卡
     * 2.季卡
     * 3.年卡
     * 4.永久
     *
     * @param vip_type 选择的类型
     */
    private void vipTypeSelect(int vip_type) {
        // Each branch highlights one card and resets the other three, turns that card's three
        // labels white and all others dark, then records the type and looks up its product. Values
        // outside 1 to 4 change nothing.
        if (vip_type == 1) {
            binding.clMonth.setBackgroundResource(R.mipmap.vip_type_select);
            binding.clJidu.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clYear.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clYongjiu.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.tvVipMonthTitle.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
            binding.tvMonthOriginal.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
            binding.tvMonthPrice.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
            binding.tvVipJiduTitle.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvJiduOriginal.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvJiduPrice.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvVipYearTitle.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvYearOriginal.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvYearPrice.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvVipYongjiuTitle.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvYongjiuPrice.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvYongjiuOriginal.setTextColor(getResources().getColor(R.color.colorBlack333333, null));

            current_select_vip_type = 1;
            // The result is null if products have not loaded yet. showProductInfo re-resolves it
            // later from current_select_vip_type.
            selectProductInfo = getCurrentProductInfoWith(1);
        } else if (vip_type == 2) {
            binding.clYear.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clJidu.setBackgroundResource(R.mipmap.vip_type_select);
            binding.clMonth.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clYongjiu.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.tvVipJiduTitle.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
            binding.tvJiduOriginal.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
            binding.tvJiduPrice.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
            binding.tvVipMonthTitle.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvMonthOriginal.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvMonthPrice.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvVipYearTitle.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvYearOriginal.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvYearPrice.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvVipYongjiuTitle.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvYongjiuPrice.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvYongjiuOriginal.setTextColor(getResources().getColor(R.color.colorBlack333333, null));

            current_select_vip_type = 2;
            selectProductInfo = getCurrentProductInfoWith(2);
        } else if (vip_type == 3) {
            binding.clYear.setBackgroundResource(R.mipmap.vip_type_select);
            binding.clJidu.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clMonth.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clYongjiu.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.tvVipMonthTitle.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvMonthOriginal.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvMonthPrice.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvVipJiduTitle.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvJiduOriginal.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvJiduPrice.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvVipYearTitle.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
            binding.tvYearOriginal.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
            binding.tvYearPrice.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
            binding.tvVipYongjiuTitle.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvYongjiuPrice.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvYongjiuOriginal.setTextColor(getResources().getColor(R.color.colorBlack333333, null));

            current_select_vip_type = 3;
            selectProductInfo = getCurrentProductInfoWith(3);
        } else if (vip_type == 4) {
            binding.clYongjiu.setBackgroundResource(R.mipmap.vip_type_select);
            binding.clJidu.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clYear.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clMonth.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.tvVipMonthTitle.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvMonthOriginal.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvMonthPrice.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvVipJiduTitle.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvJiduOriginal.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvJiduPrice.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvVipYearTitle.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvYearOriginal.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvYearPrice.setTextColor(getResources().getColor(R.color.colorBlack333333, null));
            binding.tvVipYongjiuTitle.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
            binding.tvYongjiuPrice.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
            binding.tvYongjiuOriginal.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));

            current_select_vip_type = 4;
            selectProductInfo = getCurrentProductInfoWith(4);
        }
    }

    /**
     * A linear scan that returns the first product with a matching vip type. If several match, the
     * earliest in productList wins. It returns null when none match, including before any list has
     * arrived.
     */
    private AppProductInfo getCurrentProductInfoWith(int vip_type) {
        for (AppProductInfo info : productList) {
            if (info.getVip_type() == vip_type) {
                return info;
            }
        }
        return null;
    }

    /**
     * A null list is ignored. Otherwise products are appended and the current selection is
     * re-resolved, so the default type 4 gets its product without any click.
     */
    private void showProductInfo(List<AppProductInfo> productInfos) {
        if (productInfos == null) {
            return;
        }
        productList.addAll(productInfos);
        selectProductInfo = getCurrentProductInfoWith(current_select_vip_type);

        // Only types 1 to 4 fill labels, and other types are skipped. The %.2f format uses the
        // default locale and rounds to two decimals, so a price of 19.9 shows as "19.90".
        for (AppProductInfo productInfo : productInfos) {
            if (productInfo.getVip_type() == 1) {
                binding.tvMonthOriginal.setText(String.format("原价：%.2f", productInfo.getOriginal_price()));
                binding.tvMonthPrice.setText(String.format("%.2f", productInfo.getPrice()));
            } else if (productInfo.getVip_type() == 2) {
                binding.tvJiduOriginal.setText(String.format("原价：%.2f", productInfo.getOriginal_price()));
                binding.tvJiduPrice.setText(String.format("%.2f", productInfo.getPrice()));
            } else if (productInfo.getVip_type() == 3) {
                binding.tvYearOriginal.setText(String.format("原价：%.2f", productInfo.getOriginal_price()));
                binding.tvYearPrice.setText(String.format("%.2f", productInfo.getPrice()));
            } else if (productInfo.getVip_type() == 4) {
                binding.tvYongjiuOriginal.setText(String.format("原价：%.2f", productInfo.getOriginal_price()));
                binding.tvYongjiuPrice.setText(String.format("%.2f", productInfo.getPrice()));
            }
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void createOrderIdFinish(boolean status) {
        // This closes the dialog opened in startPay. On success nothing more happens here, because
        // the payment result arrives later through PayStatus.
        hideLoadingDialog();
        if (!status) {
            ToastUtils.showShort("创建订单失败");
        }
    }

    @Override
    public void PayStatus(boolean success) {
        // On success, user data is refreshed under a loading dialog. refreshPayInfo then hides the
        // dialog and closes the screen.
        if (success) {
            ToastUtils.showShort("支付成功");

            showLoadingDialog();
            presenter.refreshData(this);
        } else {
            ToastUtils.showShort("支付失败");
        }
    }

    @Override
    public void refreshPayInfo(boolean status, UserInfoEntity data) {
        hideLoadingDialog();

        // The screen closes whatever status and data hold; neither is read here.
        finish();
    }
}
