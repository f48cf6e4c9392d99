/*
 * Fetches the industry overview in one request, runs it through the shared scheduler and result
 * transformers, logs it and hands it to the view. The subscription is registered with
 * addSubscribe, and the view is also given to CommonSubscriber.
 */
package com.ixsatra.app.ui.home.event.industry;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.IndustryListEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;

import javax.inject.Inject;

public class IndustryPresenter extends RxPresenter<IIndustryContract.View> implements IIndustryContract.Presenter {

	private DataManager mDataManager;

	@Inject
	public IndustryPresenter(DataManager dataManager) {
		mDataManager = dataManager;
	}

	@Override
	public void getIndustryData() {
		addSubscribe(mDataManager.getIndustryList()
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.<IndustryListEntity>handleResult())
				.subscribeWith(new CommonSubscriber<IndustryListEntity>(mView) {
					@Override
					public void onNext(IndustryListEntity data) {
						LogUtil.d("data:" + data.toString());
						mView.setIndustryData(data);
					}
				}));
	}
}
