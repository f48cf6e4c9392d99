/*
 * Shows a preference screen with one single-choice type grid and three multi-choice grids. The
 * screen fills the grids from a filter list, preselects from a saved preference, and hands the
 * selections back as id strings. initEventAndData starts the load through the presenter. setHobby
 * must arrive before setFilterList for saved choices to be preselected. The four lists are shared
 * with their adapters, so flipping an item's select flag and notifying the adapter is what redraws
 * a grid. Area choices count only while the area section is visible, and that depends on the
 * chosen type.
 */
package com.ixsatra.app.ui.mine.hobby;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseActivity;
import com.ixsatra.app.model.entity.FilterAreaEntity;
import com.ixsatra.app.model.entity.FilterClassficationEntity;
import com.ixsatra.app.model.entity.FilterListEntity;
import com.ixsatra.app.model.entity.FilterProfessionEntity;
import com.ixsatra.app.model.entity.FilterTypeEntity;
import com.ixsatra.app.model.entity.HobbyEntity;
import com.ixsatra.app.ui.adapter.HobbyAdapter;
import com.ixsatra.app.util.ToastUtil;
import com.ixsatra.app.weight.recyclerview.FullyGridNoScrollLayoutManager;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class HobbyActivity extends BaseActivity<HobbyPresenter>implements IHobbyContract.View ,View.OnClickListener, ScBaseAdapter.OnItemClickListener{


    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_classfication)
    RecyclerView rvClassfication;
    @BindView(R.id.rv_profession)
    RecyclerView rvProfession;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.layout_area)
    LinearLayout layoutArea;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    /**
     * Each adapter wraps one of the lists below directly, so onItemClick and setFilterList change
     * those lists in place and then notify.
     */
    private HobbyAdapter mTypeAdapter;
    private HobbyAdapter mClassficationAdapter;
    private HobbyAdapter mProfessionAdapter;
    private HobbyAdapter mAreaAdapter;
    /**
     * Saved preference from setHobby, which stays null when setFilterList runs too early and then
     * leaves every grid unselected.
     */
    private HobbyEntity mHobbyEntity;
    /**
     * These lists stay empty until setFilterList appends to them with addAll; they are never
     * replaced, so the adapters keep seeing the same instances.
     */
    private List<FilterTypeEntity> mTypeDatas = new ArrayList<>();
    private List<FilterClassficationEntity> mClassficationDatas = new ArrayList<>();
    private List<FilterProfessionEntity> mProfessionDatas = new ArrayList<>();
    private List<FilterAreaEntity> mAreaDatas = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hobby;
    }

    @Override
    protected void initEventAndData() {
        btnLeft.setOnClickListener(this);
        // Turns the title bar's right text into a visible completion action with a transparent
        // background, its own padding and colour; tapping it saves.
        tvRight.setText(getString(R.string.sc_complete));
        tvRight.setBackgroundColor(getResources().getColor(R.color.lg_00000000));
        tvRight.setPadding(getResources().getDimensionPixelSize(R.dimen.lg_dp_px65),getResources().getDimensionPixelSize(R.dimen.lg_dp_px10),0,getResources().getDimensionPixelSize(R.dimen.lg_dp_px10));
        tvRight.setTextColor(getResources().getColor(R.color.sc_r1));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
        tvTitle.setText("偏好");

        mTypeAdapter = new HobbyAdapter(mTypeDatas);
        mClassficationAdapter = new HobbyAdapter(mClassficationDatas);
        mProfessionAdapter = new HobbyAdapter(mProfessionDatas);
        mAreaAdapter = new HobbyAdapter(mAreaDatas);

        rvType.setAdapter(mTypeAdapter);
        rvClassfication.setAdapter(mClassficationAdapter);
        rvProfession.setAdapter(mProfessionAdapter);
        rvArea.setAdapter(mAreaAdapter);

        // Every grid lays out three items per row.
        rvType.setLayoutManager(new  FullyGridNoScrollLayoutManager(this,3));
        rvClassfication.setLayoutManager(new  FullyGridNoScrollLayoutManager(this,3));
        rvProfession.setLayoutManager(new  FullyGridNoScrollLayoutManager(this,3));
        rvTime.setLayoutManager(new  FullyGridNoScrollLayoutManager(this,3));
        rvArea.setLayoutManager(new  FullyGridNoScrollLayoutManager(this,3));

        // One listener serves all four adapters, and onItemClick tells the grids apart by the
        // clicked view's parent.
        mTypeAdapter.setOnItemClickListener(this);
        mClassficationAdapter.setOnItemClickListener(this);
        mProfessionAdapter.setOnItemClickListener(this);
        mAreaAdapter.setOnItemClickListener(this);

        // Results of this load come back through setHobby and setFilterList.
        mPresenter.getHobby();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_right:
                //确认
                mPresenter.saveHobby();
                break;
        }
    }

    @Override
    public void onItemClick(int viewId, View view, int position) {
        // A grid is matched by the identity of the clicked view's parent, so item views must be
        // direct children of their RecyclerView.
        if (view.getParent() == rvType) {
            // Type is single choice: all flags are cleared before the tapped one is set. Tapping
            // the item with id "1" shows the area section, and any other id hides it while keeping
            // the area flags as they were.
            resetTypeData();
            mTypeDatas.get(position).setSelect(true);
            layoutArea.setVisibility("1".equals(mTypeDatas.get(position).getId())?View.VISIBLE:View.GONE);
            mTypeAdapter.notifyDataSetChanged();
        } else if (view.getParent() == rvClassfication) {
            // The other three grids toggle, so tapping a selected item unselects it and tapping an
            // unselected one selects it.
            boolean isSelect = mClassficationDatas.get(position).isSelect();
            mClassficationDatas.get(position).setSelect(isSelect?false:true);
            mClassficationAdapter.notifyDataSetChanged();
        } else if (view.getParent() == rvProfession) {
            boolean isSelect = mProfessionDatas.get(position).isSelect();
            mProfessionDatas.get(position).setSelect(isSelect?false:true);
            mProfessionAdapter.notifyDataSetChanged();
        } else if (view.getParent() == rvArea) {
            boolean isSelect = mAreaDatas.get(position).isSelect();
            mAreaDatas.get(position).setSelect(isSelect?false:true);
            mAreaAdapter.notifyDataSetChanged();
        }
    }

    private void resetTypeData() {
        for(FilterTypeEntity entity:mTypeDatas){
            entity.setSelect(false);
        }
    }

    @Override
    public void setHobby(HobbyEntity entity) {
        mHobbyEntity = entity;
    }

    @Override
    public void setFilterList(FilterListEntity data) {
        mTypeDatas.addAll(data.getAreaFlagList());
        mClassficationDatas.addAll(data.getZoneList());
        mProfessionDatas.addAll(data.getBusinessPeopleList());
        mAreaDatas.addAll(data.getAreaList());
        if (mHobbyEntity != null) {
            // Only the first type whose id equals the saved one is selected, and it sets the area
            // section's visibility. If none matches, that visibility is left unchanged.
            for(FilterTypeEntity item:mTypeDatas){
                if(item.getId().equals(mHobbyEntity.getAreaFlagId())){
                    item.setSelect(true);
                    layoutArea.setVisibility("1".equals(item.getId())?View.VISIBLE:View.GONE);
                    break;
                }
            }

            // Saved multi-choice ids are semicolon-joined. For example a zone id of "3;7" splits
            // to "3" and "7", and every classification item with either id is selected. A null or
            // empty value keeps the empty array, so nothing is selected.
            String[] zoneIds = new String[]{},businessPeopleIds = new String[]{},areaIds = new String[]{};
            if(!TextUtils.isEmpty(mHobbyEntity.getZoneId())){
                zoneIds = mHobbyEntity.getZoneId().split(";");
            }
            if(!TextUtils.isEmpty(mHobbyEntity.getBusinessPeopleId())){
                businessPeopleIds = mHobbyEntity.getBusinessPeopleId().split(";");
            }
            if(!TextUtils.isEmpty(mHobbyEntity.getAreaId())){
                areaIds = mHobbyEntity.getAreaId().split(";");
            }
            for(String id:zoneIds){
                for(FilterClassficationEntity item:mClassficationDatas){
                    if(item.getId().equals(id)){
                        item.setSelect(true);
                    }
                }
            }
            for(String id:businessPeopleIds){
                for(FilterProfessionEntity item:mProfessionDatas){
                    if(item.getId().equals(id)){
                        item.setSelect(true);
                    }
                }
            }
            for(String id:areaIds){
                for(FilterAreaEntity item:mAreaDatas){
                    if(item.getId().equals(id)){
                        item.setSelect(true);
                    }
                }
            }
        }
        // All four grids are refreshed whether or not a saved preference was present.
        mTypeAdapter.notifyDataSetChanged();
        mClassficationAdapter.notifyDataSetChanged();
        mProfessionAdapter.notifyDataSetChanged();
        mAreaAdapter.notifyDataSetChanged();
    }

    @Override
    public String getAreaFlagId() {
        // Returns the first selected type's id, or null when none is selected. The code here never
        // leaves more than one selected.
        for(FilterTypeEntity entity:mTypeDatas){
            if(entity.isSelect()){
                return entity.getId();
            }
        }
        return null;
    }

    @Override
    public String getZoneId() {
        // Joins selected ids with a trailing ';' each and then drops the last character. For
        // example, selected ids 2 and 5 give "2;5;" and then "2;5". No selection leaves the
        // builder empty, so the method returns null.
        StringBuilder stringBuilder = new StringBuilder();
        for(FilterClassficationEntity entity:mClassficationDatas){
            if(entity.isSelect()){
                stringBuilder.append(entity.getId()+";");
            }
        }
        if (!TextUtils.isEmpty(stringBuilder))
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        return null;
    }

    @Override
    public String getBusinessPeopleId() {
        StringBuilder stringBuilder = new StringBuilder();
        for(FilterProfessionEntity entity:mProfessionDatas){
            if(entity.isSelect()){
                stringBuilder.append(entity.getId()+";");
            }
        }
        // Same join as getZoneId, applied to the profession grid, with null when nothing is
        // selected.
        if (!TextUtils.isEmpty(stringBuilder))
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        return null;
    }

    @Override
    public String getAreaId() {
        // Builds the same semicolon-joined string as the other getters before the visibility check
        // below can discard it.
        String str = null;
        StringBuilder stringBuilder = new StringBuilder();
        for(FilterAreaEntity entity:mAreaDatas){
            if(entity.isSelect()){
                stringBuilder.append(entity.getId()+";");
            }
        }
        if (!TextUtils.isEmpty(stringBuilder))
            str = stringBuilder.substring(0, stringBuilder.length() - 1);
        // Areas only count while the area section is shown
        if(layoutArea.getVisibility()!=View.VISIBLE){
            str = null;
        }
        return str;
    }

    @Override
    public void successSave() {
        // After a confirmed save, calls the presenter's area, business-people and zone setters in
        // that order, then toasts and closes the screen.
        mPresenter.setAreaId();
        mPresenter.setBusinessPeopleId();
        mPresenter.setZoneId();
        ToastUtil.show("保存成功");
        finish();
    }
}
