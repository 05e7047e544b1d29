/*
 * Holds typed references to every view with an id in the activity_buy_vip layout, so screen code
 * can reach the buy button, check box, video player, both payment radio buttons and the recharge
 * list without repeated lookups. Instances come only from bind, which both inflate methods call
 * after building the view tree. bind looks up all seventeen child ids and either returns a fully
 * populated binding or throws. Every field is final and set once in the private constructor, so a
 * binding never changes which views it points to.
 */
package com.oblavia.airobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvelix.core.widget.view.StatusBarHeightView;
import com.oblavia.airobot.R;
import com.oblavia.airobot.widget.TitleView;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 支付VIP页面
 */
public final class ActivityBuyVipBinding implements ViewBinding {
    /**
     * Outermost view of the inflated layout, returned by getRoot. bind casts it to LinearLayout,
     * so the layout's top element must be one or binding fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout banner;

    @NonNull
    public final TextView btnBuyVip;

    @NonNull
    public final CheckBox cbCheck;

    /**
     * Video player view from the doikki videoplayer library; the binding only stores the reference
     * and starts no playback.
     */
    @NonNull
    public final VideoView player;

    @NonNull
    public final FrameLayout protocolView;

    @NonNull
    public final RadioButton rbPayAlipay;

    @NonNull
    public final RadioButton rbPayWechat;

    /**
     * Typed as ConstraintLayout: it is whatever container sits under rg_pay_way, not a RadioGroup.
     */
    @NonNull
    public final ConstraintLayout rgPayWay;

    @NonNull
    public final RecyclerView rlvRechargeList;

    @NonNull
    public final StatusBarHeightView statusBar;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvAuto;

    @NonNull
    public final TextView tvFindVip;

    @NonNull
    public final TextView tvRecommendAlipay;

    @NonNull
    public final TextView tvRecommendWechat;

    @NonNull
    public final TextView tvVip;

    /**
     * Plain View under the id view; bind checks only that it is present, with no narrower type.
     */
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind, which passes each argument only after its lookup
     * returned non-null.
     */
    private ActivityBuyVipBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout banner,
            @NonNull TextView btnBuyVip, @NonNull CheckBox cbCheck, @NonNull VideoView player,
            @NonNull FrameLayout protocolView, @NonNull RadioButton rbPayAlipay,
            @NonNull RadioButton rbPayWechat, @NonNull ConstraintLayout rgPayWay,
            @NonNull RecyclerView rlvRechargeList, @NonNull StatusBarHeightView statusBar,
            @NonNull TitleView titleView, @NonNull TextView tvAuto, @NonNull TextView tvFindVip,
            @NonNull TextView tvRecommendAlipay, @NonNull TextView tvRecommendWechat,
            @NonNull TextView tvVip, @NonNull View view) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnBuyVip = btnBuyVip;
        this.cbCheck = cbCheck;
        this.player = player;
        this.protocolView = protocolView;
        this.rbPayAlipay = rbPayAlipay;
        this.rbPayWechat = rbPayWechat;
        this.rgPayWay = rgPayWay;
        this.rlvRechargeList = rlvRechargeList;
        this.statusBar = statusBar;
        this.titleView = titleView;
        this.tvAuto = tvAuto;
        this.tvFindVip = tvFindVip;
        this.tvRecommendAlipay = tvRecommendAlipay;
        this.tvRecommendWechat = tvRecommendWechat;
        this.tvVip = tvVip;
        this.view = view;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's real type
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * until something adds it.
     */
    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null: a null parent reaches parent.addView
     * and throws NullPointerException.
     */
    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater can build layout params from parent without
        // attaching. With true it would return parent instead of the layout root, and the
        // LinearLayout cast in bind would fail; attaching is therefore done separately below.
        View root = inflater.inflate(R.layout.activity_buy_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyVipBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and landing on the
        // throw, with id still holding the id that was not found.
        missingId: {
            id = R.id.banner;
            FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
            // The first missing id stops the search and later ids are not checked, so only one
            // missing view is reported per failure.
            if (banner == null) {
                break missingId;
            }

            id = R.id.btn_buy_vip;
            TextView btnBuyVip = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyVip == null) {
                break missingId;
            }

            id = R.id.cb_check;
            CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.player;
            VideoView player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            id = R.id.protocol_view;
            FrameLayout protocolView = ViewBindings.findChildViewById(rootView, id);
            if (protocolView == null) {
                break missingId;
            }

            id = R.id.rb_pay_alipay;
            RadioButton rbPayAlipay = ViewBindings.findChildViewById(rootView, id);
            if (rbPayAlipay == null) {
                break missingId;
            }

            id = R.id.rb_pay_wechat;
            RadioButton rbPayWechat = ViewBindings.findChildViewById(rootView, id);
            if (rbPayWechat == null) {
                break missingId;
            }

            id = R.id.rg_pay_way;
            ConstraintLayout rgPayWay = ViewBindings.findChildViewById(rootView, id);
            if (rgPayWay == null) {
                break missingId;
            }

            id = R.id.rlv_recharge_list;
            RecyclerView rlvRechargeList = ViewBindings.findChildViewById(rootView, id);
            if (rlvRechargeList == null) {
                break missingId;
            }

            id = R.id.status_bar;
            StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_auto;
            TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
            if (tvAuto == null) {
                break missingId;
            }

            id = R.id.tv_find_vip;
            TextView tvFindVip = ViewBindings.findChildViewById(rootView, id);
            if (tvFindVip == null) {
                break missingId;
            }

            id = R.id.tv_recommend_alipay;
            TextView tvRecommendAlipay = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendAlipay == null) {
                break missingId;
            }

            id = R.id.tv_recommend_wechat;
            TextView tvRecommendWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendWechat == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ActivityBuyVipBinding((LinearLayout) rootView, banner, btnBuyVip, cbCheck,
                    player, protocolView, rbPayAlipay, rbPayWechat, rgPayWay, rlvRechargeList,
                    statusBar, titleView, tvAuto, tvFindVip, tvRecommendAlipay, tvRecommendWechat,
                    tvVip, view);
        }
        // getResourceName yields the full package:type/entry form. For example, if only tv_vip is
        // missing, the sixteen earlier lookups pass, id is R.id.tv_vip, and the message ends with
        // the app package followed by :id/tv_vip.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
