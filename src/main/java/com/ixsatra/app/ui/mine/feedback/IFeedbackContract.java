/*
 * Pairs the feedback view, which supplies the message and contact text and is told of success,
 * with a presenter that sends them.
 */
package com.ixsatra.app.ui.mine.feedback;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;

public interface IFeedbackContract {
    interface View extends IView {
        String getContent();
        String getContact();

        void successFeedback();
    }

    interface Presenter extends IPresenter<IFeedbackContract.View> {
        void feedback();
    }
}
