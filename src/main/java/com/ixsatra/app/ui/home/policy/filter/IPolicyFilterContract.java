/*
 * Defines the filter screen's contract: the presenter loads the filter options, and the view shows
 * them and reports the one chosen id in each of five categories, or null.
 */
package com.ixsatra.app.ui.home.policy.filter;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;
import com.ixsatra.app.model.entity.FilterListEntity;

public interface IPolicyFilterContract {
    interface View extends IView {
        void setFilterList(FilterListEntity data);
        String getAreaFlagId();
        String getZoneId();
        String getBusinessPeopleId();
        String getTimeId();
        String getAreaId();
    }

    interface Presenter extends IPresenter<IPolicyFilterContract.View> {
        void getFilterList();
    }
}
