/*
 * Presenter for the home screen, built by injection with a DataManager that it keeps; it adds no
 * behaviour beyond RxPresenter.
 */
package com.ixsatra.app.ui.home;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.model.DataManager;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<IHomeContract.View> implements IHomeContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public HomePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


}
