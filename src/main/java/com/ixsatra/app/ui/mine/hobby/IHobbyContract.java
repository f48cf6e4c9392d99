/*
 * Defines how the hobby screen and its presenter work together: the view supplies the four
 * selected ids as strings and receives the hobby, the filter list and a save confirmation, while
 * the presenter offers loading, saving and a setter for each id.
 */
package com.ixsatra.app.ui.mine.hobby;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;
import com.ixsatra.app.model.entity.FilterListEntity;
import com.ixsatra.app.model.entity.HobbyEntity;

public interface IHobbyContract {

    interface View extends IView {

        String getAreaFlagId();

        String getZoneId();

        String getBusinessPeopleId();

        String getAreaId();

        void setHobby(HobbyEntity hobbyEntity);

        void setFilterList(FilterListEntity filterListEntity);

        void successSave();
    }

    interface Presenter extends IPresenter<View> {

        void getHobby();

        void saveHobby();

        void setAreaId();

        void setBusinessPeopleId();

        void setZoneId();
    }
}
