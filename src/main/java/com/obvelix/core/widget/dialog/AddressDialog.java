/*
 * Shows a dialog for picking a province, then a city, then a region from a JSON list read out of
 * the region.txt asset. A tab strip tracks progress: each pick renames the selected tab to the
 * chosen name and, if the item has children, adds and selects a new hint tab and swaps the visible
 * RecyclerView to the next level. Selecting an earlier tab clears the choices from that level down
 * and removes the later tabs. When a pick has no children, or a region is picked, the listener
 * gets the ids and a space-joined address after 300 ms and the dialog closes.
 */
package com.obvelix.core.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvelix.core.R;
import com.obvelix.core.bean.Province;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AddressDialog {

    /**
     * Acts as its own tab listener; the tab position (0, 1 or 2) is the level being shown, and the
     * name and id fields hold the choices made at the levels above it.
     */
    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements TabLayout.OnTabSelectedListener {

        // 选择监听器
        private OnListener mOnListener;

        // 省份数据
        private List<Province> mProvinces;

        // 标题栏
        private TextView mTitleView;
        // 关闭按钮
        private ImageView mCloseView;
        // 滚动视图
        private TabLayout mTabLayout;

        // 省份列表
        private RecyclerView mProvincesView;
        // 城市列表
        private RecyclerView mCitiesView;
        // 区域列表
        private RecyclerView mRegionsView;

        // 省份列表适配器
        private ProvinceAdapter mProvinceAdapter;
        // 城市列表适配器
        private CityAdapter mCityAdapter;
        // 区域列表适配器
        private RegionAdapter mRegionAdapter;

        // 省份
        private String mProvince = null;
        // 城市
        private String mCity = null;
        // 区域
        private String mRegion = null;

        // 省份代码
        private int mProvinceId = 0;
        // 城市代码
        private int mCityId = 0;
        // 区域代码
        private int mRegionId = 0;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_address);

            DisplayMetrics metrics = new DisplayMetrics();
            getSystemService(WindowManager.class).getDefaultDisplay().getMetrics(metrics);
            // Height is half the screen height in whole pixels, so a 2340-pixel-high display gives
            // a 1170-pixel dialog.
            setHeight(metrics.heightPixels / 2);

            // initView runs after setContentView so that findViewById can resolve the views of
            // dialog_address.
            initView();
        }

        public Builder setOnListener(OnListener listener) {
            mOnListener = listener;
            return this;
        }

        private void initView() {
            // On a parse failure a toast is shown and dismiss is requested, but the setup below
            // still runs with mProvinces left null.
            if (getFromAssets(getContext(), "region") != null) {
                mProvinces = getFromAssets(getContext(), "region");
            } else {
                Toast.makeText(getContext(), "地址数据解析错误~", Toast.LENGTH_SHORT).show();
                dismiss();
            }

            mTitleView = findViewById(R.id.tv_address_title);
            mCloseView = findViewById(R.id.iv_address_closer);
            mTabLayout = findViewById(R.id.tb_address_tab);
            mProvincesView = findViewById(R.id.rlv_provinces);
            mCitiesView = findViewById(R.id.rlv_cities);
            mRegionsView = findViewById(R.id.rlv_regions);
            mCloseView.setOnClickListener(view -> dismiss());

            mProvincesView.setLayoutManager(new LinearLayoutManager(getContext()));
            // All three adapters start with null data; each level's list is filled later through
            // setNewData.
            mProvinceAdapter = new ProvinceAdapter(null);
            mProvincesView.setAdapter(mProvinceAdapter);

            mCitiesView.setLayoutManager(new LinearLayoutManager(getContext()));
            mCityAdapter = new CityAdapter(null);
            mCitiesView.setAdapter(mCityAdapter);
            mRegionsView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRegionAdapter = new RegionAdapter(null);
            mRegionsView.setAdapter(mRegionAdapter);

            mProvinceAdapter.setOnItemClickListener((adapter, v, i) -> {
                mProvince = mProvinceAdapter.getData().get(i).getName();
                mProvinceId = mProvinceAdapter.getData().get(i).getProvince_id();
                // The selected tab is the level being filled, so it swaps its hint for the chosen
                // name.
                mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()).setText(mProvinceAdapter.getData().get(i).getName());
                // A province with no cities ends the selection here.
                if (mProvinceAdapter.getData().get(i).getCities().size() == 0) {
                    // The delayed callback checks that the dialog is still showing, so dismissing
                    // it within the 300 ms means no result is delivered. Ids for levels not
                    // reached are still 0, either from their initial values or from the reset in
                    // onTabSelected.
                    new Handler().postDelayed(() -> {
                        if (mOnListener != null && getDialog() != null && getDialog().isShowing()) {
                            mOnListener.onSelected(getDialog(), mProvinceId, mCityId, mRegionId,
                                    mProvince + " " + mProvince + " " + mProvince);
                            dismiss();
                        }
                    }, 300);
                } else {
                    // Adding the tab with selection on fires onTabSelected for position 1, which
                    // clears the city and region fields and shows the city list; the visibility
                    // lines below set the same state again.
                    mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.address_hint)), true);
                    mCityAdapter.setNewData(mProvinceAdapter.getData().get(i).getCities());
                    mProvincesView.setVisibility(View.GONE);
                    mCitiesView.setVisibility(View.VISIBLE);
                    mRegionsView.setVisibility(View.GONE);
                }
            });

            mCityAdapter.setOnItemClickListener((adapter, v, i) -> {
                mCity = mCityAdapter.getData().get(i).getName();
                mCityId = mCityAdapter.getData().get(i).getCity_id();
                mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()).setText(mCityAdapter.getData().get(i).getName());
                // A city with no regions ends the selection here, and mRegionId stays 0.
                if (mCityAdapter.getData().get(i).getRegions().size() == 0) {
                    new Handler().postDelayed(() -> {
                        if (mOnListener != null && getDialog() != null && getDialog().isShowing()) {
                            mOnListener.onSelected(getDialog(), mProvinceId, mCityId, mRegionId,
                                    mProvince + " " + mCity + " " + mCity);
                            dismiss();
                        }
                    }, 300);
                } else {
                    mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.address_hint)), true);
                    mRegionAdapter.setNewData(mCityAdapter.getData().get(i).getRegions());
                    mProvincesView.setVisibility(View.GONE);
                    mCitiesView.setVisibility(View.GONE);
                    mRegionsView.setVisibility(View.VISIBLE);
                }
            });

            // The region is the last level, so every region tap reports the full choice after the
            // same 300 ms check.
            mRegionAdapter.setOnItemClickListener((adapter, v, i) -> {
                mRegion = mRegionAdapter.getData().get(i).getName();
                mRegionId = mRegionAdapter.getData().get(i).getRegion_id();
                mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()).setText(mRegionAdapter.getData().get(i).getName());

                new Handler().postDelayed(() -> {
                    if (mOnListener != null && getDialog() != null && getDialog().isShowing()) {
                        mOnListener.onSelected(getDialog(), mProvinceId, mCityId, mRegionId,
                                mProvince + " " + mCity + " " + mRegion);
                        dismiss();
                    }
                }, 300);
            });
            // The first hint tab is added before this builder is registered as the listener, so
            // onTabSelected does not run for it and no fields are reset.
            mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.address_hint)), true);
            mTabLayout.addOnTabSelectedListener(this);

            if (getFromAssets(getContext(), "region") != null) {
                mProvinceAdapter.setNewData(getFromAssets(getContext(), "region"));
            }

            // mProvinces, parsed at the start of initView, is the data the province list ends up
            // holding.
            mProvinceAdapter.setNewData(mProvinces);
        }
        /**
         * Reads assets/<address>.txt whole into a buffer sized by available(), decodes it and maps
         * the JSON array to a list of Province objects with Gson. For "region" the asset opened is
         * region.txt. An IOException is printed and gives null.
         */
        private List<Province> getFromAssets(Context context, String address) {
            try {
                InputStream inputStream = context.getAssets().open(address + ".txt");
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                // Decoded as GB2312, so the asset must be stored in that encoding for its Chinese
                // names to come through.
                String result = new String(buffer, "GB2312");
                String str=result.toString();
                Gson gson = new Gson();
                return gson.fromJson(str, new TypeToken<List<Province>>() {}.getType());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.setText(R.string.address_hint);
            switch (tab.getPosition()) {
                // 点击到省份
                case 0:
                    mProvince = null;
                    mCity = null;
                    mRegion = null;
                    mProvinceId = 0;
                    mCityId = 0;
                    mRegionId = 0;
                    // Tab 2 is removed before tab 1; the other order would shift tab 2 down to
                    // index 1, and the second check would then find no tab at index 2 and leave
                    // it.
                    if (mTabLayout.getTabAt(2) != null) mTabLayout.removeTabAt(2);
                    if (mTabLayout.getTabAt(1) != null) mTabLayout.removeTabAt(1);
                    mProvincesView.setVisibility(View.VISIBLE);
                    mCitiesView.setVisibility(View.GONE);
                    mRegionsView.setVisibility(View.GONE);
                    break;
                // 点击到城市
                case 1:
                    mCity = null;
                    mRegion = null;
                    mCityId = 0;
                    mRegionId = 0;
                    if (mTabLayout.getTabAt(2) != null) mTabLayout.removeTabAt(2);
                    mProvincesView.setVisibility(View.GONE);
                    mCitiesView.setVisibility(View.VISIBLE);
                    mRegionsView.setVisibility(View.GONE);
                    break;
                // 点击到区域
                case 2:
                    // The region tab is the last, so no tabs are removed here; only the region
                    // choice is cleared.
                    mRegion = null;
                    mRegionId = 0;
                    mProvincesView.setVisibility(View.GONE);
                    mCitiesView.setVisibility(View.GONE);
                    mRegionsView.setVisibility(View.VISIBLE);
                    break;
                default :
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {}

        @Override
        public void onTabReselected(TabLayout.Tab tab) {}

        /**
         * Each of the three adapters binds only the item's name into the text view of
         * item_selector_address.
         */
        private static class ProvinceAdapter extends BaseQuickAdapter<Province, BaseViewHolder> {
            public ProvinceAdapter(List<Province> data){
                super(R.layout.item_selector_address, data);
            }
            @Override
            protected void convert(BaseViewHolder holder, Province data) {
                holder.setText(R.id.text, data.getName());
            }
        }



        private static class CityAdapter extends BaseQuickAdapter<Province.CitiesBean, BaseViewHolder> {

            public CityAdapter(List<Province.CitiesBean> data){
                super(R.layout.item_selector_address, data);
            }
            @Override
            protected void convert(BaseViewHolder holder, Province.CitiesBean data) {
                holder.setText(R.id.text, data.getName());
            }
        }

        private static class RegionAdapter extends BaseQuickAdapter<Province.CitiesBean.RegionsBean, BaseViewHolder> {

            public RegionAdapter(List<Province.CitiesBean.RegionsBean> data){
                super(R.layout.item_selector_address, data);
            }
            @Override
            protected void convert(BaseViewHolder holder, Province.CitiesBean.RegionsBean data) {
                holder.setText(R.id.text, data.getName());
            }
        }

    }

    /**
     * 地址选择监听器
     */
    public interface OnListener {
        /** 选择地址 **/
        void onSelected(BaseDialog dialog, int provinceId, int cityId, int regionId, String address);
    }
}
